package com.brasanor.yundt.connector.core.api.dto;

import lombok.Data;

/**
 * 删除渠道商品的非主图
 */
@Data
public class ImgDeleteReqDto {

    // 渠道编码
    private String channelCode;

    // 店铺编码
    private String shopCode;

    // 渠道商品编码
    private String itemCode;
}
