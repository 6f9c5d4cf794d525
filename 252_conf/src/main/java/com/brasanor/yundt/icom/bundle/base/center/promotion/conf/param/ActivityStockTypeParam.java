package com.brasanor.yundt.icom.bundle.base.center.promotion.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 活动库存类型
 */
@CubeParam(
        capabilityCode = "promotion.promotion-activityengine.activity-stock",
        name = "活动库存策略",
        descr = "库存类型（1预占商品库存 2独立活动库存 3共享商品库存 4不使用当前配置项）",
        options = {
                @CubeParam.Option(code = "PREEMPT", name = "预占商品库存", value = "1", descr = "预占商品库存", isDefault = true),
                @CubeParam.Option(code = "ONLY", name = "独立活动库存", value = "2", descr = "独立活动库存", isDefault = false),
                @CubeParam.Option(code = "SHARE", name = "共享商品库存", value = "3", descr = "共享商品库存", isDefault = false),
                @CubeParam.Option(code = "NONE", name = "不使用当前配置项", value = "4", descr = "不使用当前配置项", isDefault = false),
        })
public interface ActivityStockTypeParam extends ICubeParam<Integer> {

    /**预占商品库存*/
    public static final Integer PREEMPT = 1;

    /**独立活动库存*/
    public static final Integer ONLY = 2;

    /**共享商品库存*/
    public static final Integer SHARE = 3;
}
