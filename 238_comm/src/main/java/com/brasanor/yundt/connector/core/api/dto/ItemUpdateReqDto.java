package com.brasanor.yundt.connector.core.api.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 修改渠道商品: the fields set are changed
 */
@Data
public class ItemUpdateReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道商品编码
    private String itemCode;

    // 商品标题
    private String title;

    // 价格
    private BigDecimal price;
}
