/*
 * Holds a random gift line with the same promotion, SKU and quantity fields as a fixed gift.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import lombok.Data;

/**
 * 促销随机赠品
 */
@Data
public class GiftRdm {

    private String promId;

    private String sku;

    private Integer quantity;
}
