/*
 * Declares a String-valued configuration parameter under capability code trade.omni.router. It has
 * options TRUE and FALSE, with FALSE marked default, so callers compare text rather than read a
 * boolean.
 */
package com.brasanor.yundt.cube.center.trade.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

@CubeParam(capabilityCode = "trade.omni.router",
        name = "全渠道路由配置",
        descr = "全渠道路由配置项",
        options = {
                @CubeParam.Option(code = "TRUE", name = "开启", value = "TRUE"),
                @CubeParam.Option(code = "FALSE", name = "关闭", value = "FALSE", isDefault = true),
        }
)
public interface IOmniChannelParam extends ICubeParam<String> {
}
