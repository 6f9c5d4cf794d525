/*
 * List query request carrying just one logistics order code.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import lombok.Data;

/**
 * 九州通物流列表查询请求：物流单号
 */
@Data
public class JztLogisticsListReqDto {

    private String orderCode;
}
