package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;

import io.swagger.annotations.ApiModel;

/**
 * 优惠券适用类目
 */
@ApiModel(value = "CouponDirRespDto", description = "优惠券适用类目")
public class CouponDirRespDto extends DirectoryItemRespDto {
}
