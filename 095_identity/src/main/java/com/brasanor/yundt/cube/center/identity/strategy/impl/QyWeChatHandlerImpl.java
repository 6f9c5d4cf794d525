/*
 * Signs users in through the enterprise WeChat (Qy) OAuth flow and issues tokens for the matching
 * local account. thirdAuth builds the authorize URL, and tokenAuth later trades the returned code
 * for a Qy user. A cached access token is used for the code exchange, and the code is retried once
 * with a fresh token. The user's mobile number is then matched to a local user in the request's
 * instance, and that user's status and active state are checked before createToken is called.
 * Configuration lookup, binding and token creation come from AbstractThirdLoginHandler.
 */
package com.brasanor.yundt.cube.center.identity.strategy.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.cache.api.ICacheService;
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
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.identity.util.weixin.WeiXinUtil;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserEmployeeQueryRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Title:企业微信
 */
@Service("qyWeChatHandler")
public class QyWeChatHandlerImpl extends AbstractThirdLoginHandler {

    private static final Logger logger = LoggerFactory.getLogger(QyWeChatHandlerImpl.class);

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

    /**
     * Holds the Qy access token between requests, under the key built in tokenAuth, so each login
     * does not fetch a new one.
     */
    @Autowired
    private ICacheService cacheService;

    /**
     * Used twice per login: to look up a user by phone and instance in check, then to load the
     * full user by id.
     */
    @Resource
    private IUserQueryApi userQueryApi;

    @Override
    public ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto) {
        AppSecretEo appSecretByFilter = createAppSecreteEo(authLoginReqDto);
        ThirdUserInfoRespDto thirdUserInfoRespDto = new ThirdUserInfoRespDto();
        // The scope is fixed to "snsapi_base". The caller's state is passed through so it comes
        // back on the redirect.
        thirdUserInfoRespDto.setResultUrl(WeiXinUtil.getQyOAuthCodeUrl(appSecretByFilter.getKeyAppId(), authLoginReqDto.getRedirectUri(), "snsapi_base", authLoginReqDto.getState()));
        return thirdUserInfoRespDto;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        AppSecretEo appSecretEo = createAppSecreteEo(authLoginTokenReqDto);
        //获取access_token
        String cacheKey = "secret" + appSecretEo.getKeyAppSecret();
        Authorization qyAuthorization = cacheService.getCache(cacheKey, Authorization.class);
        // On a cache miss, a token is fetched and stored with its own expiry before the code is
        // exchanged.
        if(Objects.isNull(qyAuthorization)){
            qyAuthorization = WeiXinUtil.getQyAuthorization(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret());
            setAccessTokenCache(cacheKey, qyAuthorization);
        }
        //获取企业id
        JSONObject jsonObject = WeiXinUtil.getQyUserId(qyAuthorization.getAccessToken(), authLoginTokenReqDto.getCode());
        /**
         * 如果返回null，则说明access_token有误，重新获取
         */
        if(Objects.isNull(jsonObject)){
            // A null lookup result is treated as a stale cached token: a new token is fetched and
            // cached, and the same code is tried once more.
            qyAuthorization = WeiXinUtil.getQyAuthorization(appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret());
            setAccessTokenCache(cacheKey, qyAuthorization);
            jsonObject = WeiXinUtil.getQyUserId(qyAuthorization.getAccessToken(), authLoginTokenReqDto.getCode());

        }
        //code过期提示重新扫码
        if(Objects.isNull(jsonObject)){
            // If the retry with a fresh token also fails, the code itself is assumed to be no
            // longer usable.
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.CODE_EXPIRE);
        }
        UserInfo userInfo = new UserInfo();
        //boc用户id
        Long bocuserId = null;
        //员工无openid情况下返回的企业id
        if (Objects.nonNull(jsonObject.getString("UserId"))) {
            String userId = jsonObject.getString("UserId");
            JSONObject qyUserInfo = WeiXinUtil.getQyUserInfo(qyAuthorization.getAccessToken(), userId);
            //手机号验证是否存在盒儿云
            bocuserId = check(qyUserInfo.getString("mobile"),authLoginTokenReqDto.getInstanceId());
            // check returns null when no user in the given instance has this phone number.
            if(bocuserId == null){
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_NO_EXIST);
            }
            //用公司id换取openid
            String qyOpenId = WeiXinUtil.getQyOpenId(qyAuthorization.getAccessToken(), userId);
            userInfo.setOpenid(qyOpenId);
        } else {//员工有openid情况下
            //换取openid
            String openId = jsonObject.getString("OpenId");
            String userId = WeiXinUtil.getQyUserIdByOpenId(qyAuthorization.getAccessToken(), openId);
            JSONObject qyUserInfo = WeiXinUtil.getQyUserInfo(qyAuthorization.getAccessToken(), userId);
            //手机号验证是否存在盒儿云
            bocuserId = check(qyUserInfo.getString("mobile"),authLoginTokenReqDto.getInstanceId());
            if(bocuserId == null){
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_NO_EXIST);
            }
            userInfo.setOpenid(openId);
        }
        UserDto userDto = userQueryApi.queryById(bocuserId, null).getData();
        logger.info("userDto==>"+ JSON.toJSONString(userDto));
        if(userDto == null){
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_NO_EXIST);
        }else{
            // A null status or active state passes; any other value than 1 rejects the login. For
            // example, status 1 with active state 0 throws USER_FREEZE.
            if(userDto.getStatus() != null && userDto.getStatus() != 1){
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_DISABLE);
            }
            if(userDto.getActiveState() != null &&  userDto.getActiveState() != 1){
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_FREEZE);
            }
        }
        // The session key comes from the Qy authorization, which is either the cached one or the
        // one just fetched.
        return createToken(userDto, authLoginTokenReqDto.getValidTime(), userInfo.getOpenid(), authLoginTokenReqDto.getThirdType(), qyAuthorization.getSessionKey());
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        UserInfo userInfo = new UserInfo();
        userInfo.setOpenid(userBindLoginThirdDto.getOpenId());
        // The open id comes from the request as is, with no call to the Qy API.
        return bindLoginProcess(userBindLoginThirdDto, userInfo);
    }

    /**
     * Filters by phone and instance, asks for page 1 with size 1, and returns the first row's id.
     * If several users match, only the first is used; if none match, it returns null.
     */
    private Long check(String phone, Long instanceId) {
        Long userId = null;
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("instanceId", instanceId);
        PageInfo<UserEmployeeQueryRespDto> data = userQueryApi.queryPageByUserAndEmployeeInfo(JSON.toJSONString(map), 1, 1).getData();
        if (CollectionUtils.isNotEmpty(data.getList())) {
            UserEmployeeQueryRespDto userEmployeeQueryRespDto = data.getList().get(0);
            userId = userEmployeeQueryRespDto.getId();
        }
        logger.info("用户手机号==>"+phone+" instanceId==>" + instanceId + " 查询后的boc用户id==>"+userId);
        return userId;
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
        return 10;
    }

    @Override
    protected int getThirdType(){
        return 10;
    }

    private void setAccessTokenCache(String cacheKey, Authorization qyAuthorization) {
        if(Objects.nonNull(qyAuthorization)){
            // A null authorization is not cached. The TTL is the token's expiresIn narrowed to
            // int; for example, an expiresIn of 7200 is passed to setCache as 7200.
            cacheService.setCache(cacheKey, qyAuthorization, qyAuthorization.getExpiresIn().intValue());
        }
    }
}
