/*
 * Third-party login, each step being one call to the identity center's IThirdLoginApi. Each
 * response is unwrapped with RestResponseHelper.extractData. getAuthUri keeps only the
 * authorization URL, getAuthToken returns the result of the token call, and bind returns the token
 * data produced by binding an account. No state is held between the calls.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.identity.api.IThirdLoginApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.module.customer.api.user.IOauth2Login;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 第三方授权登录：授权地址、授权凭证与账号绑定均由认证中心的第三方登录服务完成
 */
@Service
public class Oauth2LoginImpl implements IOauth2Login {

    /**
     * Injected by bean name, so a bean named thirdLoginApi must exist; another IThirdLoginApi bean
     * will not be used in its place.
     */
    @Resource(name = "thirdLoginApi")
    private IThirdLoginApi thirdLoginApi;

    @Override
    public String getAuthUri(AuthLoginReqDto reqDto) {
        ThirdUserInfoRespDto respDto = RestResponseHelper.extractData(thirdLoginApi.thirdAuth(reqDto));
        // Only resultUrl of the returned user info is used; when no data comes back the method
        // returns null instead of failing.
        return respDto == null ? null : respDto.getResultUrl();
    }

    @Override
    public ThirdLoginRespDto getAuthToken(AuthLoginTokenReqDto reqDto) {
        return RestResponseHelper.extractData(thirdLoginApi.tokenAuth(reqDto));
    }

    @Override
    public TokenRespDto bind(UserBindLoginThirdDto reqDto) {
        return RestResponseHelper.extractData(thirdLoginApi.bindLogin(reqDto));
    }
}
