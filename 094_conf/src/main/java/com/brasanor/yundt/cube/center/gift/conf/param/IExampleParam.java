package com.brasanor.yundt.cube.center.gift.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 该接口只做参考用
 */
@CubeParam(capabilityCode = "example", name = "样例业务参数", descr = "样例业务参数描述")
public interface IExampleParam extends ICubeParam<Integer> {
}
