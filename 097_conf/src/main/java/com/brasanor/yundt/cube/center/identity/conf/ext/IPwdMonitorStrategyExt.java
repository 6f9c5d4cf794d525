/*
 * Declares an extension point run at login that takes the user being logged in, checks how their
 * password has been entered, and returns the outcome as a value object.
 */
package com.brasanor.yundt.cube.center.identity.conf.ext;

import com.brasanor.cube.enhance.extension.CubeExt;
import com.brasanor.cube.enhance.extension.ICubeExtension;
import com.brasanor.yundt.cube.center.identity.api.vo.PwdMonitorStrategyVo;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

@CubeExt(capabilityCode = "identity.userlogin.protection", name = "密码防撞监测策略", descr = "登录时，对密码输入情况进行监测")
public interface IPwdMonitorStrategyExt extends ICubeExtension {
    /**
     * 监测密码输入情况
     */
    PwdMonitorStrategyVo execute(UserDto user);
}
