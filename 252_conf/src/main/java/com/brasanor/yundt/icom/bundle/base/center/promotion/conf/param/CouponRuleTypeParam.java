package com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.List;

/**
 * 配置参数-优惠券规则类型
 */
@CubeParam(
        capabilityCode = "promotion.coupon-activity.coupon-template-create",
        name = "优惠券规则类型",
        descr = "优惠券规则类型",
        options = {
                @CubeParam.Option(code = "10", name = "定额现金券", value = "10", descr = "定额现金券", isDefault = true),
                @CubeParam.Option(code = "50", name = "折扣券", value = "50", descr = "折扣券", isDefault = true),
                @CubeParam.Option(code = "60", name = "满赠券", value = "60", descr = "满赠券", isDefault = true)
        })
public interface CouponRuleTypeParam extends ICubeParam<List<Integer>> {
}
