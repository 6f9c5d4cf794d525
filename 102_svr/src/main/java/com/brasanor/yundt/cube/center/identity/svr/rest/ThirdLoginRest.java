/*
 * Handles third-party authentication, token authentication, two bind-login calls and a redirect
 * callback under /v2/oauth2, each forwarded unchanged to the bean named thirdLoginApi.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IThirdLoginApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/oauth2")
public class ThirdLoginRest implements IThirdLoginApi {
	/**
	 * Injected by explicit bean name.
	 */
	@Resource(name = "thirdLoginApi")
	IThirdLoginApi	thirdLoginApi;

	@Override
	public RestResponse<ThirdUserInfoRespDto> thirdAuth(@Valid @RequestBody AuthLoginReqDto authReqDto) {
		return thirdLoginApi.thirdAuth(authReqDto);
	}
	
	@Override
	public RestResponse<ThirdLoginRespDto> tokenAuth(@RequestBody AuthLoginTokenReqDto authTokenReqDto) {
		return thirdLoginApi.tokenAuth(authTokenReqDto);
	}

	@Override
	public RestResponse<TokenRespDto> bindLogin(@Valid @RequestBody UserBindLoginThirdDto user) {
		return thirdLoginApi.bindLogin(user);
	}

	@Override
	public RestResponse<TokenRespDto> bindLoginWithoutAccessToken(@Valid @RequestBody BindLoginWithoutAccessTokenDto user) {
		return thirdLoginApi.bindLoginWithoutAccessToken(user);
	}

	/**
	 * code and uriKey are required query parameters; the raw servlet response is handed over so
	 * the delegate can write to it directly.
	 */
	@Override
	public RestResponse<Void> redirectUri(@RequestParam("code") String code, @RequestParam("uriKey") String uriKey, HttpServletResponse httpServletResponse) {
		return thirdLoginApi.redirectUri(code,uriKey,httpServletResponse);
	}

}
