/*
 * Request payload for item interception: one platform id plus a list of item details, with Lombok
 * @Data generating accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.module.trade.api.dto;

import lombok.Data;

import java.util.List;

/**
 * 商品拦截请求
 *
 */

@Data
public class ItemInterceptReqDto {

    // 商品信息
    private List<ItemDetail> itemDetailList;
    // 平台id
    private Long organizationId;

    /**
     * One item, identified by id, serial, code and name, plus its brand's id and serial.
     */
    @Data
    public static class ItemDetail {
        // 商品id
        private Long itemId;
        // 商品serial
        private String itemSerial;
        // 商品编码
        private String itemCode;
        // 商品名称
        private String itemName;
        // 品牌id
        private Long brandId;
        // 品牌编码
        private String brandSerial;
    }
}
