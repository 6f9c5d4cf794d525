/*
 * Describes a coupon for responses by its validity window, amount, code, type and value. Accessors
 * are hand-written plain reads and writes, and no equals, hashCode or toString is defined, so
 * instances compare by identity. Nothing is validated: a null amount, or an invalidTime earlier
 * than effectiveTime, passes through exactly as set.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CouponRespDto", description = "优惠券")
public class CouponRespDto implements Serializable {
    /**
     * Pinned so the serialized identity does not shift when members change, as the JVM's computed
     * default would, which keeps older serialized copies readable.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "effectiveTime", value = "effectiveTime")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "invalidTime")
    private Date invalidTime;

    @ApiModelProperty(name = "amount", value = "amount")
    private BigDecimal amount;

    @ApiModelProperty(name = "couponCode", value = "couponCode")
    private String couponCode;

    @ApiModelProperty(name = "couponType", value = "couponType")
    private String couponType;

    /**
     * amount and couponValue are both BigDecimal, whose equals treats 10.0 and 10.00 as different
     * while compareTo treats them as equal, so comparisons of these values should use compareTo.
     */
    @ApiModelProperty(name = "couponValue", value = "couponValue")
    private BigDecimal couponValue;

    /**
     * Returns the stored Date itself, and Date is mutable, so a caller changing the returned
     * object also shifts this coupon's window; the setters likewise keep the caller's instance.
     */
    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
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
}
