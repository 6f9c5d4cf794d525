/*
 * Declares an Integer login-protection parameter for how many wrong password entries are allowed
 * within the set period.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

@CubeParam(capabilityCode = "identity.userlogin.protection", name = "密码输错次数上限(次)", descr = "指定时间内密码允许输错的次数")
public interface IPwdErrorMaxNumParam extends ICubeParam<Integer>{
}
