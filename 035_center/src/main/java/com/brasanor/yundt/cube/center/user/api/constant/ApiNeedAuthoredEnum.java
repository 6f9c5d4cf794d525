/*
 * Yes/no flag for whether an API needs authorization, as constants Y and N.
 */
package com.brasanor.yundt.cube.center.user.api.constant;

/**
 * API是否需要授权
 */
public enum ApiNeedAuthoredEnum {
    Y,
    N
}
