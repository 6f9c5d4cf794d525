/*
 * Declares an Integer login-protection parameter for the period, in minutes, over which password
 * collision detection looks back.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

@CubeParam(capabilityCode = "identity.userlogin.protection", name = "密码防撞判定周期(分钟)", descr = "在密码防撞机制检测的时间周期")
public interface IPwdCollisionTimeParam extends ICubeParam<Integer>{
}
