/*
 * Stock query for one distributor and dealer pair over a list of product codes.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import java.util.List;

import lombok.Data;

/**
 * 九州通库存查询请求：医药公司统一信用代码、分销商编码、九州通商品编码
 */
@Data
public class JztStockQueryReqDto {

    private String distCreditCode;

    private String dealerCode;

    private List<String> tcbjProdNoList;
}
