/*
 * Holds filter values for a paged query over order coupons, repeating the coupon fields of
 * OrderCouponDto one for one under the same Swagger names. It extends BasePageDto rather than
 * CanExtensionDto, so it carries no typed extension object, and Lombok generates its accessors and
 * both constructors.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * The all-arguments constructor takes only the fields declared here, in this order, and none
 * inherited from BasePageDto.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "OrderCouponPageReqDto", description = "分页查询对象")
public class OrderCouponPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "couponSrc", value = "优惠券来源系统")
    private String couponSrc;

    @ApiModelProperty(name = "couponSerial", value = "优惠券ID")
    private String couponSerial;

    @ApiModelProperty(name = "couponType", value = "优惠券类型 1 平台优惠券 2 店铺优惠券  3 类目优惠券 4 商品优惠券")
    private String couponType;

    @ApiModelProperty(name = "couponName", value = "优惠券名称")
    private String couponName;

    /**
     * Read this together with discountType: when that is RATE, this field holds the cap on the
     * deduction rather than a fixed face value.
     */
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
