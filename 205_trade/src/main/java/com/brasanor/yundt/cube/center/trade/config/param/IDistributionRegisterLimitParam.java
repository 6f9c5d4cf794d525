package com.brasanor.yundt.cube.center.trade.config.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 分销注册保护期限
 * 单位：天
 */
@CubeParam(capabilityCode = "trade.distribution.register-limit", name = "分销注册保护期限", descr = "分销注册保护期限(单位：天)")
public interface IDistributionRegisterLimitParam extends ICubeParam<Integer> {
}
