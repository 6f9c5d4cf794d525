/*
 * Integer parameter giving the login token's lifetime in seconds; for example, 3600 means one
 * hour.
 */
package com.brasanor.yundt.cube.center.identity.conf.param;

import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 登录token过期时间(单位：秒)
 */
public interface TokenValidTimeParam extends ICubeParam<Integer> {
    @Override
    default String description() {
        return "登录token过期时间(单位：秒)";
    }
}
