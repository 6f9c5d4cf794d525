/*
 * Routes third-party login calls to the handler that ThirdLoginContext picks by thirdType, and
 * itself handles login by openId/unionId without an access token. For WeChat web authorization
 * (type 1) and mini program authorization (type 6), thirdAuth caches the caller's redirect address
 * under its MD5 and swaps in a backend address. redirectUri later reads that address back and
 * forwards the authorization code to it. Token-less login returns the already bound user, creates
 * a default user, or goes through phone lookup, creation and binding, and then asks the token
 * service for a token.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.biz.enums.IdentityEnum;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.IThirdLoginService;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.strategy.AbstractThirdLoginHandler;
import com.brasanor.yundt.cube.center.identity.strategy.ThirdLoginContext;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 三方登录授权
 */
@Service
public class ThirdLoginServiceImpl implements IThirdLoginService {

    private static final Logger logger = LoggerFactory.getLogger(ThirdLoginServiceImpl.class);


    /**
     * Used only in the debug logging below: fastjson calls it for each property and drops any
     * property named password, so the logged user JSON leaves that field out.
     */
    public static final PropertyFilter PASSWORD_FILTER = (object, name, value) -> !"password".equals(name);
    /**
     * 令牌有效时间
     */
    @Value("${token.validTime}")
    private String tokenValidTime;

    @Value("${token.secretKey}")
    private String tokenSecretKey;

    @Resource
    private ITokenService tokenService;

    @Resource
    private IVerifyCodeService verifyCodeService;

    @Resource
    private IBindService bindService;

    @Resource
    private IUserService userService;

    @Resource
    private ThirdLoginContext thirdLoginContext;

    @Resource
    private ICacheService cacheService;

    /**
     * 微信网页授权回调后端地址
     */
    @Value("${yundt.cube.center.identity.third.login.redirectHost:}")
    private String redirectUri;

    /**
     * Maps a third-party type code to an identity login type and is used only in
     * thirdLoginWithPhone; a type not listed, such as 5, gives null, so the token is created with
     * a null login type.
     */
    private static final Map<Integer, IdentityEnum> THIRD_IDENTITY_MAP = ImmutableMap.of(
            // qq登录绑定登录
            2, IdentityEnum.LOGIN_PHONE_BIND_QQ,
            // 微信登录绑定登录
            1, IdentityEnum.LOGIN_PHOHE_BIND_WEIXIN,
            // 微博登录绑定登录
            3, IdentityEnum.LOGIN_PHONE_BIND_WEIBO,
            // 钉钉登录绑定登录
            4, IdentityEnum.LOGIN_PHONE_BIND_DINGTALK,
            //微信小程序登录
            6, IdentityEnum.LOGIN_PHONE_BIND_WECHAT_MINI_PROGRAM
    );


