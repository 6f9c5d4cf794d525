/*
 * Shares the third-party login steps among concrete handlers, which implement thirdAuth, tokenAuth
 * and bindLogin and supply every service and binding-type mapping through abstract getters. The
 * protected helpers cover the stages of a login: createAppSecreteEo loads the usable app secret
 * for a request. tokenAuthProcess turns a third-party identity into a platform token, or into a
 * temporary third-party token when no active user matches. bindLoginProcess links that identity to
 * a phone account, creating, updating or reactivating users as needed. Across these paths, an
 * account counts as active when activeState is null or 1. The class itself holds only constants.
 */
package com.brasanor.yundt.cube.center.identity.strategy;

import cn.hutool.core.map.MapUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.vo.UserInfo;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.api.vo.AppSecretFilter;
import com.brasanor.yundt.cube.center.identity.biz.enums.IdentityEnum;
import com.brasanor.yundt.cube.center.identity.biz.service.IAppSecretService;
import com.brasanor.yundt.cube.center.identity.biz.service.IBindService;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 第三方登录的默认方法
 */
public abstract class AbstractThirdLoginHandler {
    /**
     * 微信小程序的登录类型
     */
    private static final int MICRO_LOGIN_TYPE = 6;
    /**
     * These keys are passed to getBindingLoginType by bindLoginProcess to pick the type under
     * which an openId or unionId binding is looked up and stored.
     */
    protected static final String OPEN_ID = "OPEN_ID";
    protected static final String UNION_ID = "UNION_ID";

    protected abstract int getThirdType();

