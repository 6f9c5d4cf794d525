/*
 * Default registration-parameter extension: user-name validity is decided by the register service,
 * and the result object carries that flag plus, on failure, the USERNAME_FORMAT_ERROR code.
 */
package com.brasanor.yundt.cube.center.identity.ext;

import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.api.vo.ExtensionExecuteResult;
import com.brasanor.yundt.cube.center.identity.biz.service.IRegisterService;
import com.brasanor.yundt.cube.center.identity.conf.ext.IRegisterParamVerifyExt;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 注册校验，默认的实现
 */
@Component
public class RegisterParamVerifyDefaultExtImpl implements IRegisterParamVerifyExt {

    @Resource
    private IRegisterService registerService;

    @Override
    public ExtensionExecuteResult verifyUserName(String userName) {
        ExtensionExecuteResult result = new ExtensionExecuteResult();
        Boolean flag = registerService.verifyUserName(userName);
        result.setFlag(flag);
        // flag is a Boolean unboxed here, so a null answer from the service throws
        // NullPointerException; a true answer leaves the exception code unset.
        if (!flag) {
            result.setExceptionCode(IdentityExceptionCode.USERNAME_FORMAT_ERROR);
        }
        return result;
    }

    @Override
    public ExtensionExecuteResult verifyPassword(String password) {
        return null;
    }

    public String getName() {
        return "默认仅校验用户名需要包含字母";
    }

    public String getDesc() {
        return "认证中心默认实现，用户名需要包含字母，密码不作校验";
    }
}
