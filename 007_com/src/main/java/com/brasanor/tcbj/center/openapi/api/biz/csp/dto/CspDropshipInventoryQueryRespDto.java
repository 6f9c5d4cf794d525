/*
 * Result of ICspDropshipInventoryApi.query, keyed by product code, with available stock as
 * BigDecimal.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import java.math.BigDecimal;
import java.util.Map;

import lombok.Data;

/**
 * CSP库存查询结果：商品编码 -> 可用库存
 */
@Data
public class CspDropshipInventoryQueryRespDto {

    private Map<String, BigDecimal> inventoryMap;
}
