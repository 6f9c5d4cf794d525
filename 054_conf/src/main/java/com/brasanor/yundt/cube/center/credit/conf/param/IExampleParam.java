package com.brasanor.yundt.cube.center.credit.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * Cube代码enhance增强
 * 
 *
 */
@CubeParam(capabilityCode = "example", name = "样例业务参数", descr = "样例业务参数描述")
public interface IExampleParam extends ICubeParam<Integer> {

}
