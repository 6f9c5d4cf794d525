/*
 * Handles user registration, member import, password reset and account-existence checks under
 * /v2/user, forwarding each request to the bean named registerApi or regeisterQueryApi.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IRegisterApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;
import com.brasanor.yundt.cube.center.identity.api.query.IRegisterQueryApi;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/user")
public class RegisterRest implements IRegisterApi, IRegisterQueryApi {
	/**
	 * Both fields are injected by explicit bean name.
	 */
	@Resource(name = "registerApi")
	IRegisterApi	registerApi;
	@Resource(name = "regeisterQueryApi")
	IRegisterQueryApi	regeisterQueryApi;

	@Override
	public RestResponse<String> register(@Valid @RequestBody UserReqDto user) {
		return registerApi.register(user);
	}

	@Override
	public RestResponse<Long> register(@Valid @RequestBody MemberRegisterReqDto dto) {
		return this.registerApi.register(dto);
	}

	/**
	 * Takes the same DTO as the member register overload but goes to a separate delegate method.
	 */
	@Override
	public RestResponse<Long> importUserAndMember(@Valid @RequestBody MemberRegisterReqDto dto) {
		return registerApi.importUserAndMember( dto);
	}

	@Override
	public RestResponse<Void> resetPassword(@Valid @RequestBody ResetPasswordReqDto resetPasswordReqDto) {
		return this.registerApi.resetPassword(resetPasswordReqDto);
	}

	/**
	 * account and instanceId both come from the path as strings; the lookup goes to the query
	 * bean.
	 */
	@Override
	public RestResponse<Boolean> checkAccountExist(@NotNull @PathVariable("account") String account,@PathVariable("instanceId") String instanceId){
		return regeisterQueryApi.checkAccountExist(account, instanceId);
	}
}
