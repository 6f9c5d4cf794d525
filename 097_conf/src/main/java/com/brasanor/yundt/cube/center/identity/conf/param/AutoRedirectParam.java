/*
 * Boolean login parameter: true sends a user whose role covers a single system straight to it,
 * false leaves them unredirected.
 */
package com.brasanor.yundt.cube.center.identity.conf.param;

import com.brasanor.cube.enhance.param.CubeParam;
import com.brasanor.cube.enhance.param.ICubeParam;

@CubeParam(capabilityCode = "identity.user-login.login", name = "单系统角色是否自动跳转", descr = "单系统角色是否自动跳转")
public interface AutoRedirectParam extends ICubeParam<Boolean> {
    @Override
    default String description() {
        return "单系统角色是否自动跳转，true:自动跳转；false:不自动跳转";
    }
}
