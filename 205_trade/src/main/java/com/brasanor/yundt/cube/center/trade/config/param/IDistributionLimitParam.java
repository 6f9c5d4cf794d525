package com.brasanor.yundt.cube.center.trade.config.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 分销保护期
 * 单位：天
 */
@CubeParam(capabilityCode = "trade.distribution.protect-limit", name = "分销保护期", descr = "分销保护期限配置项(单位：天)")
public interface IDistributionLimitParam extends ICubeParam<Integer> {
}
