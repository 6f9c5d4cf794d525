/*
 * Login-parameter extension that reports, for any login type including null, that neither a
 * password nor a verification code needs checking; the argument is never read.
 */
package com.brasanor.yundt.cube.center.identity.ext;

import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginParamVerifyExt;

import org.springframework.stereotype.Component;

/**
 * 登陆不校验密码、验证码扩展点
 * 1、登陆时无需校验密码
 * 2、登陆时无需校验验证码
 */
@Component
public class LoginParamWithoutVerifyExtImpl  implements ILoginParamVerifyExt {
    public Boolean isNeedValidPassWord(Integer loginType) {
        return false;
    }

    public Boolean isNeedValidCode(Integer loginType) {
        return false;
    }

    public String getName() {
        return "用户登录时密码，验证码均不作校验";
    }

    public String getDesc() {
        return "用户登录时密码，验证码均不作校验";
    }
}
