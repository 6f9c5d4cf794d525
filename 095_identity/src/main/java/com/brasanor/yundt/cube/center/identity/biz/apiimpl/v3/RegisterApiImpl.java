/*
 * Handles account registration, member import and password reset by calling the register service.
 * The two register overloads are chosen by argument type: UserReqDto yields a String and
 * MemberRegisterReqDto yields a Long. importUserAndMember takes the same member DTO and also
 * returns a Long. @Valid marks the DTOs for bean validation wherever the framework applies it.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IRegisterApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IRegisterService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Component;

@Component("registerApi-v3")
public class RegisterApiImpl implements IRegisterApi {
	@Resource
	IRegisterService registerService;

	@Override
	public RestResponse<String> register(@Valid UserReqDto dto) {
		return new RestResponse<String>(registerService.register(dto));
	}

	@Override
	public RestResponse<Long> register(@Valid MemberRegisterReqDto dto) {
		return new RestResponse<Long>(registerService.register(dto));
	}

	@Override
	public RestResponse<Long> importUserAndMember(@Valid MemberRegisterReqDto dto) {
		return new RestResponse<Long>(registerService.importUserAndMember(dto));
	}

	@Override
	public RestResponse<Void> resetPassword(ResetPasswordReqDto resetPasswordReqDto) {
		// Unlike the other methods, this request DTO carries no @Valid; the shared success
		// response is returned after the service call.
		registerService.resetPassword(resetPasswordReqDto);
		return RestResponse.SUCCESS;
	}
}
