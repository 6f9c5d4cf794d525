package com.brasanor.yundt.cube.center.func.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * API权限状态设置
 *
 */
@CubeParam(capabilityCode = "basicdata.permission.api-permission",
        name="API默认权限状态设置",
        descr="API默认权限状态设置，0默认关闭，1默认开启")
public interface IApiAuthStatusParam extends ICubeParam<Integer> {
}
