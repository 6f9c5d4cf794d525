package com.brasanor.yundt.cube.center.trade.config.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 分销保护范围
 */
@CubeParam(capabilityCode = "trade.distribution.protect-range", name = "分销保护范围", descr = "分销保护范围配置项", options = {
        @CubeParam.Option(code = "item", name = "商品", value = "item", isDefault = true),
        @CubeParam.Option(code = "shop", name = "店铺", value = "shop"),
        @CubeParam.Option(code = "mall", name = "商城", value = "mall"),
})
public interface IDistributionRangeParam extends ICubeParam<String> {
}
