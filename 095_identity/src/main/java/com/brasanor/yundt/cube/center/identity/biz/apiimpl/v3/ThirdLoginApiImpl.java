/*
 * Fronts third-party login flows: authenticating with the third party, authenticating by token,
 * and binding a third-party login to a local user with or without an access token. Each method
 * passes its request DTO to the third-login service and wraps the result. thirdAuth returns
 * third-party user info, tokenAuth returns a login result, and both bind paths return a
 * TokenRespDto.
 */
package com.brasanor.yundt.cube.center.identity.biz.apiimpl.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IThirdLoginApi;
import com.brasanor.yundt.cube.center.identity.biz.service.IThirdLoginService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Component;

@Component("thirdLoginApi-v3")
public class ThirdLoginApiImpl implements IThirdLoginApi {
	
	@Resource
	IThirdLoginService iThirdLoginService;
	
	@Override
	public RestResponse<ThirdUserInfoRespDto> thirdAuth(AuthLoginReqDto authReqDto) {
		
		// The auth request reaches the service unchanged and carries no validation annotation.
		return new RestResponse<ThirdUserInfoRespDto>(iThirdLoginService.thirdAuth(authReqDto));
	}

	@Override
	public RestResponse<ThirdLoginRespDto> tokenAuth(AuthLoginTokenReqDto authTokenReqDto) {
		return new RestResponse<ThirdLoginRespDto>(iThirdLoginService.tokenAuth(authTokenReqDto));
	}

	@Override
	public RestResponse<TokenRespDto> bindLogin(@Valid UserBindLoginThirdDto user) {
		return new RestResponse<TokenRespDto>(iThirdLoginService.bindLogin(user));
	}

	@Override
	public RestResponse<TokenRespDto> bindLoginWithoutAccessToken(@Valid BindLoginWithoutAccessTokenDto user) {
		return new RestResponse<TokenRespDto>(iThirdLoginService.bindLoginWithoutAccessToken(user));
	}

}
