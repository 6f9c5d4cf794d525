/*
 * Holds one item code and its BigDecimal amount, used when matching coupons to items during
 * settlement.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 结算接口使用的，商品信息
 *
 */
public class CouponItemMatchDto implements Serializable {

    /**
     * 商品编号
     */
    private String itemCode;

    /**
     * 商品最终价，可含券，可不含券, 要计算的结果
     */
    private BigDecimal itemAmt;

    public CouponItemMatchDto() {
    }

    /**
     * Keeps the given BigDecimal reference. BigDecimal is immutable, so sharing it with the caller
     * cannot change this amount later.
     */
    public CouponItemMatchDto(String itemCode, BigDecimal itemAmt) {
        this.itemCode = itemCode;
        this.itemAmt = itemAmt;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public BigDecimal getItemAmt() {
        return itemAmt;
    }

    public void setItemAmt(BigDecimal itemAmt) {
        this.itemAmt = itemAmt;
    }

}
