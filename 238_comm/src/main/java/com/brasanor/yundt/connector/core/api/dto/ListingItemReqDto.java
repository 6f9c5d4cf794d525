package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 上架渠道商品
 */
@Data
public class ListingItemReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道商品编码
    private String itemCode;
}
