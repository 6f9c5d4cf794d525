/*
 * One stock row: a product code and its quantity.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import lombok.Data;

/**
 * 九州通库存行：商品编码与库存数量(九州通以文本给出)
 */
@Data
public class JztStockRowDto {

    private String tcbjProdNo;

    /**
     * Text value, so parse it before doing any arithmetic.
     */
    private String stockNum;
}
