/*
 * Carries one coupon applied to an order, with Swagger annotations documenting each field for the
 * API docs. Lombok supplies getters, setters, an empty constructor and a constructor taking every
 * field in declaration order. The generic parameter of CanExtensionDto fixes its extension payload
 * type to OrderCouponDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * Reordering, adding or removing fields changes the parameter list of the all-arguments
 * constructor, so positional callers must be updated too.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "OrderCouponDto", description = "传输对象")
public class OrderCouponDto extends CanExtensionDto<OrderCouponDtoExtension> {

    @ApiModelProperty(name = "couponSrc", value = "优惠券来源系统")
    private String couponSrc;

    @ApiModelProperty(name = "couponSerial", value = "优惠券ID")
    private String couponSerial;

    /**
     * The codes are kept as text, so a platform coupon travels as "1", not the number 1.
     */
    @ApiModelProperty(name = "couponType", value = "优惠券类型 1 平台优惠券 2 店铺优惠券  3 类目优惠券 4 商品优惠券")
    private String couponType;

    @ApiModelProperty(name = "couponName", value = "优惠券名称")
    private String couponName;

    @ApiModelProperty(name = "totalAmount", value = "优惠面额 如果是按比例折扣, 这里字段存最大抵扣金额")
    private BigDecimal totalAmount;

    @ApiModelProperty(name = "discountType", value = "优惠券折扣类型 : RATE :按比例折扣 AMOUNT: 按金额折扣")
    private String discountType;

    @ApiModelProperty(name = "discountValue", value = "折扣值")
    private BigDecimal discountValue;

    @ApiModelProperty(name = "minOrderAmont", value = "最低订单金额")
    private BigDecimal minOrderAmont;

    @ApiModelProperty(name = "actualDiscountAmount", value = "实际折扣金额")
    private BigDecimal actualDiscountAmount;

    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    @ApiModelProperty(name = "activityId", value = "活动ID")
    private String activityId;

}
