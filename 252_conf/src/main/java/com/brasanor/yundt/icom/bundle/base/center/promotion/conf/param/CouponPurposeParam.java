/*
 * Declares the configurable coupon-purpose parameter for the coupon template creation capability.
 * Its value is a list of integer purpose codes picked from the annotated options.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.List;

/**
 * All seven options are marked as default, so the default selection holds every purpose. Each
 * option's code string equals its value string, and a new purpose needs its own option entry here.
 */
@CubeParam(
        capabilityCode = "promotion.coupon-activity.coupon-template-create",
        name = "优惠券用途",
        descr = "优惠券用途",
        options = {
                @CubeParam.Option(code = "10", name = "售后安抚", value = "10", descr = "售后安抚", isDefault = true),
                @CubeParam.Option(code = "20", name = "会员活动", value = "20", descr = "会员活动", isDefault = true),
                @CubeParam.Option(code = "22", name = "客商团购", value = "22", descr = "客商团购", isDefault = true),
                @CubeParam.Option(code = "30", name = "订单电子券", value = "30", descr = "订单电子券", isDefault = true),
                @CubeParam.Option(code = "40", name = "主题促销H5游戏", value = "40", descr = "主题促销H5游戏", isDefault = true),
                @CubeParam.Option(code = "42", name = "异业合作", value = "42", descr = "异业合作", isDefault = true),
                @CubeParam.Option(code = "50", name = "其他", value = "50", descr = "其他", isDefault = true)
        })
public interface CouponPurposeParam extends ICubeParam<List<Integer>> {
}
