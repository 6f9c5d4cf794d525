/*
 * Default login-parameter extension: whether a login type needs a password check or a verification
 * code check is decided per type by the token service, to which both queries are forwarded.
 */
package com.brasanor.yundt.cube.center.identity.ext;

import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginParamVerifyExt;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class LoginParamVerifyDefaultExtImpl implements ILoginParamVerifyExt {
    @Resource
    private ITokenService tokenService;

    public Boolean isNeedValidPassWord(Integer loginType) {
        return tokenService.isNeedValidPassWord(loginType);
    }

    public Boolean isNeedValidCode(Integer loginType) {
        return tokenService.isNeedValidCode(loginType);
    }

    public String getName() {
        return "认证中心默认实现";
    }

    public String getDesc() {
        return "认证中心默认实现，用户登录时需要校验密码及验证码";
    }
}
