/*
 * Declares the third-party login flow. thirdAuth returns the third party's user info, tokenAuth
 * returns a login result, and both bind methods return a TokenRespDto. redirectUri returns nothing
 * and writes its outcome through the HttpServletResponse passed in.
 */
package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;

import javax.servlet.http.HttpServletResponse;

public interface IThirdLoginService {
	/**
	 * 获取第三方用户信息
	 * @param authLoginReqDto
	 * @return
	 */
	ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto);

	/**
	 * 第三方token验证并注册登录
	 * @param authLoginTokenReqDto
	 * @return
	 */
	ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto);

	/**
	 * 绑定第三方登录
	 * @param bindLoginDto
	 * @return
	 */
	TokenRespDto bindLogin(UserBindLoginThirdDto bindLoginDto);

	/**
	 * Takes a BindLoginWithoutAccessTokenDto instead of a UserBindLoginThirdDto; IUserService also
	 * accepts this DTO type when adding a user by phone or a default user.
	 */
	TokenRespDto bindLoginWithoutAccessToken(BindLoginWithoutAccessTokenDto bindLoginDto);

	void redirectUri(String userAgentType, String queryString, HttpServletResponse response);
}
