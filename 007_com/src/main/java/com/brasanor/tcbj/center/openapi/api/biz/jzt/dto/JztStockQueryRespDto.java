/*
 * Stock reply that wraps its rows under data, one row per product.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import java.util.List;

import lombok.Data;

/**
 * 九州通库存查询结果：每个商品一行
 */
@Data
public class JztStockQueryRespDto {

    private List<JztStockRowDto> data;
}