    /**
     * 第三方认证（同时返回用户相关信息，判断该第三方用户是否绑定手机在用于前端跳转页面）
     *
     * @param authLoginReqDto
     * @return
     */
    public abstract ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto);

    /**
     * 第三方token验证（省去获取用户相关信息的步骤，快捷登录）适用于调用过三方auth接口，返回idCode的情况
     *
     * @param authLoginTokenReqDto 不单是token这么简单了
     * @return
     */
    public abstract ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto);

    /**
     * 第三方用户绑定手机登录
     *
     * @param userBindLoginThirdDto
     * @return
     */
    public abstract TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto);

    /**
     * Helpers fetch each collaborator through these getters on every use rather than holding
     * fields, so subclasses decide where the services come from.
     */
    protected abstract IAppSecretService getAppSecretService();

    protected abstract IBindService getBindService();

    protected abstract ITokenService getTokenService();

    protected abstract IVerifyCodeService getVerifyCodeService();

    protected abstract IUserService getUserService();

    protected abstract IUserApi getUserApi();

    /**
     * Maps OPEN_ID or UNION_ID to a binding type for bindLoginProcess; tokenAuthProcess and
     * createDefaultUser bind under the request's own thirdType instead.
     */
    protected abstract int getBindingLoginType(String idType);

    /**
     * 转配应用秘钥信息
     *
     * @param authLoginReqDto AuthLoginReqDto
     * @return AppSecretEo
     */
    protected AppSecretEo createAppSecreteEo(AuthLoginReqDto authLoginReqDto) {
        // All three request types reduce to the same five filter fields, so every flow shares one
        // lookup and one status rule.
        return this.createAppSecreteEo(
                authLoginReqDto.getThirdType(),
                authLoginReqDto.getLoginSource(),
                authLoginReqDto.getConfigLevel(),
                authLoginReqDto.getInstanceId(),
                authLoginReqDto.getTenantId()
        );
    }

    /**
     * 转配应用秘钥信息
     *
     * @param authLoginTokenReqDto AuthLoginTokenReqDto
     * @return AppSecretEo
     */
    protected AppSecretEo createAppSecreteEo(AuthLoginTokenReqDto authLoginTokenReqDto) {
        return this.createAppSecreteEo(
                authLoginTokenReqDto.getThirdType(),
                authLoginTokenReqDto.getLoginSource(),
                authLoginTokenReqDto.getConfigLevel(),
                authLoginTokenReqDto.getInstanceId(),
                authLoginTokenReqDto.getTenantId()
        );
    }

    /**
     * 转配应用秘钥信息
     *
     * @param userBindLoginThirdDto UserBindLoginThirdDto
     * @return AppSecretEo
     */
    protected AppSecretEo createAppSecreteEo(UserBindLoginThirdDto userBindLoginThirdDto) {
        return this.createAppSecreteEo(
                userBindLoginThirdDto.getThirdType(),
                userBindLoginThirdDto.getLoginSource(),
                userBindLoginThirdDto.getConfigLevel(),
                userBindLoginThirdDto.getInstanceId(),
                userBindLoginThirdDto.getTenantId()
        );
    }

    /**
     * 根据条件筛选获取秘钥信息
     *
     * @param thirdType
     * @param loginSource
     * @param configLevel
     * @param instanceId
     * @param tenantId
     * @return com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo
     */
    private AppSecretEo createAppSecreteEo(Integer thirdType, Integer loginSource, Integer configLevel, Long instanceId, Long tenantId) {
        // The filter carries all five request values; how each one narrows the match is decided
        // inside getAppSecretByFilter.
        AppSecretFilter appSecretFilter = new AppSecretFilter();
        appSecretFilter.setThirdType(thirdType);
        appSecretFilter.setLoginSource(loginSource);
        appSecretFilter.setConfigLevel(configLevel);
        appSecretFilter.setInstanceId(instanceId);
        appSecretFilter.setTenantId(tenantId);
        AppSecretEo appSecretEo = this.getAppSecretService().getAppSecretByFilter(appSecretFilter);
        // A null status is accepted, but any status other than 1 counts as missing: a secret with
        // status 0 is reported as APP_SECRET_NOT_EXISTS, just like no row at all.
        if (appSecretEo == null || (appSecretEo.getStatus() != null && appSecretEo.getStatus() != 1)) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.APP_SECRET_NOT_EXISTS);
        }
        return appSecretEo;
    }

    /**
     * 处理tokenAuth方法
     *
     * @param authTokenReqDto AuthLoginTokenReqDto
     * @param authorization   Authorization
     * @param userInfo        User
     * @return ThirdLoginRespDto
     */
    protected ThirdLoginRespDto tokenAuthProcess(AuthLoginTokenReqDto authTokenReqDto, Authorization authorization, UserInfo userInfo) {
        // Without an openId the login is reported as CODE_EXPIRE, because every lookup and binding
        // below keys on it.
        if (userInfo.getOpenid() == null) {
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.CODE_EXPIRE.getCode(), IdentityExceptionCode.CODE_EXPIRE.getMsg());
        }
        //验证openId对应的id是否存在
        UserDto user = this.getBindService().queryThirdUser(userInfo.getOpenid(), null, authTokenReqDto.getThirdType(), authTokenReqDto.getInstanceId(), authTokenReqDto.getTenantId(), authTokenReqDto.getDomain());
        //如果存在，并且本身的用户是活动的，就直接创建token（如果不是活动状态则再走后续流程）
        if (user != null && ((user.getActiveState() == null) || (user.getActiveState() == 1))) {
            // The response carries the openId and session key from authorization, not from
            // userInfo.
            return this.createToken(user, authTokenReqDto.getValidTime(), authorization.getOpenid(), authTokenReqDto.getThirdType(), authorization.getSessionKey());
        }
        //如果unionId在第三方中有效,刚判断UnionId是否有对应的平台用户ID
        if (userInfo.getUnionid() != null) {
            // When unionId is null, user keeps the result of the openId lookup, for example an
            // account with activeState 0. The next check then fails and a temporary token is
            // returned.
            user = this.getBindService().queryThirdUser(null, userInfo.getUnionid(), authTokenReqDto.getThirdType(), authTokenReqDto.getInstanceId(), authTokenReqDto.getTenantId(), authTokenReqDto.getDomain());
        }
        //如果用户存在，那么给用户绑定一个三方平台的用户ID，刚给openId绑定该用户id
        if (user != null && ((user.getActiveState() == null) || (user.getActiveState() == 1))) {
            // The token is issued for the user returned by bindThirdNo, not for the one found by
            // unionId.
            user = this.getBindService().bindThirdNo(user.getInstanceId(), user.getTenantId(), user.getId(), userInfo.getOpenid(), authTokenReqDto.getThirdType(), authTokenReqDto.getDomain());
            return this.createToken(user, authTokenReqDto.getValidTime(), authorization.getOpenid(), authTokenReqDto.getThirdType(), authorization.getSessionKey());
        }
        //如果这些都没有那么就创建一个临时token，让其进入绑定手机的登录方法
        return this.createThirdToken(userInfo.getOpenid(), authorization.getAccessToken(), authorization.getSessionKey());
    }

    /**
     * 处理手机绑定方法
     *
     * @param userBindLoginThirdDto 用户封装
     * @param userInfo              User
     * @return TokenRespDto
     */
    protected TokenRespDto bindLoginProcess(UserBindLoginThirdDto userBindLoginThirdDto, UserInfo userInfo) {
        // Third-party info without a phone skips code checks and the phone lookup, and goes to
        // createDefaultUser, which logs in a bound user or creates a phone-less account.
        if (userInfo != null && userBindLoginThirdDto.getPhone() == null) {
            return this.createDefaultUser(userInfo, userBindLoginThirdDto);
        }
        if (userInfo == null || userInfo.getOpenid() == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.THIRD_TOKEN_NO_VALID);
        }
        //验证手机验证码，缓存中是否存在（小程序授权手机号无需验证码验证）
        if (MICRO_LOGIN_TYPE != userBindLoginThirdDto.getThirdType() && 10 != userBindLoginThirdDto.getThirdType()) {
            // The phone must appear inside checkCodeUniqueId, so a code issued for one number
            // cannot verify another.
            if (!userBindLoginThirdDto.getCheckCodeUniqueId().contains(userBindLoginThirdDto.getPhone())) {
                IdentityExceptionCode.throwParamException(IdentityExceptionCode.VERIFYCODE_PHONE_ERROR);
            }
            if (!this.getVerifyCodeService().checkPhoneCode(userBindLoginThirdDto.getCheckCode(), userBindLoginThirdDto.getCheckCodeUniqueId())) {
                IdentityExceptionCode.throwParamException(IdentityExceptionCode.CODE_NO_VALID);
            }
        }
        boolean isOverride = false;
        // isOverride comes from the extFields entry of that name and defaults to false when the
        // map or the key is absent. It permits reactivating and overwriting a found account.
        if (null != userBindLoginThirdDto.getExtFields()) {
            isOverride = (Boolean) userBindLoginThirdDto.getExtFields().getOrDefault("isOverride", false);
        }
        if (userInfo == null) {
            throw new BizException(IdentityExceptionCode.EMPTY_RESP_BODY.getCode(), "第三方响应无法解析");
        }

        if (StringUtils.isEmpty(userInfo.getOpenid()) && StringUtils.isEmpty(userInfo.getUnionid())) {
            throw new BizException(IdentityExceptionCode.EMPTY_RESP_BODY.getCode(), "第三方响应中没有openId和unionId");
        }

        // The phone lookup is scoped to the request's instance and passes the domain through
        // extFields.
        UserDto userQueryDto = new UserDto();
        userQueryDto.setInstanceId(userBindLoginThirdDto.getInstanceId());
        Map<String, Object> queryExtFields = new HashMap<>();
        queryExtFields.put("domain", userBindLoginThirdDto.getDomain());
        userQueryDto.setExtFields(queryExtFields);
        //验证手机号是否已经注册,若未注册，创建用户
        UserDto userDto = this.getUserService().queryByLoginStr(userBindLoginThirdDto.getPhone(), userQueryDto);
        //如果用户为空，那么我们通过openId 和 unionid 获取的用户刚是已停用的，我们要更新他的账号
        if (userDto == null) {
            //判断openId或者unionId是否已经被注册，如果注册就返回token
            UserDto bindingUser = this.getBindService().queryThirdUser(userInfo.getOpenid(), userInfo.getUnionid(), userBindLoginThirdDto.getThirdType(), userBindLoginThirdDto.getInstanceId(), userBindLoginThirdDto.getTenantId(), userBindLoginThirdDto.getDomain());
            //openId 和 unionid 获取的用户已被注册
            if (null != bindingUser) {
                //如果无需激活用户并更新数据，就返回受限token
                if (!isOverride) {
                    // Without override, the bound account is left unchanged and gets a token typed
                    // LOGIN_PHOHE_BIND_WEIXIN; the submitted phone is not attached.
                    return this.getTokenService().createTokenByPhone(IdentityEnum.LOGIN_PHOHE_BIND_WEIXIN.getCode(), bindingUser, userBindLoginThirdDto.getValidTime());
                }
                // With override, the bound account takes the submitted phone, status 1 and
                // activeState 1, and has its extFields replaced by the request's before the
                // update.
                bindingUser.setPhone(userBindLoginThirdDto.getPhone());
                bindingUser.setStatus(1);
                bindingUser.setActiveState(1);
                bindingUser.setExtFields(userBindLoginThirdDto.getExtFields());
                this.getUserApi().update(bindingUser.getId(), bindingUser);
                //如果需要注册，就更新用户账号,并返回token
                return this.getTokenService().createTokenByPhone(IdentityEnum.LOGIN_PHOHE_BIND_WEIXIN.getCode(), bindingUser, userBindLoginThirdDto.getValidTime());
            }
            // With no password supplied, 20 SecureRandom bytes are rendered by Arrays.toString
            // (text shaped like "[12, -7, ...]") and stored as the password.
            if (StringUtils.isEmpty(userBindLoginThirdDto.getPassword())) {
                byte[] randomBytes = new byte[20];
                new SecureRandom().nextBytes(randomBytes);
                userBindLoginThirdDto.setPassword(Arrays.toString(randomBytes));
            }
            //校验用户类型
            if (userBindLoginThirdDto.getUserType() == null) {
                IdentityExceptionCode.throwParamException(IdentityExceptionCode.EMPTY_USER_TYPE);
            }
            UserDto addUserDto = new UserDto();
            addUserDto.setInstanceId(userBindLoginThirdDto.getInstanceId());
            addUserDto.setTenantId(userBindLoginThirdDto.getTenantId());
            addUserDto.setPhone(userBindLoginThirdDto.getPhone());
            addUserDto.setPassword(userBindLoginThirdDto.getPassword());
            addUserDto.setUserType(userBindLoginThirdDto.getUserType());
            addUserDto.setExtFields(userBindLoginThirdDto.getExtFields());
            // A non-blank domain is put into the request's extFields, or into a new map when that
            // one is null or empty. The result replaces the extFields set just above.
            if (StringUtils.isNotBlank(userBindLoginThirdDto.getDomain())) {
                Map<String, Object> extFields = userBindLoginThirdDto.getExtFields();
                if (MapUtil.isEmpty(extFields)) {
                    extFields = new HashMap<String, Object>();
                }
                extFields.put("domain", userBindLoginThirdDto.getDomain());
                addUserDto.setExtFields(extFields);
            }
            // The account is created from the phone DTO together with the third-party profile in
            // userInfo.
            userDto = this.getUserService().addUserByPhone(addUserDto, userInfo);
        } else {
            //如果用户停用了，并且允许重新注册，我们就重新激活用户
            if (isOverride && (userDto.getActiveState() == null || (userDto.getActiveState() == 0))) {
                userDto.setStatus(1);
                userDto.setActiveState(1);
                userDto.setExtFields(userBindLoginThirdDto.getExtFields());
                this.getUserApi().update(userDto.getId(), userDto);
            }
        }
        // 通过手机号注册用户后，绑定微信
        if (userDto == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.BINDING_FAIL);
        }
        // The openId binding is checked and created under the OPEN_ID binding type, not the
        // request's thirdType; an openId that is already bound is left as is.
        int bindingLoginType = this.getBindingLoginType(OPEN_ID);
        UserDto thirdUser = this.getBindService().queryThirdUser(userInfo.getOpenid(), null, bindingLoginType, userBindLoginThirdDto.getInstanceId(), userBindLoginThirdDto.getTenantId(), userBindLoginThirdDto.getDomain());
        //用户没有绑定第三方账号，帮其绑定第三方账号
        if (thirdUser == null) {
            userDto = this.getBindService().bindThirdNo(userBindLoginThirdDto.getInstanceId(), userBindLoginThirdDto.getTenantId(), userDto.getId(), userInfo.getOpenid(), bindingLoginType, userBindLoginThirdDto.getDomain());
        }
        bindingLoginType = this.getBindingLoginType(UNION_ID);
        // A unionId is bound separately under the UNION_ID type, using the bindThirdNo overload
        // with a null openId, only when it is present and not yet bound.
        if (userInfo.getUnionid() != null && this.getBindService().queryThirdUser(null, userInfo.getUnionid(), bindingLoginType, userBindLoginThirdDto.getInstanceId(), userBindLoginThirdDto.getTenantId(), userBindLoginThirdDto.getDomain()) == null) {
            userDto = this.getBindService().bindThirdNo(userBindLoginThirdDto.getInstanceId(), userBindLoginThirdDto.getTenantId(), userDto.getId(), null, userInfo.getUnionid(), bindingLoginType, userBindLoginThirdDto.getDomain());
        }
        // Either bindThirdNo call may return null, which ends in BINDING_FAIL; if neither binding
        // ran, userDto is still the phone account.
        if (userDto == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.BINDING_FAIL);
        }
        //这就手机登录及手机绑定成功，返回token
        return this.getTokenService().createTokenByPhone(userBindLoginThirdDto.getThirdType(), userDto, userBindLoginThirdDto.getValidTime());
    }

    /**
     * 处理token对象
     *
     * @param userDto
     * @param validTime
     * @param openId
     * @param thirdType
     * @param sessionKey
     * @return
     */
    protected ThirdLoginRespDto createToken(UserDto userDto, Integer validTime, String openId, Integer thirdType, String sessionKey) {

        // A platform token is issued under thirdType, and only its token and userId are copied
        // into the response, next to the given openId and sessionKey.
        TokenRespDto tokenRespDto = this.getTokenService().createTokenByPhone(thirdType, userDto, validTime);
        ThirdLoginRespDto thirdLoginRespDto = new ThirdLoginRespDto();
        thirdLoginRespDto.setOpenId(openId);
        thirdLoginRespDto.setToken(tokenRespDto.getToken());
        thirdLoginRespDto.setUserId(tokenRespDto.getUserId());
        thirdLoginRespDto.setSessionKey(sessionKey);
        return thirdLoginRespDto;
    }

    /**
     * 获取第三方token
     *
     * @param openId
     * @return
     */
    protected ThirdLoginRespDto createThirdToken(String openId, String accessToken, String sessionKey) {
        ThirdLoginRespDto thirdLoginRespDto = new ThirdLoginRespDto();
        thirdLoginRespDto.setOpenId(openId);
        thirdLoginRespDto.setThirdToken(accessToken);
        thirdLoginRespDto.setSessionKey(sessionKey);
        return thirdLoginRespDto;
    }

    /**
     * 为第三方用户创建默认账号
     *
     * @param userInfo
     * @param user
     * @return
     */
    private TokenRespDto createDefaultUser(UserInfo userInfo, UserBindLoginThirdDto user) {
        // Unlike bindLoginProcess, this path looks up and binds under the request's thirdType and
        // binds only the openId, even when a unionId is present.
        Integer thirdType = user.getThirdType();
        // 判断是否已绑定 已绑定后执行登录，返回token
        UserDto bindingUser = this.getBindService().queryThirdUser(userInfo.getOpenid(), userInfo.getUnionid(), thirdType, user.getInstanceId(), user.getTenantId(), user.getDomain());
        if (null != bindingUser) {
            return this.getTokenService().createTokenByPhone(thirdType, bindingUser, user.getValidTime());
        }
        // A missing userType defaults to 1 here, while the phone path rejects it with
        // EMPTY_USER_TYPE.
        if (user.getUserType() == null) {
            user.setUserType(1);
        }
        // The domain is merged into the request's extFields, or into a new map when that one is
        // empty, before addDefaultUser reads them.
        if (StringUtils.isNotBlank(user.getDomain())) {
            Map<String, Object> extFields = user.getExtFields();
            if (MapUtil.isEmpty(extFields)) {
                extFields = new HashMap<>();
            }
            extFields.put("domain", user.getDomain());
            user.setExtFields(extFields);
        }
        UserDto userDto = this.getUserService().addDefaultUser(user.getInstanceId(), user.getTenantId(), user.getUserType(), user.getExtFields(), user.getPassword(), userInfo);
        userDto = this.getBindService().bindThirdNo(user.getInstanceId(), user.getTenantId(), userDto.getId(), userInfo.getOpenid(), thirdType, user.getDomain());
        // A null from bindThirdNo is reported as BINDING_FAIL before any token is issued.
        if (userDto == null) {
            IdentityExceptionCode.throwParamException(IdentityExceptionCode.BINDING_FAIL);
        }
        return this.getTokenService().createTokenByPhone(thirdType, userDto, user.getValidTime());
    }
}
