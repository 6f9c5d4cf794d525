package com.brasanor.yundt.connector.core.api.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 修改渠道商品SKU
 */
@Data
public class SkuUpdateReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道商品编码
    private String itemCode;

    // 渠道SKU编码
    private String skuCode;

    // 价格
    private BigDecimal price;
}
