package com.brasanor.yundt.cube.center.trade.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * @Description 获取保护期时间配置项
 **/
@CubeParam(capabilityCode = "trade.distribution.register-limit",
        name = "分销注册保护期限",
        descr = "分销注册保护期限(单位：天)"
)
public interface IDistributionRegisterLimitParam extends ICubeParam<Integer> {

}
