/*
 * Facebook login strategy registered under third type 5. thirdAuth builds the authorization code
 * URL from the app id, the redirect URI and the extension fields. tokenAuth requires a redirect
 * URI inside extFields, exchanges the code for an access token, loads the profile and passes both
 * to the base class tokenAuthProcess. bindLogin reads the profile with the stored third token
 * alone and runs bindLoginProcess.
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
import com.brasanor.yundt.cube.center.identity.util.FacebookOauthUtil;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service("faceBookHandler")
public class FaceBookHandlerImpl extends AbstractThirdLoginHandler {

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
        // Only the URL is returned; no call to Facebook happens until tokenAuth exchanges the
        // code.
        thirdUserInfoRespDto.setResultUrl(FacebookOauthUtil.getAuthorizationCodeUrl(appSecretEo.getKeyAppId(), authLoginReqDto.getRedirectUri(), authLoginReqDto.getExtFields()));
        return thirdUserInfoRespDto;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginTokenReqDto);
        Map<String, Object> extFields = authLoginTokenReqDto.getExtFields();
        // A missing extFields map, or an empty or absent redirectUri, raises
        // EMPTY_REDIRECTURI_PARAM_ERROR. A non-String value under that key fails the cast with
        // ClassCastException instead.
        if (null == extFields || StringUtils.isEmpty((String) extFields.get("redirectUri"))) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.EMPTY_REDIRECTURI_PARAM_ERROR);
        }
        // The redirect URI is read again from extFields and sent with the app id, the secret and
        // the code for the token exchange.
        Authorization authorization = FacebookOauthUtil.getAccessToken(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret(), authLoginTokenReqDto.getCode(), (String) extFields.get("redirectUri"));
        // Only the access token is needed for the profile; no app credentials are passed.
        UserInfo userInfo = FacebookOauthUtil.getUserInfo(authorization.getAccessToken());
        return this.tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        // 1.获取用户信息
        UserInfo userInfo = FacebookOauthUtil.getUserInfo(userBindLoginThirdDto.getThirdToken());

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
        // Ignores the type argument and returns 5, matching getThirdType.
        return 5;
    }

    @Override
    protected int getThirdType() {
        return 5;
    }


}
