/*
 * Defines an integer parameter under the login capability for checking the logging-in user's role
 * permissions; its description repeats the annotation's name.
 */
package com.brasanor.yundt.cube.center.identity.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

@CubeParam(capabilityCode = "identity.user-login.login", name = "登录角色权限校验", descr = "登录角色权限校验")
public interface ILoginAccessLimitParam extends ICubeParam<Integer> {
    @Override
    default String description() {
        return "登录角色权限校验";
    }
}
