/*
 * Handles third-party login through Sina OAuth on top of AbstractThirdLoginHandler. thirdAuth
 * returns an authorize URL built from the configured app id, the redirect URI and the request's
 * extFields. tokenAuth exchanges the returned code for an authorization, using the same redirect
 * URI taken from extFields, and passes the resulting open id to the shared tokenAuthProcess.
 * bindLogin passes the caller's open id to the shared bind process without calling Sina.
 */
package com.brasanor.yundt.cube.center.identity.strategy.impl;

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
import com.brasanor.yundt.cube.center.identity.util.SinaOauthUtil;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("sinaHandler")
public class SinaHandlerImpl extends AbstractThirdLoginHandler {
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
        AppSecretEo appSecreteEo = this.createAppSecreteEo(authLoginReqDto);
        ThirdUserInfoRespDto thirdUserInfoRespDto = new ThirdUserInfoRespDto();
        // All of extFields is passed to the URL builder, not just one key.
        thirdUserInfoRespDto.setResultUrl(SinaOauthUtil.getAuthorizationCodeUrl(appSecreteEo.getKeyAppId(), authLoginReqDto.getRedirectUri(), authLoginReqDto.getExtFields()));
        return thirdUserInfoRespDto;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        AppSecretEo appSecretEo = this.createAppSecreteEo(authLoginTokenReqDto);
        Map<String, Object> extFields = authLoginTokenReqDto.getExtFields();
        // The token exchange below needs the redirect URI, so a missing extFields map or an empty
        // "redirectUri" entry is rejected first. Both the null and the empty-string case raise
        // EMPTY_REDIRECTURI_PARAM_ERROR.
        if(null==extFields || StringUtils.isEmpty((String) extFields.get("redirectUri"))){
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.EMPTY_REDIRECTURI_PARAM_ERROR);
        }
        // 获取新浪的授权信息
        Authorization authorization = SinaOauthUtil.getAccessToken(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret(), authLoginTokenReqDto.getCode(), (String) extFields.get("redirectUri"));
        UserInfo userInfo = new UserInfo();
        // Only the open id is copied into UserInfo, and no profile call is made.
        userInfo.setOpenid(authorization.getOpenid());
        return tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        UserInfo userInfo = new UserInfo();
        // The open id is taken from the request unchanged.
        userInfo.setOpenid(userBindLoginThirdDto.getOpenId());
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
        // The type argument is ignored, and the value is the same as getThirdType.
        return 3;
    }

    @Override
    protected int getThirdType(){
        return 3;
    }
}
