/*
 * Declares an Integer login-protection parameter for how long, in minutes, a locked account stays
 * locked.
 */
package com.brasanor.yundt.cube.bundle.periodic.center.identity.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

@CubeParam(capabilityCode = "identity.userlogin.protection", name = "账号锁定时长(分钟)", descr = "账号被锁定的时长")
public interface IAccountLockTimeParam extends ICubeParam<Integer>{
}
