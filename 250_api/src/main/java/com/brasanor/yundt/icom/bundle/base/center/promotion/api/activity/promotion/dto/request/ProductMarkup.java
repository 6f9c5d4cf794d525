/*
 * Holds an add-on purchase line: a SKU and its markup price, kept as a string.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import lombok.Data;

/**
 * 加价购商品
 */
@Data
public class ProductMarkup {

    private String sku;

    private String priceMarkup;
}
