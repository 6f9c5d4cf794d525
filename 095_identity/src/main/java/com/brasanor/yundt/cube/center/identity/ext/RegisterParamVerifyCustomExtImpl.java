/*
 * Custom registration-parameter extension with fixed length rules: a user name passes only when
 * longer than 8 characters, and a password only when it satisfies RegexUtils.isUsername and is
 * longer than 8 characters. Each check returns a result whose flag reports success and, on
 * failure, carries the matching exception code.
 */
package com.brasanor.yundt.cube.center.identity.ext;

import com.brasanor.cube.utils.bean.RegexUtils;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.api.vo.ExtensionExecuteResult;
import com.brasanor.yundt.cube.center.identity.conf.ext.IRegisterParamVerifyExt;

import org.springframework.stereotype.Component;
import org.springframework.util.StopWatch;

/**
 * 注册校验，自定义扩展
 */
@Component
public class RegisterParamVerifyCustomExtImpl implements IRegisterParamVerifyExt {

    @Override
    public ExtensionExecuteResult verifyUserName(String userName) {
        ExtensionExecuteResult result = new ExtensionExecuteResult();
        // A null name throws NullPointerException here; an 8-character name such as "abcdefgh"
        // fails and a 9-character one passes.
        if (userName.length() > 8) {

            result.setFlag(true);
        } else {
            result.setFlag(false);
            result.setExceptionCode(IdentityExceptionCode.USERNAME_VERIFY_FAIL);
        }
        return result;
    }

    @Override
    public ExtensionExecuteResult verifyPassword(String password) {
        StopWatch sw = new StopWatch();
        sw.start("verifyPassword");
        ExtensionExecuteResult result = new ExtensionExecuteResult();
        // The length test only runs after the regex check succeeds; a 12-character value failing
        // the regex is still rejected.
        if (RegexUtils.isUsername(password) && password.length() > 8) {

            result.setFlag(true);
        } else {
            result.setFlag(false);
            result.setExceptionCode(IdentityExceptionCode.PASSWORD_VERIFY_FAIL);
        }
        sw.stop();
        // The timing summary for the single "verifyPassword" task goes to standard output, not to
        // a logger.
        System.out.println("verifyPassword:"+sw.prettyPrint());
        return result;
    }


    public String getName() {
        return "校验用户名格式、密码格式";
    }

    public String getDesc() {
        return "扩展实现，用户名长度要大于8个字符，密码需要包含字母，并且长度大于8位";
    }
}
