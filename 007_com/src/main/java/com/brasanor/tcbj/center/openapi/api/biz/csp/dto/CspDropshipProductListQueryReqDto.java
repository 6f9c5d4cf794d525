/*
 * Body for ICspDropshipInventoryApi.queryProductList, selecting products by tenant and special
 * order type.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import lombok.Data;

/**
 * CSP商品清单查询请求：租户（商家编码）、订单业务类型
 */
@Data
public class CspDropshipProductListQueryReqDto {

    private String tenantId;

    private String specOrderType;
}
