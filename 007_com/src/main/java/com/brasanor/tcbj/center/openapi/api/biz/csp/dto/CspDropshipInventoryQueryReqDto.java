/*
 * Request body for ICspDropshipInventoryApi.query; productNos lists the product codes whose
 * available stock is wanted.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import java.util.List;

import lombok.Data;

/**
 * CSP库存查询请求：租户（商家编码）、商品编码、业务类型、是否接受拆分
 */
@Data
public class CspDropshipInventoryQueryReqDto {

    private String tenantId;

    private List<String> productNos;

    private String bizzType;

    private String acceptSplit;
}
