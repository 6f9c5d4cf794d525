/*
 * Handles SMS verification-code requests by passing each one to one of two ApiBaseService beans
 * and casting the result to the matching response type.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl;

import com.brasanor.yundt.cube.center.payment.api.sms.ISmsCodeService;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.exception.VerifyException;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.AquireSmsCodeResponse;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeRequest;
import com.brasanor.yundt.cube.center.payment.dto.sms.VerifySmsCodeResponse;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 短信验证码
 *  
 *  ISmsCodeService接口扩展类
 *
 */
@Service("smsCodeService")
public class SmsCodeServiceImpl implements ISmsCodeService{

	
	@Resource
	private ApiBaseService verifySmsCodeService;
	
	@Resource
	private ApiBaseService aquireSmsCodeService;
	
	/**
	 * 验证短信
	 */
	@Override
	public VerifySmsCodeResponse verifySmsCode(VerifySmsCodeRequest request) throws ApiException, VerifyException {
		return (VerifySmsCodeResponse)verifySmsCodeService.execute(request);
	}

	/**
	 * 获取验证码
	 */
	@Override
	public AquireSmsCodeResponse aquireSmsCode(AquireSmsCodeRequest request) throws ApiException, VerifyException {
		// A result that is not an AquireSmsCodeResponse fails with ClassCastException at this
		// cast; ApiException and VerifyException from execute propagate unchanged.
		return (AquireSmsCodeResponse)aquireSmsCodeService.execute(request);
	}

}
