/*
 * Handles third-party login under /v3: authenticating against an outside platform, logging in with
 * a token, and binding an outside account with or without an access token. Every method forwards
 * its request object to the thirdLoginApi-v3 bean and returns that bean's RestResponse unchanged,
 * so all behaviour lives in the delegate.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IThirdLoginApi;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("thirdLoginRest-v3")
@RequestMapping("/v3")
public class ThirdLoginRest implements IThirdLoginApi {

    @Resource(name = "thirdLoginApi-v3")
    IThirdLoginApi thirdLoginApi;

    /**
     * 三方登陆开放平台的用户验证
     */
    @Override
    public RestResponse<ThirdUserInfoRespDto> thirdAuth(@Valid AuthLoginReqDto authReqDto) {
        return thirdLoginApi.thirdAuth(authReqDto);
    }

    /**
     * 通过token进行登录认证
     */
    @Override
    public RestResponse<ThirdLoginRespDto> tokenAuth(@RequestBody AuthLoginTokenReqDto authTokenReqDto) {
        return thirdLoginApi.tokenAuth(authTokenReqDto);
    }

    /**
     * 绑定三方开放平台账号并登录
     */
    @Override
    public RestResponse<TokenRespDto> bindLogin(@Valid @RequestBody UserBindLoginThirdDto user) {
        return thirdLoginApi.bindLogin(user);
    }

    @Override
    public RestResponse<TokenRespDto> bindLoginWithoutAccessToken(@Valid @RequestBody BindLoginWithoutAccessTokenDto user) {
        return thirdLoginApi.bindLoginWithoutAccessToken(user);
    }


}
