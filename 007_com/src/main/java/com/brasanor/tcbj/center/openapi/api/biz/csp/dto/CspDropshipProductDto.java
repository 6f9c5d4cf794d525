/*
 * One entry of CspDropshipProductListQueryRespDto.products; stock and limit are BigDecimal.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * CSP一件代发商品：EAS编码、库存、限量
 */
@Data
public class CspDropshipProductDto {

    private String easNo;

    private BigDecimal inventory;

    private BigDecimal limitQuantity;
}
