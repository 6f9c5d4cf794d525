/*
 * Holds one point-exchange rule: the product or coupon offered, its descriptive fields, its sale
 * price, and the points and money it costs. The point field is a primitive int, so an omitted
 * value reads as 0.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 积分兑换规则
 */
@Data
public class PromotionRulesPointDto implements ConditionDto {

    @ApiModelProperty(name = "objCode", value = "兑换商品或优惠券编码")
    private String objCode;

    @ApiModelProperty(name = "objId", value = "兑换商品或优惠券id")
    private Long objId;

    @ApiModelProperty(name = "objName", value = "名称")
    private String objName;

    @ApiModelProperty(name = "objDesc", value = "描述")
    private String objDesc;

    @ApiModelProperty(name = "objType", value = "优惠券类型")
    private String objType;

    @ApiModelProperty(name = "salesPrice", value = "销售价")
    private BigDecimal salesPrice;

    @ApiModelProperty(name = "point", value = "所需积分")
    private int point;

    @ApiModelProperty(name = "price", value = "所需金额")
    private BigDecimal price;
}
