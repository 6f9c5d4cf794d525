/*
 * Boolean parameter: true makes a new login kick out the earlier login from the same source.
 */
package com.brasanor.yundt.cube.center.identity.conf.param;

import com.brasanor.cube.enhance.param.ICubeParam;

/**
 * 登录时同一登录来源是否互踢
 */
public interface LoginSourceLimitParam extends ICubeParam<Boolean> {
    @Override
    default String description() {
        return "登录时同一登录来源是否互踢，返回true互踢，false不互踢";
    }
}
