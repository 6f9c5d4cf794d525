package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;

import io.swagger.annotations.ApiModel;

/**
 * 优惠券适用品牌
 */
@ApiModel(value = "CouponBrandRespDto", description = "优惠券适用品牌")
public class CouponBrandRespDto extends BrandRespDto {
}
