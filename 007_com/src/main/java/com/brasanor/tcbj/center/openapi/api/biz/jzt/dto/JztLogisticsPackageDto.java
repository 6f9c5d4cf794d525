/*
 * One package from a list reply; its three codes address one detail query.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import lombok.Data;

/**
 * 九州通物流包裹：订单号、分公司、票号
 */
@Data
public class JztLogisticsPackageDto {

    private String orderCode;

    private String branchId;

    private String ticketCode;
}
