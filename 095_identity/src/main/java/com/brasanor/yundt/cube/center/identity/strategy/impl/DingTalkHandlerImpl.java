/*
 * DingTalk login strategy registered under third type 4. thirdAuth builds the authorization URL
 * from the app id and the request. tokenAuth runs a four-step chain (app access token, persistent
 * code, SNS token, user info) before delegating to the base class tokenAuthProcess. bindLogin
 * skips the chain: it treats the stored third token directly as the SNS access token for the
 * user-info call, then runs bindLoginProcess.
 */
package com.brasanor.yundt.cube.center.identity.strategy.impl;

import cn.hutool.core.lang.Assert;

import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;
import com.brasanor.yundt.cube.center.identity.strategy.AbstractThirdLoginHandler;
import com.brasanor.yundt.cube.center.identity.util.DingtalkOauthUtil;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("dingTalkHandler")
public class DingTalkHandlerImpl extends AbstractThirdLoginHandler {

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
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginReqDto);
        ThirdUserInfoRespDto thirdUserInfoRespDto = new ThirdUserInfoRespDto();
        // Unlike the other handlers, this one passes the whole request to the URL helper rather
        // than just the redirect URI.
        thirdUserInfoRespDto.setResultUrl(DingtalkOauthUtil.getTemplateCode(appSecretEo.getKeyAppId(), authLoginReqDto));
        return thirdUserInfoRespDto;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginTokenReqDto);
        // App-level token built from the app id and secret only; the user's code is not used until
        // the next step.
        String accessToken = DingtalkOauthUtil.getAccessToken(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret());
        // hutool's Assert throws IllegalArgumentException carrying the exception code's message;
        // the empty array supplies no template arguments.
        Assert.notNull(accessToken, IdentityExceptionCode.GET_ACCESS_TOKEN_ERROR.getMsg(), new Object[0]);

        Map<String, String> map = DingtalkOauthUtil.getPersistentCode(accessToken, authLoginTokenReqDto.getCode());
        // An empty map is rejected as well, since both keys read on the next line come from it.
        Assert.notEmpty(map, IdentityExceptionCode.GET_PERSISTENCE_CODE_ERROR.getMsg(), new Object[0]);

        // The map must hold openid and persistent_code; a missing key passes null to the SNS token
        // call rather than failing here.
        Authorization authorization = DingtalkOauthUtil.getSnsToken(accessToken, map.get("openid"), map.get("persistent_code")); // sns_token
        Assert.notNull(authorization, IdentityExceptionCode.GET_SNS_TOKEN_ERROR.getMsg(), new Object[0]);

        // The SNS token's access token, not the app token, authorizes the profile request.
        UserInfo userInfo = DingtalkOauthUtil.getUserInfo(authorization.getAccessToken());
        return this.tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        // 1.获取用户信息
        UserInfo userInfo = DingtalkOauthUtil.getUserInfo(userBindLoginThirdDto.getThirdToken());

        return this.bindLoginProcess(userBindLoginThirdDto, userInfo);
    }

    /**
     * Injected services returned for the base class's shared login and bind processes.
     */
    @Override
    protected IAppSecretService getAppSecretService() {
        return this.appSecretService;
    }

    @Override
    protected IBindService getBindService() {
        return this.bindService;
    }

    @Override
    protected ITokenService getTokenService() {
        return this.tokenService;
    }

    @Override
    protected IVerifyCodeService getVerifyCodeService() {
        return this.verifyCodeService;
    }

    @Override
    protected IUserService getUserService() {
        return this.userService;
    }

    @Override
    protected IUserApi getUserApi() {
        return this.userApi;
    }

    @Override
    protected int getBindingLoginType(String type) {
        // Ignores the type argument; both type codes for DingTalk are 4.
        return 4;
    }

    @Override
    protected int getThirdType() {
        return 4;
    }
}
