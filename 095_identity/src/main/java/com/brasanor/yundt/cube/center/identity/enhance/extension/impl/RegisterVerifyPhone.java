/*
 * Registered as the bean registerVerifyPhone, this extension accepts a registration request only
 * when its phone field passes a simple format check.
 */
package com.brasanor.yundt.cube.center.identity.enhance.extension.impl;

import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.enhance.extension.IRegisterVerifyPhoneEmail;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("registerVerifyPhone")
public class RegisterVerifyPhone implements IRegisterVerifyPhoneEmail{
    public int getPriority() {
        return 0;
    }

    public String getCode() {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getDesc() {
        return null;
    }

    @Override
    public boolean registerVerify(UserReqDto userReq) {
        String phone = userReq.getPhone();
        // isNotBlank rejects null, empty and whitespace first, so length() is never called on
        // null; then exactly 11 characters starting with "1" are required, e.g. "13000000000"
        // passes and a 10-character value fails.
        return StringUtils.isNotBlank(phone)&& phone.length()==11 && phone.startsWith("1");
    }


}
