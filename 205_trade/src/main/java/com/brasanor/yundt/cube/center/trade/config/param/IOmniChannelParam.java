package com.brasanor.yundt.cube.center.trade.config.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 全渠道路由配置
 */
@CubeParam(capabilityCode = "trade.omni.router", name = "全渠道路由配置", descr = "全渠道路由配置项", options = {
        @CubeParam.Option(code = "TRUE", name = "开启", value = "TRUE"),
        @CubeParam.Option(code = "FALSE", name = "关闭", value = "FALSE", isDefault = true)
})
public interface IOmniChannelParam extends ICubeParam<String> {
}