    @Override
    public ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authReqDto) {
        AbstractThirdLoginHandler abstractThirdLoginHandler = thirdLoginContext.getThirdLoginType(authReqDto.getThirdType());
        // 微信、微信小程序授权的回调先经后端中转，原重定向地址以其MD5为键缓存
        if (StringUtils.isNotBlank(this.redirectUri)
                && (
                1 == authReqDto.getThirdType() ||
                        6 == authReqDto.getThirdType()
        )
        ) {
            // The MD5 of the original address becomes the cache key, so for a caller address X the
            // handler sees redirectHost?uriKey=md5(X), and redirectUri(...) uses that key to
            // recover X. The relay is skipped when the redirectHost property is blank, which is
            // its default.
            String uriKey = MD5Util.getMd5ByString(authReqDto.getRedirectUri());
            // The original address is cached before it is overwritten on the request DTO, and
            // identical addresses share one key.
            cacheService.add(uriKey, authReqDto.getRedirectUri());
            String backendRedirectUri = this.redirectUri + "?uriKey=" + uriKey;
            authReqDto.setRedirectUri(backendRedirectUri);
        }
        return abstractThirdLoginHandler.thirdAuth(authReqDto);
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authTokenReqDto) {
        AbstractThirdLoginHandler abstractThirdLoginHandler = thirdLoginContext.getThirdLoginType(authTokenReqDto.getThirdType());
        return abstractThirdLoginHandler.tokenAuth(authTokenReqDto);
    }

    /**
     * 创建token并写入缓存
     *
     * @param user
     * @return 令牌
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public TokenRespDto bindLogin(UserBindLoginThirdDto user) {
        // The transaction wraps the whole handler call and is set to roll back on any Exception
        // thrown out of it.
        AbstractThirdLoginHandler abstractThirdLoginHandler = thirdLoginContext.getThirdLoginType(user.getThirdType());
        return abstractThirdLoginHandler.bindLogin(user);
    }

    /**
     * On the phone-less path, returns a token for the user already bound to the openId/unionId.
     * Otherwise, unless the request blocks it, creates a default user, binds the identity to that
     * user and returns its token. Here the raw thirdType, not a mapped identity type, is passed as
     * the token's login type.
     */
    private TokenRespDto createDefaultUserWithoutAccessToken(BindLoginWithoutAccessTokenDto req) {
        /*
         * 未绑定时默认新增不带手机号的用户
         */
        UserDto user = null;
        Integer thirdType = req.getThirdType();

        user = bindService.queryThirdUser(req.getOpenId(), req.getUnionId(), thirdType,
                req.getInstanceId(), req.getTenantId(), req.getDomain());

        // 已绑定用户，直接返回token
        if (user != null) {
            // 需要提前必须绑定手机号，而且登录用户没有手机号，则需要限制
            if (req.isBlockWhenNoPhone() && StringUtils.isEmpty(user.getPhone())){
                // A bound user without a phone is rejected only when blockWhenNoPhone is set;
                // otherwise the token is issued as is.
                IdentityExceptionCode.throwParamException(IdentityExceptionCode.USER_NEED_PHONE_BINDED);
            }

            return tokenService.createTokenByPhone(thirdType, user, req.getValidTime());
        }

        // 请求出要求不存在用户则返回错误码
        if (req.isBlockWhenNoBind()){
            // When blockWhenNoBind is set, the method stops here, so no user is created for an
            // unknown third-party identity.
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.USER_NO_EXIST);
        }

        // When a domain is given, it is put into extFields, creating the map if it is absent, so
        // the new user is stored with its sub-instance code. Without a domain, extFields pass
        // through unchanged and may be null.
        if (StringUtils.isNotBlank(req.getDomain())) {
            Map<String, Object> extFields = req.getExtFields();
            if (MapUtil.isEmpty(extFields)) {
                extFields = new HashMap<>();
            }
            // 子实例编码写入用户的拓展字段
            extFields.put("domain", req.getDomain());
            req.setExtFields(extFields);
        }

        // 默认新增用户
        user = userService.addDefaultUserWithoutAccessToken(req.getInstanceId(),req.getTenantId(),req.getExtFields());

        // Links the openId/unionId to the new user's id and returns the bound user; a null result
        // raises BINDING_FAIL instead of issuing a token.
        user = bindService.bindThirdNo(req.getInstanceId(), req.getTenantId(), user.getId(),
                req.getOpenId(), req.getUnionId(), thirdType, req.getDomain());
        if (user == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.BINDING_FAIL);
        }
        return tokenService.createTokenByPhone(thirdType, user, req.getValidTime());
    }


    /**
     * 创建token并写入缓存
     *
     * @param req
     * @return 令牌
     */
    @Override
    public TokenRespDto bindLoginWithoutAccessToken(BindLoginWithoutAccessTokenDto req) {
        /*
            OpenId/UnionId 不能都为空
            未携带手机号时新增默认用户，否则走手机号逻辑
        */
        if (StringUtils.isEmpty(req.getOpenId()) && StringUtils.isEmpty(req.getUnionId())) {
            // At least one of openId and unionId is required, since every later lookup and bind is
            // keyed on them.
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_OPENID_UNIONID_ERROR);
        }

        // Requests without a phone go to the default-user path; requests with a phone go to the
        // verification, lookup and bind path.
        if (StringUtils.isEmpty(req.getPhone())) {
            return createDefaultUserWithoutAccessToken(req);
        }

        return thirdLoginWithPhone(req);
    }

    /**
     * 授权回调：取出缓存的原重定向地址，附加code后重定向
     */
    @Override
    public void redirectUri(String code, String uriKey, HttpServletResponse httpServletResponse) {
        logger.info("微信网页授权code={}, uri={}", code, uriKey);

        // The key is the MD5 that thirdAuth wrote; if no address is cached under it, the caller is
        // told to refresh and retry.
        String redirectUri = cacheService.getCache(uriKey, String.class);
        if (StringUtils.isBlank(redirectUri)) {
            throw new BizException("缺少redirectUri，请刷新重试!");
        }

        //判断微信授权返回地址是否已带参数，根据参数携带符'?添加'&'
        int index = redirectUri.indexOf("?");
        String codeStr = null;
        if (index > 0) {
            codeStr = "&code=" + code;
        } else {
            codeStr = "?code=" + code;
        }
        redirectUri += codeStr;

        try {
            // A failed redirect is only logged, and the method still returns normally.
            httpServletResponse.sendRedirect(redirectUri);
        } catch (IOException e) {
            logger.error("忽略重定向异常");
        }
    }

    /**
     * @param req 手机验证码请求参数
     * @return token
     */
    private TokenRespDto thirdLoginWithPhone(BindLoginWithoutAccessTokenDto req){

        // 手机号和验证码一致性校验
        if (StringUtils.isNotEmpty(req.getCheckCodeUniqueId())
                && StringUtils.isNotEmpty(req.getPhone())
                && !req.getCheckCodeUniqueId().contains(req.getPhone())) {
            // The verification-code id must contain the phone text: id sms_123 with phone 123
            // passes, while phone 456 fails. The check is skipped when either value is empty.
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.VERIFYCODE_PHONE_ERROR);
        }
        // 传递验证码的情况， 验证码 code 校验
        if (StringUtils.isNotEmpty(req.getCheckCode()) && StringUtils.isNotEmpty(req.getCheckCodeUniqueId())) {
            // The code is checked only when both the code and its id are present; a request
            // without them reaches the lookup below without this check.
            if (!verifyCodeService.checkPhoneCode(req.getCheckCode(), req.getCheckCodeUniqueId())) {
                IdentityExceptionCode.throwParamException(IdentityExceptionCode.CODE_NO_VALID);
            }
        }

        // 先查三方账户是否存在用户，不存在则查手机号在新增用户
        UserDto user = bindService.queryThirdUser(req.getOpenId(), req.getUnionId(), req.getThirdType(),
                req.getInstanceId(), req.getTenantId(), req.getDomain());

        // 已绑定用户
        if (user != null) {
            // 更新手机号
            if (StringUtils.isNotEmpty(req.getPhone())) {
                // An already bound user gets the request's phone written to it; the phone is
                // non-empty on this path because the public entry sends empty phones elsewhere.
                userService.updateUserPhone(user.getId(),req.getPhone(), req.getInstanceId(), req.getTenantId(), req.getDomain());
            }
        } else {
            // 未绑定用户, 走手机号逻辑, 有手机号查手机号
            UserDto userDto = new UserDto();

            userDto.setInstanceId(req.getInstanceId());

            // The phone lookup is scoped by instance and by a domain entry in extFields, and that
            // entry is added even when the domain is null.
            Map<String, Object> queryExtFields = new HashMap<>();
            queryExtFields.put("domain", req.getDomain());
            userDto.setExtFields(queryExtFields);

            UserDto phoneUser = userService.queryByLoginStr(req.getPhone(), userDto);

            // An existing user with this phone is bound to the third-party identity instead of a
            // new user being created.
            if (phoneUser != null) {
                // 手机号存在，绑定第三方
                user = bindService.bindThirdNo(req.getInstanceId(), req.getTenantId(), phoneUser.getId(),
                        req.getOpenId(), req.getUnionId(), req.getThirdType(), req.getDomain());
                if (logger.isDebugEnabled()) {
                    logger.debug("绑定的已有用户:{}", JSON.toJSONString(user, PASSWORD_FILTER));
                }
            } else {
                // 手机号不存在，则新增用户并绑定
                // 允许直接注用户绑定
                if (req.isCreateWhenPhoneInReq()){
                    logger.debug("要直接注册用户绑定");
                }else if(req.isBlockWhenNoBind() || req.isBlockWhenNoPhone()){
                    logger.debug("请求要求不存在用户则返回错误码");
                    IdentityExceptionCode.throwParamException(IdentityExceptionCode.USER_NO_EXIST);
                }


                // As in the default-user path, a non-blank domain is copied into extFields,
                // creating the map if needed, before the user is created.
                if (StringUtils.isNotBlank(req.getDomain())) {
                    Map<String, Object> extFields = req.getExtFields();
                    if (MapUtil.isEmpty(extFields)) {
                        extFields = new HashMap<>();
                    }
                    // 子实例编码写入用户的拓展字段
                    extFields.put("domain", req.getDomain());
                    req.setExtFields(extFields);
                }

                // 新增用户，使用随机密码
                phoneUser = userService.addUserByPhone(req.getInstanceId(), req.getTenantId(), req.getPhone(),
                        this.getRomPassword(), 1,req.getExtFields());

                // The user just created by phone, with a random password from getRomPassword, is
                // bound to the openId/unionId.
                user = bindService.bindThirdNo(req.getInstanceId(), req.getTenantId(), phoneUser.getId(),
                        req.getOpenId(), req.getUnionId(), req.getThirdType(), req.getDomain());

                if (logger.isDebugEnabled()) {
                    logger.debug("注册并绑定的用户:{}", JSON.toJSONString(user, PASSWORD_FILTER));
                }
            }
        }

        // Translates thirdType into the phone-bind login type. For example, thirdType 2 gives the
        // code of LOGIN_PHONE_BIND_QQ, while an unmapped type leaves identityLoginType null.
        IdentityEnum loginType = THIRD_IDENTITY_MAP.get(req.getThirdType());
        Integer identityLoginType = null;
        if (loginType != null) {
            identityLoginType = loginType.getCode();
        }

        // 按三方类型对应的登录方式生成token
        return tokenService.createTokenByPhone(identityLoginType, user, req.getValidTime());
    }

    /**
     * Builds the password text from 20 SecureRandom bytes rendered by Arrays.toString, that is a
     * bracketed, comma-separated list of signed decimals such as [12, -7, ...].
     */
    private String getRomPassword() {
        byte[] bytes = new byte[20];
        new SecureRandom().nextBytes(bytes);
        return Arrays.toString(bytes);
    }
}
