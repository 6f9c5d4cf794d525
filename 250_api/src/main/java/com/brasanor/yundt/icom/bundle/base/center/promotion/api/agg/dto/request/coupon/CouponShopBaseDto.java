package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;

import io.swagger.annotations.ApiModel;

/**
 * 优惠券适用店铺
 */
@ApiModel(value = "CouponShopBaseDto", description = "优惠券适用店铺")
public class CouponShopBaseDto extends ShopBaseDto {
}
