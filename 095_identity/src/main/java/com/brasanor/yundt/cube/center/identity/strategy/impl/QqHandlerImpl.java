/*
 * Handles QQ OAuth login in two steps and also provides a bind step. thirdAuth builds the
 * authorization-code URL from the app id found by the inherited createAppSecreteEo. tokenAuth
 * exchanges the returned code, together with the redirect URI taken from extFields, for an access
 * token. It then uses that token to fetch the openid and unionid before calling the inherited
 * tokenAuthProcess. bindLogin builds a UserInfo from the request's openid and a unionid fetched
 * with the client's token, and passes it to bindLoginProcess.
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
import com.brasanor.yundt.cube.center.identity.util.QqOauthUtil;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * <p>QQ</p>
 *
 */
@Service("qqHandler")
public class QqHandlerImpl extends AbstractThirdLoginHandler {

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

        // The app credentials come from createAppSecreteEo applied to the request; only the app id
        // is needed to build the URL.
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginReqDto);

        ThirdUserInfoRespDto thirdUserInfoRespDto = new ThirdUserInfoRespDto();
        // Only the result URL is filled in, carrying the caller's redirect URI and extFields; no
        // user data exists until the code comes back through tokenAuth.
        thirdUserInfoRespDto.setResultUrl(QqOauthUtil.getAuthorizationCodeUrl(appSecretEo.getKeyAppId(),
                authLoginReqDto.getRedirectUri(), authLoginReqDto.getExtFields()));

        return thirdUserInfoRespDto;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {

        AppSecretEo appSecretEo = createAppSecreteEo(authLoginTokenReqDto);

        Map<String, Object> extFields = authLoginTokenReqDto.getExtFields();
        // The token exchange must repeat the redirect URI used for the code, so a missing
        // extFields map or an empty redirectUri is rejected with EMPTY_REDIRECTURI_PARAM_ERROR; a
        // non-string value there fails the cast with ClassCastException.
        if (null == extFields || org.apache.commons.lang3.StringUtils.isEmpty((String) extFields.get("redirectUri"))) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.EMPTY_REDIRECTURI_PARAM_ERROR);
        }

        // The code, app id, secret and redirect URI go to QqOauthUtil.getAccessToken, and the
        // openid is then looked up with the new access token and stored on the same Authorization.
        Authorization authorization = QqOauthUtil.getAccessToken(appSecretEo.getKeyAppId(),
                appSecretEo.getKeyAppSecret(), authLoginTokenReqDto.getCode(), (String) extFields.get("redirectUri"));
        authorization.setOpenid(QqOauthUtil.getOpenId(authorization.getAccessToken()));

        //设置统一体系需要的用户字段
        UserInfo userInfo = new UserInfo();
        userInfo.setOpenid(authorization.getOpenid());
        // A second call with the same access token fetches the unionid, which is stored next to
        // the openid in the UserInfo passed on.
        userInfo.setUnionid(QqOauthUtil.getUnionId(authorization.getAccessToken()));
        return tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        UserInfo userInfo = new UserInfo();
        userInfo.setOpenid(userBindLoginThirdDto.getOpenId());
        // The unionid is fetched with the client-supplied thirdToken, while the openid is used
        // exactly as sent in the request.
        userInfo.setUnionid(QqOauthUtil.getUnionId(userBindLoginThirdDto.getThirdToken()));
        return bindLoginProcess(userBindLoginThirdDto, userInfo);
    }

    /**
     * These getters give the base class the services injected into this bean.
     */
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
        // Ignores the type argument and returns 2, the same value as getThirdType.
        return 2;
    }

    @Override
    protected int getThirdType() {
        return 2;
    }
}
