package com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.List;

/**
 * 优惠券使用层级
 */
@CubeParam(
        capabilityCode = "promotion.coupon-activity.add-coupon-template",
        name = "优惠券使用层级",
        descr = "优惠券使用层级（10订单电子券 30商品电子券 3不使用当前配置项）",
        options = {
                @CubeParam.Option(code = "ORDER", name = "订单电子券", value = "10", descr = "订单电子券", isDefault = true),
                @CubeParam.Option(code = "ITEM", name = "商品电子券", value = "30", descr = "商品电子券", isDefault = true),
        })
public interface CouponUsageLevelParam extends ICubeParam<List<Integer>> {
}
