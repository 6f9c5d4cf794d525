/*
 * Holds one coupon applied to an order in tr_order_coupon, keyed by order number with an optional
 * activity id. It keeps the coupon's face amount, discount type and value, minimum order amount,
 * and the discount actually taken. All of these are stored values; no calculation happens in this
 * class.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单优惠券</p>
 */
@Table(name = "tr_order_coupon")
public class StdOrderCouponEo extends CubeBaseEo {

    /** 优惠券来源系统 */
    @Column(name = "coupon_src")
    private String couponSrc;

    /** 优惠券ID */
    @Column(name = "coupon_serial")
    private String couponSerial;

    /** 优惠券类型 1 平台优惠券 2 店铺优惠券  3 类目优惠券 4 商品优惠券 */
    @Column(name = "coupon_type")
    private String couponType;

    /** 优惠券名称 */
    @Column(name = "coupon_name")
    private String couponName;

    /** 优惠面额 如果是按比例折扣, 这里字段存最大抵扣金额 */
    @Column(name = "total_amount")
    private BigDecimal totalAmount;

    /** 优惠券折扣类型 : RATE :按比例折扣 AMOUNT: 按金额折扣 */
    @Column(name = "discount_type")
    private String discountType;

    /** 折扣值 */
    @Column(name = "discount_value")
    private BigDecimal discountValue;

    /** 最低订单金额 */
    @Column(name = "min_order_amont")
    private BigDecimal minOrderAmont;

    /** 实际折扣金额 */
    @Column(name = "actual_discount_amount")
    private BigDecimal actualDiscountAmount;

    /** 订单流水号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 活动ID */
    @Column(name = "activity_id")
    private String activityId;

    public String getCouponSrc() {
        return couponSrc;
    }

    public void setCouponSrc(String couponSrc) {
        this.couponSrc = couponSrc;
    }

    public String getCouponSerial() {
        return couponSerial;
    }

    public void setCouponSerial(String couponSerial) {
        this.couponSerial = couponSerial;
    }

    public String getCouponType() {
        return couponType;
    }

    /**
     * The coupon type is a string even though its documented codes are numbers, so compare it as
     * text, for example "2" and not 2.
     */
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    /**
     * For a RATE coupon this holds the cap, not a face value. For example, a percentage coupon
     * capped at 20.00 stores 20.00 here, while discountValue holds the rate in whatever form
     * callers use.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    /**
     * Read together with discountType: the same number means a rate under RATE and a money amount
     * under AMOUNT, and no conversion happens here.
     */
    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    public BigDecimal getMinOrderAmont() {
        return minOrderAmont;
    }

    /**
     * The minimum order amount is only stored; nothing here compares it with an order total.
     */
    public void setMinOrderAmont(BigDecimal minOrderAmont) {
        this.minOrderAmont = minOrderAmont;
    }

    public BigDecimal getActualDiscountAmount() {
        return actualDiscountAmount;
    }

    /**
     * The actual discount is set by the caller. Under a RATE coupon, the cap in totalAmount bounds
     * it by meaning, but no check enforces that bound.
     */
    public void setActualDiscountAmount(BigDecimal actualDiscountAmount) {
        this.actualDiscountAmount = actualDiscountAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
