/*
 * Declares SMS verification-code handling in two steps, requesting a code and then verifying a
 * submitted one, each with its own request and response DTO.
 */
package com.brasanor.yundt.cube.center.payment.api.sms;

import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeResponse;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeResponse;

public interface ISmsCodeService {

    /**
     * Both methods report failures through ApiException or VerifyException.
     */
    VerifySmsCodeResponse verifySmsCode(VerifySmsCodeRequest verifySmsCodeRequest) throws ApiException, VerifyException;

    /**
     * The spelling aquire is part of the method and DTO names, so renaming it breaks every caller.
     */
    AquireSmsCodeResponse aquireSmsCode(AquireSmsCodeRequest aquireSmsCodeRequest) throws ApiException, VerifyException;

}
