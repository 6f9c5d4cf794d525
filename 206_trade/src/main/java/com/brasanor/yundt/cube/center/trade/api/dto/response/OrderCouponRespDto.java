/*
 * Carries one coupon applied to an order as a plain bean. It records where the coupon came from,
 * its type, how its discount is defined, the minimum order amount for it to apply and the discount
 * actually granted. orderNo keys it to the order and activityId to an activity. None of the
 * discount fields is calculated or cross-checked here, so actualDiscountAmount is whatever the
 * caller set, even if it exceeds totalAmount or the order falls below minOrderAmont.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 
 * DTO对象
 * </p>
 * 
 *
 */
@ApiModel(value = "OrderCouponRespDto", description = "订单优惠券信息")
public class OrderCouponRespDto extends BaseVo {
	/**
	 * tenantId and instanceId scope the record. Like every field here, they are set without
	 * validation and read back as null when unset.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	@ApiModelProperty(name = "tenantId", value = "租户id")
	private Long tenantId;
	@ApiModelProperty(name = "instanceId", value = "应用实例ID实例id")
	private Long instanceId;
	@ApiModelProperty(name = "couponSrc", value = "优惠券来源系统")
	private String couponSrc;
	@ApiModelProperty(name = "couponSerial", value = "优惠券ID")
	private String couponSerial;
	/**
	 * couponType and discountType are free-form strings. Nothing here restricts them to the listed
	 * codes, so an unknown value passes through unchanged.
	 */
	@ApiModelProperty(name = "couponType", value = "优惠券类型1平台优惠券2店铺优惠券3类目优惠券4商品优惠券")
	private String couponType;
	@ApiModelProperty(name = "couponName", value = "优惠券名称")
	private String couponName;
	@ApiModelProperty(name = "totalAmount", value = "优惠面额如果是按比例折扣,这里字段存最大抵扣金额")
	private BigDecimal totalAmount;
	/**
	 * How discountValue is read depends on discountType, and the class does not enforce that
	 * pairing. A consumer must branch on discountType itself before using discountValue or
	 * totalAmount.
	 */
	@ApiModelProperty(name = "discountType", value = "优惠券折扣类型:RATE:按比例折扣AMOUNT:按金额折扣")
	private String discountType;
	@ApiModelProperty(name = "discountValue", value = "折扣值")
	private BigDecimal discountValue;
	/**
	 * The property name minOrderAmont appears in the field, the getter, the setter and the
	 * annotation. A rename must change all four together, or code that reads the property by name
	 * will no longer find it.
	 */
	@ApiModelProperty(name = "minOrderAmont", value = "最低订单金额")
	private BigDecimal minOrderAmont;
	@ApiModelProperty(name = "actualDiscountAmount", value = "实际折扣金额")
	private BigDecimal actualDiscountAmount;
	@ApiModelProperty(name = "extension", value = "null")
	private String extension;
    /**
     * orderNo links this coupon back to the order it was applied to.
     */
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;
    @ApiModelProperty(name = "activityId", value = "活动ID")
    private String activityId;


    public Long getId() {
		return id;
	}

    public void setId( Long id ) {
        this.id = id;
    }

    public Long getTenantId() {
		return tenantId;
	}

    public void setTenantId( Long tenantId ) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
		return instanceId;
	}

    public void setInstanceId( Long instanceId ) {
        this.instanceId = instanceId;
    }

    public String getCouponSrc() {
		return couponSrc;
	}

    public void setCouponSrc( String couponSrc ) {
        this.couponSrc = couponSrc;
    }

    public String getCouponSerial() {
		return couponSerial;
	}

    public void setCouponSerial( String couponSerial ) {
        this.couponSerial = couponSerial;
    }

    public String getCouponType() {
		return couponType;
	}

    public void setCouponType( String couponType ) {
        this.couponType = couponType;
    }

    public String getCouponName() {
		return couponName;
	}

    public void setCouponName( String couponName ) {
        this.couponName = couponName;
    }

    public BigDecimal getTotalAmount() {
		return totalAmount;
	}

    public void setTotalAmount( BigDecimal totalAmount ) {
        this.totalAmount = totalAmount;
    }

    public String getDiscountType() {
		return discountType;
	}

    public void setDiscountType( String discountType ) {
        this.discountType = discountType;
    }

    public BigDecimal getDiscountValue() {
		return discountValue;
	}

    public void setDiscountValue( BigDecimal discountValue ) {
        this.discountValue = discountValue;
    }

    public BigDecimal getMinOrderAmont() {
		return minOrderAmont;
	}

    public void setMinOrderAmont( BigDecimal minOrderAmont ) {
        this.minOrderAmont = minOrderAmont;
    }

    public BigDecimal getActualDiscountAmount() {
		return actualDiscountAmount;
	}

    public void setActualDiscountAmount( BigDecimal actualDiscountAmount ) {
        this.actualDiscountAmount = actualDiscountAmount;
    }

    public String getExtension() {
		return extension;
	}

    public void setExtension( String extension ) {
        this.extension = extension;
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
