/*
 * Serializable holder pairing a SKU code with its price; Lombok generates accessors, equals and
 * hashCode.
 */
package com.brasanor.yundt.cube.center.price.dao.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

@Data
public class SkuPriceVo implements Serializable {
    private static final long serialVersionUID = -3029711453525134303L;
    private String skuCode;
    /**
     * BigDecimal keeps the price exact, without floating-point rounding.
     */
    private BigDecimal itemPrice;
}
