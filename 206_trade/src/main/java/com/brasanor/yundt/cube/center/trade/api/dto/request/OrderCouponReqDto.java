/*
 * Carries one coupon applied to an order. It ties the coupon's identity, source and type to the
 * order through orderNo, and to a tenant and app instance. The amount fields describe both the
 * discount rule (discountType with discountValue, the totalAmount cap and the minOrderAmont
 * threshold) and the discount actually applied (actualDiscountAmount). Every accessor is a plain
 * field access, so no field validates another; discountValue, for example, is stored the same way
 * whether discountType says RATE or AMOUNT.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 订单优惠券信息
 * </p>
 */
@ApiModel(value = "OrderCouponReqDto", description = "订单优惠券信息")
public class OrderCouponReqDto extends BaseVo {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * 租户id
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;
    /**
     * 实例id
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID实例id")
    private Long instanceId;
    /**
     * 优惠券来源系统
     */
    @ApiModelProperty(name = "couponSrc", value = "优惠券来源系统")
    private String couponSrc;
    /**
     * 优惠券ID
     */
    @ApiModelProperty(name = "couponSerial", value = "优惠券ID")
    private String couponSerial;
    /**
     * 优惠券类型1平台优惠券2店铺优惠券3类目优惠券4商品优惠券
     */
    @ApiModelProperty(name = "couponType", value = "优惠券类型1平台优惠券2店铺优惠券3类目优惠券4商品优惠券")
    private String couponType;
    /**
     * 优惠券名称
     */
    @ApiModelProperty(name = "couponName", value = "优惠券名称")
    private String couponName;
    /**
     * 优惠面额如果是按比例折扣,这里字段存最大抵扣金额
     */
    @ApiModelProperty(name = "totalAmount", value = "优惠面额如果是按比例折扣,这里字段存最大抵扣金额")
    private BigDecimal totalAmount;
    /**
     * 优惠券折扣类型:RATE:按比例折扣AMOUNT:按金额折扣
     */
    @ApiModelProperty(name = "discountType", value = "优惠券折扣类型:RATE:按比例折扣AMOUNT:按金额折扣")
    private String discountType;
    /**
     * 折扣值
     */
    @ApiModelProperty(name = "discountValue", value = "折扣值")
    private BigDecimal discountValue;
    /**
     * 最低订单金额
     */
    @ApiModelProperty(name = "minOrderAmont", value = "最低订单金额")
    private BigDecimal minOrderAmont;
    /**
     * 实际折扣金额
     */
    @ApiModelProperty(name = "actualDiscountAmount", value = "实际折扣金额")
    private BigDecimal actualDiscountAmount;
    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "null")
    private String extension;

    /**
     * 订单流水号
     */
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;
    
    /**
     * 活动ID
     */
    @ApiModelProperty(name = "activityId", value = "活动ID")
    private String activityId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * tenantId and instanceId scope the coupon record and are stored exactly as given, including
     * null.
     */
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * couponSrc names the system the coupon came from, as free text.
     */
    public String getCouponSrc() {
        return couponSrc;
    }

    public void setCouponSrc(String couponSrc) {
        this.couponSrc = couponSrc;
    }

    /**
     * couponSerial is the coupon's own ID as a String, distinct from id, which is this record's
     * primary key.
     */
    public String getCouponSerial() {
        return couponSerial;
    }

    public void setCouponSerial(String couponSerial) {
        this.couponSerial = couponSerial;
    }

    /**
     * couponType holds codes 1 to 4 as a String, so comparisons must use string values such as
     * "1", not integers.
     */
    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    /**
     * Under a RATE discount this returns the cap on the deduction rather than a face value: a RATE
     * coupon with totalAmount 20 allows at most 20 to be deducted. Under AMOUNT it is the face
     * value.
     */
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDiscountType() {
        return discountType;
    }

    /**
     * Any string is accepted. The documented values are RATE and AMOUNT, and nothing here rejects
     * others or checks that discountValue suits the chosen type.
     */
    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    /**
     * How discountValue is read depends on discountType; this class only stores it and applies no
     * scale or range.
     */
    public BigDecimal getDiscountValue() {
        return discountValue;
    }

    public void setDiscountValue(BigDecimal discountValue) {
        this.discountValue = discountValue;
    }

    /**
     * The property is exposed under the name minOrderAmont, so renaming this accessor pair would
     * change the property name that bean-based serializers derive from it.
     */
    public BigDecimal getMinOrderAmont() {
        return minOrderAmont;
    }

    public void setMinOrderAmont(BigDecimal minOrderAmont) {
        this.minOrderAmont = minOrderAmont;
    }

    /**
     * actualDiscountAmount is the amount actually deducted. It is held apart from totalAmount and
     * discountValue, and nothing here ties it to either of them.
     */
    public BigDecimal getActualDiscountAmount() {
        return actualDiscountAmount;
    }

    public void setActualDiscountAmount(BigDecimal actualDiscountAmount) {
        this.actualDiscountAmount = actualDiscountAmount;
    }

    /**
     * extension is free-form text with no structure imposed by this class.
     */
    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * orderNo links the coupon back to its order, and nothing here makes it unique, so several
     * coupon objects can carry the same orderNo.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * @return the activityId
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * @param activityId the activityId to set
     */
    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
