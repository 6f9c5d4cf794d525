/*
 * Result of ICspDropshipInventoryApi.queryProductList: a String result code, the product entries,
 * and a separate map from product code to available stock.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * CSP商品清单：结果码、商品及商品编码 -> 可用库存
 */
@Data
public class CspDropshipProductListQueryRespDto {

    private String code;

    private List<CspDropshipProductDto> products;

    private Map<String, BigDecimal> inventoryMap;
}
