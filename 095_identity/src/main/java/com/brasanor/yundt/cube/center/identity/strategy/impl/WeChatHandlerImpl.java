/*
 * Handles WeChat login through AbstractThirdLoginHandler. thirdAuth picks the authorize URL
 * builder and scope from the request's login source. tokenAuth exchanges the returned code for an
 * authorization, loads the WeChat user info with it, and passes both to the shared
 * tokenAuthProcess. bindLogin loads user info with an open id and third-party token supplied by
 * the caller, then runs the shared bind process.
 */
package com.brasanor.yundt.cube.center.identity.strategy.impl;

import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.constants.LoginSource;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;
import com.brasanor.yundt.cube.center.identity.strategy.AbstractThirdLoginHandler;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.identity.util.weixin.WeiXinUtil;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("weChatHandler")
public class WeChatHandlerImpl extends AbstractThirdLoginHandler {
    @Resource
    private IAppSecretService appSecretService;

    @Resource
    private IBindService bindService;

    @Resource
    private ITokenService tokenService;

    @Resource
    private IVerifyCodeService verifyCodeService;

    @Resource
    private IUserService userService;

    @Resource
    private IUserApi userApi;

    @Override
    public ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto) {
        AppSecretEo appSecretByFilter = createAppSecreteEo(authLoginReqDto);
        ThirdUserInfoRespDto thirdUserInfoRespDto = new ThirdUserInfoRespDto();
        // Only WEB and APP are handled. Any other login source, or a null one, returns a response
        // with no result URL set.
        if (LoginSource.WEB.equals(authLoginReqDto.getLoginSource())) {
            // A WEB login gets the "snsapi_login" scope and keeps the caller's state.
            thirdUserInfoRespDto.setResultUrl(WeiXinUtil.getOAuthCodeUrl(appSecretByFilter.getKeyAppId(), authLoginReqDto.getRedirectUri(), "snsapi_login", authLoginReqDto.getState()));
        } else if (LoginSource.APP.equals(authLoginReqDto.getLoginSource())) {
            // An APP login uses the browser URL builder with "snsapi_userinfo" and the fixed state
            // "STATE", so the request's state is not passed on.
            thirdUserInfoRespDto.setResultUrl(WeiXinUtil.getBrowseOAuthCodeUrl(appSecretByFilter.getKeyAppId(), authLoginReqDto.getRedirectUri(), "snsapi_userinfo", "STATE"));
        }
        return thirdUserInfoRespDto;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginTokenReqDto);
        // 获取指定微信的授权信息 userid
        Authorization authorization = WeiXinUtil.getAuthorization(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret(), authLoginTokenReqDto.getCode());
        // The open id and access token from the exchange are used to fetch the profile that
        // tokenAuthProcess receives.
        UserInfo userInfo = WeiXinUtil.getUserInfo(authorization.getOpenid(), authorization.getAccessToken());
        return tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        // The caller's thirdToken serves as the access token for the profile lookup.
        UserInfo userInfo = WeiXinUtil.getUserInfo(userBindLoginThirdDto.getOpenId(), userBindLoginThirdDto.getThirdToken());
        return bindLoginProcess(userBindLoginThirdDto, userInfo);
    }

    @Override
    protected IAppSecretService getAppSecretService() {
        return appSecretService;
    }

    @Override
    protected IBindService getBindService() {
        return bindService;
    }

    @Override
    protected ITokenService getTokenService() {
        return tokenService;
    }

    @Override
    protected IVerifyCodeService getVerifyCodeService() {
        return verifyCodeService;
    }

    @Override
    protected IUserService getUserService() {
        return userService;
    }

    @Override
    protected IUserApi getUserApi() {
        return userApi;
    }

    @Override
    protected int getBindingLoginType(String type) {
        // The type argument is ignored, and the value matches getThirdType.
        return 1;
    }

    @Override
    protected int getThirdType(){
        return 1;
    }
}
