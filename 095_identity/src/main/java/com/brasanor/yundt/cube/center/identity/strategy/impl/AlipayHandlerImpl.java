/*
 * Alipay login strategy registered under third type 9. thirdAuth only builds the OAuth
 * authorization URL. tokenAuth trades the returned code for an authorization, using the app id,
 * the secret and the Alipay public key read from the app config, resolves the user id and hands
 * off to the base class tokenAuthProcess. For logins that are not from a mini program and yield no
 * token, it falls back to bindLogin, which fetches the user info again with the access token and
 * runs bindLoginProcess. The injected services are exposed through the getters that the base class
 * declares.
 */
package com.brasanor.yundt.cube.center.identity.strategy.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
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
import com.brasanor.yundt.cube.center.identity.util.AlipayOauthUtil;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.user.api.IUserApi;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service("alipayHandler")
public class AlipayHandlerImpl extends AbstractThirdLoginHandler {

    /**
     * Key in the app config JSON whose value is the Alipay public key.
     */
    public static final String ALIPAY_PUBLIC_KEY = "publicKey";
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
        return 9;
    }

    @Override
    public ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto) {
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginReqDto);
        ThirdUserInfoRespDto thirdUserInfoRespDto = new ThirdUserInfoRespDto();
        // No remote call is made here; the client is sent to this URL and comes back with the code
        // that tokenAuth consumes.
        thirdUserInfoRespDto.setResultUrl(AlipayOauthUtil.getOAuthCodeUrl(appSecretEo.getKeyAppId(), authLoginReqDto.getRedirectUri()));
        return thirdUserInfoRespDto;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginTokenReqDto);
        String publicKey = this.getPublicKey(appSecretEo);
        Authorization authorization = AlipayOauthUtil.getAuthorization(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret(), publicKey, authLoginTokenReqDto.getCode());
        Assert.hasText(authorization.getAccessToken(), "未获取到accessToken！");

        UserInfo userInfo = new UserInfo();
        // Only APP logins fetch the full profile, and MINI_PROGRAM logins take the openid from the
        // authorization. Any other source keeps an empty UserInfo, so the assertion below rejects
        // it.
        if (LoginSource.APP.equals(authLoginTokenReqDto.getLoginSource())) {
            userInfo = AlipayOauthUtil.getUserInfo(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret(), publicKey, authorization.getAccessToken());
        } else if (LoginSource.MINI_PROGRAM.equals(authLoginTokenReqDto.getLoginSource())) {
            userInfo.setOpenid(authorization.getOpenid());
        }
        Assert.hasText(userInfo.getOpenid(), "未获取到userId！");
        ThirdLoginRespDto thirdLoginRespDto = this.tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
        // Mini-program logins return whatever tokenAuthProcess produced, even without a token, and
        // never reach the bind fallback.
        if (LoginSource.MINI_PROGRAM.equals(authLoginTokenReqDto.getLoginSource())) {
            return thirdLoginRespDto;
        }
        // When no token came back, a bind DTO is filled from the request's properties plus the
        // Alipay access token and openid. The token and user id that bindLogin returns are then
        // copied onto the response.
        if (StringUtils.isEmpty(thirdLoginRespDto.getToken())) {
            UserBindLoginThirdDto userBindLoginThirdDto = new UserBindLoginThirdDto();
            CubeBeanUtils.copyProperties(userBindLoginThirdDto, authLoginTokenReqDto, new String[0]);
            userBindLoginThirdDto.setThirdToken(authorization.getAccessToken());
            userBindLoginThirdDto.setOpenId(authorization.getOpenid());
            TokenRespDto tokenRespDto = this.bindLogin(userBindLoginThirdDto);
            thirdLoginRespDto.setUserId(tokenRespDto.getUserId());
            thirdLoginRespDto.setToken(tokenRespDto.getToken());
        }
        return thirdLoginRespDto;
    }

    private String getPublicKey(AppSecretEo appSecretEo) {
        String keyAppConfig = appSecretEo.getKeyAppConfig();
        Assert.hasText(keyAppConfig, "支付宝公钥未配置，配置方式");
        // keyAppConfig must be a JSON object of string values; a config such as {"other":"x"}
        // parses but fails the check below because it has no publicKey entry.
        Map<String, String> map = JSONObject.parseObject(keyAppConfig, new TypeReference<Map<String, String>>() {
        }, new Feature[0]);
        String publicKey = map.get(ALIPAY_PUBLIC_KEY);

        Assert.hasText(publicKey, "支付宝公钥未配置，配置方式");
        return publicKey;
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        // 1.获取应用配置及公钥
        AppSecretEo appSecretEo = createAppSecreteEo(userBindLoginThirdDto);
        // The user-info call needs the app id, the secret and the public key alongside the third
        // token, so the app config is loaded again even when tokenAuth is the caller.
        String publicKey = this.getPublicKey(appSecretEo);
        // 2.获取用户信息
        UserInfo userInfo = AlipayOauthUtil.getUserInfo(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret(), publicKey, userBindLoginThirdDto.getThirdToken());

        return this.bindLoginProcess(userBindLoginThirdDto, userInfo);
    }

    /**
     * These getters hand the injected services to the abstract base class that declares them.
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
        return 9;
    }
}
