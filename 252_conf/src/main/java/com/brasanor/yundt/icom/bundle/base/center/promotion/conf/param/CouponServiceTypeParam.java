package com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

import java.util.List;

/**
 * 配置参数-优惠券服务类型
 */
@CubeParam(
        capabilityCode = "promotion.coupon-activity.coupon-template-create",
        name = "优惠券服务类型",
        descr = "优惠券服务类型（1产品体验 2新品尝鲜 3家电清洗 4家电保养 5.活动入场券 6不使用当前配置项）",
        options = {
                @CubeParam.Option(code = "PD_EX", name = "产品体验", value = "1", descr = "产品体验", isDefault = true),
                @CubeParam.Option(code = "NEW_HAVE", name = "新品尝鲜", value = "2", descr = "新品尝鲜", isDefault = true),
                @CubeParam.Option(code = "HA_RINSE", name = "家电清洗", value = "3", descr = "家电清洗", isDefault = true),
                @CubeParam.Option(code = "HA_SKIN", name = "家电保养", value = "4", descr = "家电保养", isDefault = true),
                @CubeParam.Option(code = "AC_ENTER", name = "活动入场券", value = "5", descr = "活动入场券", isDefault = true)
        })
public interface CouponServiceTypeParam extends ICubeParam<List<Integer>> {
}
