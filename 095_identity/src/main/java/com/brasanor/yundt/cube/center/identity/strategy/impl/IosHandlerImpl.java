/*
 * Signs users in with an iOS identity token and binds that identity to a local login. tokenAuth
 * checks the client's token through IosUtil, uses the verified user id as the openid and passes it
 * to the inherited tokenAuthProcess. bindLogin passes an openid sent in the request to the
 * inherited bindLoginProcess. Both paths report third type 7, and the protected getters hand the
 * injected services to the base class.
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
import com.brasanor.yundt.cube.center.identity.api.vo.IosVerifyVo;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.strategy.AbstractThirdLoginHandler;
import com.brasanor.yundt.cube.center.identity.util.IosUtil;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * <p>IOS处理类</p>
 *
 */
@Service("iosHandler")
public class IosHandlerImpl extends AbstractThirdLoginHandler {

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
    protected int getThirdType() {
        return 7;
    }

    @Override
    public ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto) {
        return null;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        // Assert.hasText rejects a null, empty or whitespace-only token with
        // IllegalArgumentException, so IosUtil is never called without a token.
        Assert.hasText(authLoginTokenReqDto.getIdentityToken(), "客户端获取的identityToken参数不能为空！");
        IosVerifyVo iosVerifyVo = IosUtil.verify(authLoginTokenReqDto.getIdentityToken());
        // A failed verification is turned into LOGIN_FAIL before any user id is read from the
        // result.
        if (!iosVerifyVo.isResult()) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.LOGIN_FAIL);
        }
        // The verified user id fills the openid of both the Authorization and the UserInfo; no
        // access token or unionid is set for this provider.
        Authorization authorization = new Authorization();
        authorization.setOpenid(iosVerifyVo.getUserId());
        UserInfo userInfo = new UserInfo();
        userInfo.setOpenid(iosVerifyVo.getUserId());
        return tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        // Unlike tokenAuth, nothing is verified here: the openid is used exactly as it arrives in
        // the request.
        UserInfo userInfo = new UserInfo();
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
        // Returns 7 whatever type is passed, the same value as getThirdType.
        return 7;
    }
}
