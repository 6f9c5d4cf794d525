/*
 * Holds a fixed gift line: the promotion id, the gift SKU and its quantity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import lombok.Data;

/**
 * 促销赠品
 */
@Data
public class Gift {

    private String promId;

    private String sku;

    private Integer quantity;
}
