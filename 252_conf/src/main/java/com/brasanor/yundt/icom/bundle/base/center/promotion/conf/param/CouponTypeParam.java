/*
 * Declares the configurable coupon-type parameter for coupon template creation. It is typed as a
 * list of integers picked from the annotated options.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.List;

/**
 * All five options are marked as default, so the default selection includes every coupon type.
 * Each option's code and value are the same string.
 */
@CubeParam(
        capabilityCode = "promotion.coupon-activity.coupon-template-create",
        name = "优惠券类型",
        descr = "基本信息_券类型",
        options = {
                @CubeParam.Option(code = "12", name = "服务券", value = "12", descr = "服务券", isDefault = true),
                @CubeParam.Option(code = "11", name = "个性化优惠券", value = "11", descr = "个性化优惠券", isDefault = true),
                @CubeParam.Option(code = "06", name = "提货券", value = "06", descr = "提货券", isDefault = true),
                @CubeParam.Option(code = "05", name = "优惠券", value = "05", descr = "优惠券", isDefault = true),
                @CubeParam.Option(code = "01", name = "团购券", value = "01", descr = "团购券", isDefault = true)
        })
public interface CouponTypeParam extends ICubeParam<List<Integer>> {
}
