package com.brasanor.yundt.cube.center.trade.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * @Description 获取保护期时间配置项
 **/
@CubeParam(capabilityCode = "trade.distribution.protect-limit",
        name = "分销保护期",
        descr = "分销保护期限配置项(单位：天)"
)
public interface IDistributionLimitParam extends ICubeParam<Integer> {

}
