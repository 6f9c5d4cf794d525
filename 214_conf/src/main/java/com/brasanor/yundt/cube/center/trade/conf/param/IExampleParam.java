package com.brasanor.yundt.cube.center.trade.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 *<p>
 *  参数例子接口
 *</p>
 *
 *
 */
@CubeParam(capabilityCode = "example", name = "样例业务参数", descr = "样例业务参数描述")
public interface IExampleParam extends ICubeParam<Integer> {
}
