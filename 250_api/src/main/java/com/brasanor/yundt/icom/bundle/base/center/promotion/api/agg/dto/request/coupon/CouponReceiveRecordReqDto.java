package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.coupon;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.CouponReqDto;

import io.swagger.annotations.ApiModel;

/**
 * 优惠券模板领取记录查询条件（领取人手机号、领取时间、券状态、模板id）
 */
@ApiModel(value = "CouponReceiveRecordReqDto", description = "优惠券模板领取记录查询条件")
public class CouponReceiveRecordReqDto extends CouponReqDto {
}
