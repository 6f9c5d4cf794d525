/*
 * Describes one coupon template inside a coupon pack, with its id, code, name, type, face value,
 * status and remaining quantity. It has a plain getter and setter per field and no logic.
 * CouponPackRespDto holds a list of these.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 券包内的优惠券模板
 */
@ApiModel(value = "CouponPackTemplateRespDto", description = "券包内的优惠券模板")
public class CouponPackTemplateRespDto {

    @ApiModelProperty(name = "id", value = "券模板id")
    private Long id;

    @ApiModelProperty(name = "couponCode", value = "券模板编码")
    private String couponCode;

    @ApiModelProperty(name = "couponName", value = "券模板名称")
    private String couponName;

    /**
     * couponType and couponTemplateStatus are free Strings, while the pack's own status is an
     * Integer, so the two kinds of status cannot be compared directly.
     */
    @ApiModelProperty(name = "couponType", value = "券类型")
    private String couponType;

    /**
     * couponValue is a BigDecimal, so comparisons should use compareTo rather than equals, which
     * also compares scale.
     */
    @ApiModelProperty(name = "couponValue", value = "面额")
    private BigDecimal couponValue;

    @ApiModelProperty(name = "couponTemplateStatus", value = "券模板状态")
    private String couponTemplateStatus;

    /**
     * remainingQuantity is a Long, while the pack's template count is an Integer, and an unset
     * quantity reads as null rather than zero.
     */
    @ApiModelProperty(name = "remainingQuantity", value = "剩余数量")
    private Long remainingQuantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public BigDecimal getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(BigDecimal couponValue) {
        this.couponValue = couponValue;
    }

    public String getCouponTemplateStatus() {
        return couponTemplateStatus;
    }

    public void setCouponTemplateStatus(String couponTemplateStatus) {
        this.couponTemplateStatus = couponTemplateStatus;
    }

    public Long getRemainingQuantity() {
        return remainingQuantity;
    }

    /**
     * Stores the quantity as given. A negative or null value is not rejected here.
     */
    public void setRemainingQuantity(Long remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }
}
