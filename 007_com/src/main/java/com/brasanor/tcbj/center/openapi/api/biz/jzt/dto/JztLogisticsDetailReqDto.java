/*
 * Its three fields match JztLogisticsPackageDto by name, so one list-result package fills one
 * detail request.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import lombok.Data;

/**
 * 九州通物流详情查询请求：分公司、票号、订单号(来自物流列表查询)
 */
@Data
public class JztLogisticsDetailReqDto {

    private String branchId;

    private String ticketCode;

    private String orderCode;
}
