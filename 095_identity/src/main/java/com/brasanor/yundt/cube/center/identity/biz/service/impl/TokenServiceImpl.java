/*
 * Issues, checks, refreshes and revokes login tokens, accepting a token only while it equals the
 * copy cached for its user. createToken validates the request, decrypts an RSA-encrypted password
 * when a private key is set, and finds the user by tenant isolation and trust domains. It then
 * applies access, password-strategy and validity checks, and generateToken either reuses the
 * cached token or generates and caches a new one. Cache keys are "token#" plus the user id,
 * optionally followed by "-" and the login source and "-" and a refresh label, and are rebuilt
 * from the token's claims on every check, refresh or delete.
 */
package com.brasanor.yundt.cube.center.identity.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.utils.TokenUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.RegexUtils;
import com.brasanor.cube.utils.codec.RSAUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.constants.LoginStatus;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginSendMsgReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.RefreshTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.RefreshTokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoAppInstanceRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode;
import com.brasanor.yundt.cube.center.identity.api.vo.PwdMonitorStrategyVo;
import com.brasanor.yundt.cube.center.identity.biz.config.IdpUrlProperties;
import com.brasanor.yundt.cube.center.identity.biz.enums.IdentityEnum;
import com.brasanor.yundt.cube.center.identity.biz.service.ITokenService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserLoginConfigService;
import com.brasanor.yundt.cube.center.identity.biz.service.IUserService;
import com.brasanor.yundt.cube.center.identity.biz.service.IVerifyCodeService;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginLogManageExt;
import com.brasanor.yundt.cube.center.identity.conf.ext.IPwdMonitorStrategyExt;
import com.brasanor.yundt.cube.center.identity.conf.param.AutoRedirectParam;
import com.brasanor.yundt.cube.center.identity.event.LoginEventDto;
import com.brasanor.yundt.cube.center.identity.event.LogoutEventDto;
import com.brasanor.yundt.cube.center.identity.mq.event.LoginEventPublisher;
import com.brasanor.yundt.cube.center.identity.mq.event.LogoutEventPublisher;
import com.brasanor.yundt.cube.center.identity.util.TokenBizUtil;
import com.brasanor.yundt.cube.center.user.api.constant.LoginNameType;
import com.brasanor.yundt.cube.center.user.api.constant.ValidTypeEnum;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserByLoginNameTypeQueryDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IApplicationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.web.client.RestTemplate;

import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.EMPTY_PARAM_ERROR;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.FAIL;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.IMAGE_CODE_NO_VALID;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.IMAGE_CODE_PARAM_ERROR;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.PHONE_CODE_PARAM_ERROR;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.TENANT_NOT_EXIST;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.TOKEN_CODE_NO_VALID;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.USER_ACCOUNT_OVERDUE;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.USER_DISABLE;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.USER_NO_EXIST;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.USER_NO_ROLE_ACCESS;
import static com.brasanor.yundt.cube.center.identity.api.exception.IdentityExceptionCode.VERIFYCODE_CONFIRM_ERROR;

@Service
public class TokenServiceImpl implements ITokenService {
    
    private static Logger logger = LoggerFactory.getLogger(TokenServiceImpl.class);

    /**
     * fastjson filter that drops any property named exactly "password" by returning false, so
     * login() can log the request without it; every other property is kept, including names that
     * merely contain "password".
     */
    public static final PropertyFilter PASSWORD_FILTER = (object, name, value) -> {
        if ("password".equals(name)) {
            return false;
        }
        return true;
    };


    /**
     * Logout URL template: the first %s takes the IdP host chosen for the tenant in exitLogin, the
     * second the access token read from the cache; a missing host is formatted as the text "null".
     */
    public static final String IDP_LOGIN_OUT_URL = "%s/oauth/logout?access_token=%s";

    /**
     * When false, saveLoginLog returns at once, so no login or logout events and no log records
     * are produced for any status; defaults to true.
     */
    @Value("${identity.loginLog:true}")
    private boolean loginLog;

    /**
     * Only the value 1 puts the user's stored userName into the token's loginName claim; any other
     * value, including the default 0, puts the string the user logged in with (phone, email, id
     * code or name).
     */
    @Value(value = "${yundt.cube.center.identity.setTokenUserNameSameWithDb:0}")
    private int setTokenUserNameSameWithDb;

    /**
     * When true, generateToken hands back a token already cached for the same user and login
     * source instead of generating a new one, and refreshToken uses the a/b label rotation; when
     * false every login generates a new token and a refresh replaces the token under its own key.
     */
    @Value("${yundt.cube.center.identity.shareTokenWithSameLoginSource:true}")
    private boolean shareTokenWithSameLoginSource;

    /**
     * Private key passed to RSAUtils to decrypt the incoming password; the default is empty, and
     * while it is blank createToken uses the password exactly as received.
     */
    @Value("${token.rsa.privateKey:}")
    protected String rsaPrivateKey;

    @Autowired
    AsyncLoginLog asyncLoginLog;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IAccessQueryApi accessQueryApi;

    @Resource
    private IApplicationQueryApi applicationQueryApi;

    @Resource
    private IVerifyCodeService verifyCodeService;

    @Resource
    private IUserLoginConfigService userLoginConfigService;


    @Autowired
    private ICacheService cacheService;

    @Resource
    LoginEventPublisher loginEventPublisher;
    
    @Resource
    LogoutEventPublisher logoutEventPublisher;

    @Resource
    private IUserService userService;

    @Autowired
    IdpUrlProperties idpUrlProperties;

    @CubeResource
    private AutoRedirectParam autoRedirectParam;

    /**
     * Consulted only for password login types: a null result skips the strategy, a result whose
     * isResult() is false rejects the login with FAIL, and isOpen() is forwarded to
     * userService.handleValidResult.
     */
    @CubeResource
    private IPwdMonitorStrategyExt pwdMonitorStrategyExt;

    /**
     * Any non-null Boolean this extension returns from saveLoginLog, true or false, stops the
     * record from also being written through asyncLoginLog.
     */
    @CubeResource
    private ILoginLogManageExt loginLogManageExt;


    /**
     * Default token lifetime, kept as text and parsed with Integer.parseInt each time a token is
     * generated or refreshed, so a non-numeric value fails the call with NumberFormatException; a
     * positive tokenValidTime on the request overrides it.
     */
    @Value("${token.validTime}")
    private String tokenValidTime;

    /**
     * Secret passed to TokenUtil both to generate and to parse tokens; a token that TokenUtil
     * cannot parse with it is reported as TOKEN_CODE_NO_VALID.
     */
    @Value("${token.secretKey}")
    private String tokenSecretKey;

    @Value("${code.error.validTime}")
    private Integer errorValidTime;

    @Value("${login.error.limit.count}")
    private Integer errorLimitCount;

    /**
     * Prefix of the per-user token key: for user id 42 the key is "token#42", or "token#42-web"
     * when the login source is "web".
     */
    private static final String TOKEN_KEY_PREFIX = "token#";

    public static final String ERROR_COUNT_CACHE = "identity&login&error";

    /**
     * Name of the claim holding the login source; the same value is appended to the cache key, so
     * each source keeps its own token.
     */
    private static final String TOKEN_LOGIN_SOURCE = "loginSource";

    /**
     * Entry in the request's extFields, the user's extFields and the token claims carrying the
     * user's domain; it is copied from the request into the user query and from the found user
     * into the token.
     */
    public static final String DOMAIN = "domain";
    /**
     * Claim naming the refresh slot of a token, "a" or "b". Tokens issued at login carry no label,
     * and refreshToken uses the label to pick the other slot, so consecutive refreshes alternate
     * between two cache keys.
     */
    public static final String TOKEN_LABEL = "label";
    public static final String TOKEN_LABEL_A = "a";
    public static final String TOKEN_LABEL_B = "b";

    /**
     * Refresh threshold, 1800 by default: refreshToken returns the presented token unchanged while
     * its key's remaining lifetime is above this value.
     */
    @Value("${token.refreshTime:1800}")
    private int tokenRefreshTime;

    /**
     * Builds the base key from the "id" claim, so a map without "id" yields "token#null". It is
     * used both with a freshly built claim map and with parsed claims.
     */
    private String getTokenKey(Map tokenMap) {
        return TOKEN_KEY_PREFIX + tokenMap.get("id");
    }

    /**
     * Validation and the returned claims both come from parseTokenByKeyAndTm, so a token that
     * still parses but has been replaced or deleted in the cache is rejected.
     */
    @Override
    public Map<String, Object> checkToken(String token) {
        return parseTokenByKeyAndTm(token);
    }

    /**
     * 解析token
     */
    private Map<String, Object> parseTokenByKeyAndTm(String token) {
        Map<String, Object> data;
        try {
            // Any failure of TokenUtil.parse, whatever its cause, is logged and turned into
            // TOKEN_CODE_NO_VALID, so callers see a single error code.
            data = TokenUtil.parse(token, tokenSecretKey);
        } catch (Exception e) {
            logger.error("解析token出错", e);
            throw new BizException(TOKEN_CODE_NO_VALID.getCode(), TOKEN_CODE_NO_VALID.getMsg());
        }

        // Parsing alone is not enough: the token must equal the one cached under the key rebuilt
        // from its own claims. A later login that overwrites the key, or a deleteToken that
        // removes it, therefore invalidates earlier tokens before they expire. Example: claims id
        // 42, loginSource "app" and label "b" give the key "token#42-app-b".
        String tokenKey = getFinalTokenKey(data);
        String cacheToken = cacheService.getCache(tokenKey, String.class);
        if (!token.equals(cacheToken)) {
            throw new BizException(TOKEN_CODE_NO_VALID.getCode(), TOKEN_CODE_NO_VALID.getMsg());
        }
        return data;

    }

    /**
     * 根据传入的应用实例来判断改token是否可用
     */
    @Override
    public Map<String, Object> checkToken(CheckTokenReqDto checkTokenReqDto) {
        String token = checkTokenReqDto.getToken();
        Map<String, Object> data = parseTokenByKeyAndTm(token);
        // The token must carry numeric tenantId and instanceId claims: a missing claim fails on
        // toString and a non-numeric one on parseLong.
        Long userTenantId = Long.parseLong(data.get("tenantId").toString());
        Long userInstanceId = Long.parseLong(data.get("instanceId").toString());

        // The tenant is resolved from the requested instance id. getTenantDto stamps that instance
        // id onto the result, and the comparison below relies on it.
        TenantDto tenantDto = getTenantDto(checkTokenReqDto.getTenantId(), checkTokenReqDto.getInstanceId());
        if (tenantDto == null) {
            throw new BizException(TENANT_NOT_EXIST.getCode(), TENANT_NOT_EXIST.getMsg());
        }

        // Accepts in this order: the same instance as the token; otherwise, unless the tenant's
        // isolation value is 2, the same tenant, or a trust-domain entry equal to the token's
        // tenant id as text. Example: requested tenant 10 with trust-domain entries "7" and "8"
        // accepts a token from tenant 7 of another instance. Every other case ends with
        // USER_NO_EXIST.
        if (tenantDto.getInstanceId().equals(userInstanceId)) {
            return data;
        } else {
            if (2 == tenantDto.getIsolation().intValue()) {
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.USER_NO_EXIST.getCode(), IdentityExceptionCode.USER_NO_EXIST.getMsg());
            } else {
                if (tenantDto.getId().equals(userTenantId)) {
                    return data;
                }
                String[] trustDomains = TokenBizUtil.splitTrustDomain(tenantDto.getTrustDomain());
                if (null != trustDomains) {
                    for (String trustDomain : trustDomains) {
                        if (trustDomain.equals(String.valueOf(userTenantId))) {
                            return data;
                        }
                    }
                }
            }
        }

        throw new BizException(USER_NO_EXIST.getCode(), USER_NO_EXIST.getMsg());
    }

    @Override
    public void deleteToken(String userId) {
        // Only the plain user key is read. If the token found there has a loginSource claim, the
        // key with that source appended is removed as well. The cache entry is deleted before the
        // token is parsed, and a logout log is written only when a token was found.
        String key = TOKEN_KEY_PREFIX + userId;
        String token = cacheService.getCache(key, String.class);
        if (StringUtils.isNotBlank(token)) {

            cacheService.delCache(key);

            Map<String, Object> data = TokenUtil.parse(token, tokenSecretKey);
            if (data.get(TOKEN_LOGIN_SOURCE) != null) {
                String loginSource = data.get(TOKEN_LOGIN_SOURCE).toString();
                String loginSourceKey = key + "-" + loginSource;
                cacheService.delCache(loginSourceKey);
            }

            saveLoginOutLog(userId, token);
        }
    }

    /**
     * Logs a logout with a UserDto holding only the id and an empty request; userId must be a
     * decimal number because of Long.valueOf.
     */
    private void saveLoginOutLog(String userId, String token) {
        UserDto userDto = new UserDto();
        userDto.setId(Long.valueOf(userId));
        saveLoginLog(new UserLoginReqDto(), userDto, token, LoginStatus.LOGIN_OUT);
    }

    @Override
    public void deleteLoginToken(String userId, String loginSource) {
        // Deletes only the source-specific key and records a logout even when nothing was cached
        // there, in which case the logged token is null.
        String userIdKey = TOKEN_KEY_PREFIX + userId;
        String loginSourceKey = TOKEN_KEY_PREFIX + userId + "-" + loginSource;
        String token = cacheService.getCache(loginSourceKey, String.class);
        cacheService.delCache(loginSourceKey);
        saveLoginOutLog(userId, token);

    }

    @Override
    public TokenRespDto createTokenByPhone(Integer loginType, UserDto userDto, Integer validTime) {
        // Issues a token for an already identified user without any of createToken's checks: no
        // verify code, password or user lookup runs. The phone becomes the loginStr, a positive
        // validTime overrides the default lifetime in generateToken, and the login is logged as
        // usual.
        UserLoginReqDto user = new UserLoginReqDto();
        user.setLoginType(loginType);
        user.setInstanceId(userDto.getInstanceId());
        user.setTenantId(userDto.getTenantId());
        user.setPhone(userDto.getPhone());
        user.setTokenValidTime(validTime);
        return createTokenRespDto(user, user.getPhone(), userDto, null);
    }

    @Override
    public TokenRespDto createSsoToken(UserLoginReqDto user) {
        // 校验appKey是否存在
        String appKey = user.getAppKey();
        // The app key is looked up as a host name within the request's tenant and instance. A
        // missing instance, or a signature that TokenUtil.isValid rejects against the instance's
        // app secret, stops the call with IllegalArgumentException from Spring's Assert. Only then
        // does the normal createToken flow run, which also ties the app key to the token.
        String appSign = user.getAppSign();
        // Filter passed as JSON text: tenant 5 and instance 9 give {"tenantId":5,"instanceId":9},
        // and a null id is written as null.
        String filter = "{\"tenantId\":" + user.getTenantId() + ",\"instanceId\":" + user.getInstanceId() + "}";
        RestResponse<AppInstanceDto> response = applicationQueryApi.queryByHostName(appKey, filter);
        AppInstanceDto instanceDto = response.getData();
        Assert.notNull(instanceDto, "应用实例不存在");

        // 校验签名
        String appSecret = instanceDto.getAppSecret();
        boolean isValid = TokenUtil.isValid(appSign, appSecret);
        Assert.isTrue(isValid, "APP 签名不合法");

        // 签发token
        return createToken(user);
    }

    @Override
    public void deleteSsoToken(String appKey, String token) {
        // Works on the entry keyed by the token string itself, which holds the app keys sharing
        // that token. Removing the last app key deletes the entry; otherwise the smaller set is
        // written back. The user's own token key is not touched here.
        Set<String> appKeySet = cacheService.getCache(token, Set.class);
        if (appKeySet == null) {
            return;
        }
        appKeySet.remove(appKey);
        if (appKeySet.isEmpty()) {
            cacheService.delCache(token);
        } else {
            cacheService.setCache(token, appKeySet);
        }
        
        // 记录登出信息
        try {
            // A token that no longer parses only skips the logout log; the exception is caught and
            // logged at info level.
            Map<String, Object> data = TokenUtil.parse(token, tokenSecretKey);
            Long userId = MapUtils.getLong(data, "id");
            if (userId != null) {
                saveLoginOutLog(userId.toString(), token);
            }
        } catch (Exception e) {
            logger.info("token_code_no_valid,addLoginLog failed");
        }
    }

    private boolean needImageCode(Integer loginType) {
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_CODE.getCode())) {
            return true;
        }
        return false;
    }

    private boolean needPhoneCode(Integer loginType) {
        if (loginType.equals(IdentityEnum.LOGIN_PHOHE_CODE.getCode())) {
            return true;
        }
        return false;
    }

    private boolean needSlideCode(Integer loginType) {
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_SLIDE_CODE.getCode())) {
            return true;
        }
        return false;
    }

    private void checkImageCode(String uniqueId, String code) {
        // The image id and the typed code are both required before verifyCodeService checks them:
        // either missing gives IMAGE_CODE_PARAM_ERROR, and a wrong code gives IMAGE_CODE_NO_VALID.
        if (StringUtils.isEmpty(uniqueId) || StringUtils.isEmpty(code)) {
            IdentityExceptionCode.throwBizException(IMAGE_CODE_PARAM_ERROR);
        }
        boolean isValidCode = verifyCodeService.checkImageCode(code, uniqueId);
        if (!isValidCode) {
            IdentityExceptionCode.throwBizException(IMAGE_CODE_NO_VALID);
        }
    }

    private void checkCode(String phone, String uniqueId, String code) {
        if (StringUtils.isEmpty(uniqueId) || StringUtils.isEmpty(code)) {
            IdentityExceptionCode.throwBizException(PHONE_CODE_PARAM_ERROR);
        }

        // The code's unique id must contain the phone number as a substring, which ties the SMS
        // code to the phone logging in. A code sent for another phone fails with
        // VERIFYCODE_CONFIRM_ERROR before verifyCodeService is asked.
        if (!uniqueId.contains(phone)) {
            IdentityExceptionCode.throwBizException(VERIFYCODE_CONFIRM_ERROR);
        }

        boolean isValidCode = verifyCodeService.checkPhoneCode(code, uniqueId);
        if (!isValidCode) {
            IdentityExceptionCode.throwBizException(VERIFYCODE_CONFIRM_ERROR);
        }
    }

    private void checkSlideCode(Integer slideX, String slideUniqueId) {
        // The slider position and its id are both required; verifyCodeService then checks them,
        // and a failed check gives VERIFYCODE_CONFIRM_ERROR.
        if (slideX == null) {
            IdentityExceptionCode.throwBizException(EMPTY_PARAM_ERROR.getCode(),
                    EMPTY_PARAM_ERROR.getMsg() + "slideX 不能为空");
        }
        if (StringUtils.isEmpty(slideUniqueId)) {
            IdentityExceptionCode.throwBizException(EMPTY_PARAM_ERROR.getCode(),
                    EMPTY_PARAM_ERROR.getMsg() + "slideUniqueId 不能为空");
        }
        boolean isValidCode = verifyCodeService.checkSlideCode(slideX, slideUniqueId, true);
        if (!isValidCode) {
            IdentityExceptionCode.throwBizException(VERIFYCODE_CONFIRM_ERROR);
        }
    }

    @Override
    public TokenRespDto createToken(UserLoginReqDto userLoginReqDto) {
        // The space check runs before decryption, so when an RSA key is set it inspects the
        // encrypted password text, not the plain password.
        validBlankParam(userLoginReqDto);
        // Computed once from the original login type; the multi-identifier branches below change
        // the login type but keep this value.
        boolean isNeedPassword = isNeedValidPassWord(userLoginReqDto.getLoginType());
        //如果私钥不为空并用户密码不为空并登录类型需要验证密码,解密密码
        if (StringUtils.isNotBlank(rsaPrivateKey) && StringUtils.isNotBlank(userLoginReqDto.getPassword()) && isNeedPassword) {
            // The decrypted bytes become a String with the platform default charset; any
            // decryption error is printed and reported as a BizException with the
            // decryption-failure message.
            try {
                byte[] pwByte = RSAUtils.decryptByPrivateKey(userLoginReqDto.getPassword(), rsaPrivateKey);
                String pwStr = new String(pwByte);
                userLoginReqDto.setPassword(pwStr);
            } catch (Exception e) {
                e.printStackTrace();
                throw new BizException("解密失败");
            }
        }

        // The multi-identifier type gathers userName, phone and email as candidates and skips
        // validParam, so no instance-id, empty-field or verify-code check runs for it. Every other
        // type resolves one login string and validates it.
        String loginStr = null;
        Map<String, String> loginStrMap = new HashMap<>();
        if (userLoginReqDto.getLoginType().equals(IdentityEnum.LOGIN_MULTIPLE_PASSWORD.getCode())) {
            loginStrMap.put("userName", userLoginReqDto.getUserName());
            loginStrMap.put("phone", userLoginReqDto.getPhone());
            loginStrMap.put("email", userLoginReqDto.getEmail());
        }
        if (!userLoginReqDto.getLoginType().equals(IdentityEnum.LOGIN_MULTIPLE_PASSWORD.getCode())) {
            loginStr = getLoginStr(userLoginReqDto);
            validParam(loginStr, userLoginReqDto);
        }
        UserDto userDto = null;

        // 获得当前应用实例信息
        TenantDto appTenantDto = getTenantDto(userLoginReqDto.getTenantId(), userLoginReqDto.getInstanceId());
        // getTenantDto returns null when no tenant is found for the instance. Lookups then go
        // through the older query methods, which search by phone or by login string within the
        // request's instance.
        if (appTenantDto == null) {
            if (userLoginReqDto.getLoginType().equals(IdentityEnum.LOGIN_MULTIPLE_PASSWORD.getCode())) {//多种登录类型
                if (null != loginStrMap.get("phone") && checkLoginStr(loginStrMap.get("phone")).getCode().equals(IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode())) {
                    loginStr = loginStrMap.get("phone");
                    userLoginReqDto.setLoginType(IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode());
                    userDto = getUserDtoOldMultiple(userLoginReqDto, loginStr);
                }
                if (null == userDto && null != loginStrMap.get("userName")) {
                    loginStr = loginStrMap.get("userName");
                    userLoginReqDto.setLoginType(IdentityEnum.LOGIN_USERNAME_PASSWORD.getCode());
                    userDto = getUserDtoOldMultiple(userLoginReqDto, loginStr);
                }
                if (null == userDto && null != loginStrMap.get("email") && checkLoginStr(loginStrMap.get("email")).getCode().equals(IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode())) {
                    loginStr = loginStrMap.get("email");
                    userLoginReqDto.setLoginType(IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode());
                    userDto = getUserDtoOldMultiple(userLoginReqDto, loginStr);
                }
            } else {
                userDto = getUserDtoOld(userLoginReqDto, loginStr);
            }
        } else {
            // 根据应用实例隔离级别进行区分查询
            if (userLoginReqDto.getLoginType().equals(IdentityEnum.LOGIN_MULTIPLE_PASSWORD.getCode())) {
                // Same candidate order as above, but through getUserDtoMultiple so that tenant
                // isolation and trust domains apply. The login type left on the request is the
                // last one tried, and that is what the login log later receives.
                if (null != loginStrMap.get("phone") && checkLoginStr(loginStrMap.get("phone")).getCode().equals(IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode())) {
                    loginStr = loginStrMap.get("phone");
                    userLoginReqDto.setLoginType(IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode());
                    userDto = getUserDtoMultiple(userLoginReqDto, loginStr, appTenantDto, isNeedPassword);
                }
                if (null == userDto && null != loginStrMap.get("userName")) {
                    loginStr = loginStrMap.get("userName");
                    userLoginReqDto.setLoginType(IdentityEnum.LOGIN_USERNAME_PASSWORD.getCode());
                    userDto = getUserDtoMultiple(userLoginReqDto, loginStr, appTenantDto, isNeedPassword);
                }
                if (null == userDto && null != loginStrMap.get("email") && checkLoginStr(loginStrMap.get("email")).getCode().equals(IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode())) {
                    loginStr = loginStrMap.get("email");
                    userLoginReqDto.setLoginType(IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode());
                    userDto = getUserDtoMultiple(userLoginReqDto, loginStr, appTenantDto, isNeedPassword);
                }
            } else {
                userDto = getUserDto(userLoginReqDto, loginStr, appTenantDto, isNeedPassword);
            }

        }
        // Only the multi-identifier branches can leave userDto null here, since the single-type
        // lookups throw on their own.
        if (null == userDto) {
            throw new BizException(USER_NO_EXIST.getCode(), USER_NO_EXIST.getMsg() + "或该用户已被禁用，请联系管理员");
        }
        // App access is checked only when an app key or app signature came with the request, as in
        // SSO logins.
        checkLoginAppLimit(userLoginReqDto, userDto);
        logger.info("Find user,userDto-info:id:" + userDto.getId() + "  TenantId:" + userDto.getTenantId() + "  InstanceId:" + userDto.getInstanceId() + " userName:" + userDto.getUserName());
        boolean isOpen = false;
        // The password strategy runs only for password login types; isOpen stays false when the
        // strategy is skipped or returns null.
        if (isNeedPassword) {
            PwdMonitorStrategyVo pwdMonitorStrategyVo = pwdMonitorStrategyExt.execute(userDto);
            if(pwdMonitorStrategyVo != null){
                isOpen = pwdMonitorStrategyVo.isOpen();
                if(!pwdMonitorStrategyVo.isResult()){
                    IdentityExceptionCode.throwBizException(FAIL.getCode(), FAIL.getMsg());
                }
            }
        }
        if (appTenantDto != null) {
            // The validity flag, user id, strategy switch and illegal reason are passed to
            // userService.handleValidResult; a missing tenant ends the login here with
            // TENANT_NOT_EXIST.
            userService.handleValidResult(userDto.isValid(), userDto.getId(),isOpen,userDto.getIllegalReason());
        } else {
            IdentityExceptionCode.throwBizException(TENANT_NOT_EXIST.getCode(), TENANT_NOT_EXIST.getMsg());
        }

        // Temporary accounts are refused once the current time is after validEndDate; a temporary
        // account without an end date is never refused by this check.
        if (ValidTypeEnum.TEMP.getCode().equals(userDto.getValidType())) {
            if (userDto.getValidEndDate() != null && new Date().after(userDto.getValidEndDate())) {
                throw new BizException(USER_ACCOUNT_OVERDUE.getCode(), USER_ACCOUNT_OVERDUE.getMsg());
            }
        }

        AppInstanceDto appInstanceDto = appTenantDto.getAppInstanceDto();
        LoginSendMsgReqDto loginSendMsgReqDto = new LoginSendMsgReqDto();

        if (null != appInstanceDto) {
            loginSendMsgReqDto.setTenantName(appTenantDto.getTenantName());
            loginSendMsgReqDto.setAppInstanceName(appInstanceDto.getAppName());
        }
        return createTokenRespDto(userLoginReqDto, loginStr, userDto, loginSendMsgReqDto);
    }

    /**
     * 验证空格
     */
    private static void validBlankParam(UserLoginReqDto user) {
        // Each field is checked only when not blank, and only for the ASCII space character; tabs
        // and other whitespace are not rejected here.
        if(StringUtils.isNotBlank(user.getPhone()) && user.getPhone().indexOf(" ") != -1){
            throw new BizException("手机号不能存在空格");
        }
        if(StringUtils.isNotBlank(user.getPassword()) && user.getPassword().indexOf(" ") != -1){
            throw new BizException("密码不能存在空格");
        }
        if(StringUtils.isNotBlank(user.getUserName()) && user.getUserName().indexOf(" ") != -1){
            throw new BizException("用户名不能存在空格");
        }
    }

    private TenantDto getTenantDto(Long appTenantId, Long appInstanceId) {
        // When the tenant id is null the instance must exist, otherwise
        // APP_INSTANCE_NO_EXIST_BY_INSTANCE_ID is raised. In every case the tenant is then looked
        // up from the instance id alone: a non-"0" result or no data returns null, and a found
        // tenant gets the requested instance id set on it.
        if (appTenantId == null) {
            logger.error("====================appInstanceId========================={}", appInstanceId);
            RestResponse<AppInstanceDto> appInsRes = applicationQueryApi.queryInsById(appInstanceId, "{}");
            if (!"0".equals(appInsRes.getResultCode()) || appInsRes.getData() == null) {
                IdentityExceptionCode.throwBizException(IdentityExceptionCode.APP_INSTANCE_NO_EXIST_BY_INSTANCE_ID.getCode(), IdentityExceptionCode.APP_INSTANCE_NO_EXIST_BY_INSTANCE_ID.getMsg());
            }
        }

        RestResponse<TenantDto> appTenantRes = userQueryApi.queryTenantByInstanceId(appInstanceId);
        if (!"0".equals(appTenantRes.getResultCode()) || appTenantRes.getData() == null) {
            return null;
        }
        TenantDto tenantDto = appTenantRes.getData();
        tenantDto.setInstanceId(appInstanceId);
        return tenantDto;
    }

    protected TokenRespDto createTokenRespDto(UserLoginReqDto user, String loginStr, UserDto userDto, LoginSendMsgReqDto loginSendMsgReqDto){
        // The token is generated first so that the login log can record it; the user id is added
        // to the response afterwards.
        TokenRespDto resTokenDto = generateToken(user, loginStr, userDto);
        saveLoginLog(user, userDto, resTokenDto.getToken(), LoginStatus.LOGIN_IN);
        resTokenDto.setUserId(userDto.getId());
        return resTokenDto;
    }

    @Override
    public void saveLoginLog(UserLoginReqDto user, UserDto userDto, String token, Integer status) {
        // Login and logout statuses each publish their own event, and other statuses publish
        // nothing. The extension is then asked to save the log, and only a null answer sends the
        // record through asyncLoginLog.
        if (!loginLog) {
            return;
        }
        if (LoginStatus.LOGIN_IN.equals(status)) {
            LoginEventDto loginEventDto = new LoginEventDto();
            loginEventDto.setUserId(userDto.getId());
            loginEventPublisher.send(loginEventDto);
        } else if (LoginStatus.LOGIN_OUT.equals(status)) {
            LogoutEventDto logoutEventDto = new LogoutEventDto();
            logoutEventDto.setUserId(userDto.getId());
            logoutEventPublisher.send(logoutEventDto);
        }

        Boolean result = loginLogManageExt.saveLoginLog(user, userDto, token, status);
        if (result != null) {
            return;
        }
        asyncLoginLog.saveLoginLog(user, userDto,  token,  status);
    }

    private UserDto getUserDtoOld(UserLoginReqDto user, String loginStr) {
        RestResponse<UserDto> resUserDto;
        // Phone-password logins query by the request's phone; every other type queries the login
        // string within the request's instance. A found user must have status 1, else
        // USER_DISABLE; a non-"0" result or no data gives USER_NO_EXIST.
        if (IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode().equals(user.getLoginType())) {
            resUserDto = userQueryApi.queryByPhone(user.getPhone(), user.toQueryFilter());
        } else {
            resUserDto = userQueryApi.queryByLoginStr(loginStr, user.getInstanceId(), user.toQueryFilter());
        }
        if (resUserDto.getResultCode().equals("0") && resUserDto.getData() != null) {
            if (!resUserDto.getData().getStatus().equals(1)) {
                throw new BizException(USER_DISABLE.getCode(), USER_DISABLE.getMsg());
            }
            return resUserDto.getData();
        }
        throw new BizException(USER_NO_EXIST.getCode(), USER_NO_EXIST.getMsg());
    }

    private UserDto getUserDtoOldMultiple(UserLoginReqDto user, String loginStr) {
        // Variant for the multi-identifier loop: there is no status or result-code check, and null
        // data is returned as is, so the caller can try the next candidate.
        RestResponse<UserDto> resUserDto;
        if (IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode().equals(user.getLoginType())) {
            resUserDto = userQueryApi.queryByPhone(user.getPhone(), user.toQueryFilter());
        } else {
            resUserDto = userQueryApi.queryByLoginStr(loginStr, user.getInstanceId(), user.toQueryFilter());
        }
        return resUserDto.getData();
    }

    private IdentityEnum checkLoginStr(String loginStr) {
        // Classifies a candidate as phone when it matches the mobile pattern, otherwise as email
        // when it matches the email pattern. LOGIN_MULTIPLE_PASSWORD is returned for anything
        // else, including null, and here simply means neither pattern matched.
        if (null != loginStr && RegexUtils.isMobile(loginStr)) {
            return IdentityEnum.LOGIN_PHOHE_PASSWORD;
        } else if (null != loginStr && RegexUtils.isEmail(loginStr)) {
            return IdentityEnum.LOGIN_EMAIL_PASSWORD;
        } else {
            return IdentityEnum.LOGIN_MULTIPLE_PASSWORD;
        }
    }

    private UserDto getUserDto(UserLoginReqDto userLoginReqDto, String loginStr, TenantDto appTenantDto, boolean isNeedPassword) {
        // With isolation value 2, a single query scoped to the tenant and its instance decides the
        // result. Otherwise the tenant is searched without an instance, then each trust-domain
        // tenant in list order, and the first user found wins. Example: tenant 10 trusting "11"
        // and "12" queries 10, 11, 12. No match, or no trust domains, gives USER_NO_EXIST; every
        // trust-domain entry must parse as a Long.
        Long appTenantId = appTenantDto.getId();

        LoginNameType loginNameType = getLoginNameType(userLoginReqDto);

        // 选登录方式
        Integer isolation = appTenantDto.getIsolation();
        if (isolation != null && isolation.intValue() == 2) {
            RestResponse<UserDto> resUserDto = userQueryApi.queryByLoginNameAndType(toUserByLoginNameTypeQueryDto(userLoginReqDto, loginStr, loginNameType.getCode(), appTenantId,appTenantDto.getInstanceId(), isNeedPassword));
            if (resUserDto.getResultCode().equals("0") && resUserDto.getData() != null) {
                return resUserDto.getData();
            } else {
                if (resUserDto.getResultCode().equals("0") && resUserDto.getData() != null) {
                    throw new BizException(USER_DISABLE.getCode(), USER_DISABLE.getMsg());
                }
                throw new BizException(USER_NO_EXIST.getCode(), USER_NO_EXIST.getMsg());
            }
        }

        UserDto userDto = getUserDtoByTenantId(userLoginReqDto, loginStr, loginNameType, appTenantId, isNeedPassword);
        if (null != userDto) {
            return userDto;
        } else {
            String[] trustDomains = TokenBizUtil.splitTrustDomain(appTenantDto.getTrustDomain());
            if (trustDomains == null || trustDomains.length == 0) {
                throw new BizException(USER_NO_EXIST.getCode(), USER_NO_EXIST.getMsg());
            }
            for (String tenantIdStr : trustDomains) {
                Long trustTenantId = Long.valueOf(tenantIdStr);
                userDto = getUserDtoByTenantId(userLoginReqDto, loginStr, loginNameType, trustTenantId, isNeedPassword);
                if (userDto != null) {
                    return userDto;
                }
            }
            throw new BizException(USER_NO_EXIST.getCode(), USER_NO_EXIST.getMsg());
        }

    }
    //多方式登录
    private UserDto getUserDtoMultiple(UserLoginReqDto userLoginReqDto, String loginStr, TenantDto appTenantDto, boolean isNeedPassword) {
        // Same search as getUserDto, but a miss returns null instead of throwing, so createToken
        // can move on to the next candidate; a null trust-domain list is simply skipped.
        Long appTenantId = appTenantDto.getId();

        LoginNameType loginNameType = getLoginNameType(userLoginReqDto);

        // 选登录方式
        Integer isolation = appTenantDto.getIsolation();
        if (isolation != null && isolation.intValue() == 2) {
            RestResponse<UserDto> resUserDto = userQueryApi.queryByLoginNameAndType(toUserByLoginNameTypeQueryDto(userLoginReqDto, loginStr, loginNameType.getCode(), appTenantId, appTenantDto.getInstanceId(), isNeedPassword));
            if (resUserDto.getResultCode().equals("0") && resUserDto.getData() != null) {
                return resUserDto.getData();
            } else {
                if (resUserDto.getResultCode().equals("0") && resUserDto.getData() != null) {
                    throw new BizException(USER_DISABLE.getCode(), USER_DISABLE.getMsg());
                }
                return null;
            }
        }

        UserDto userDto = getUserDtoByTenantId(userLoginReqDto, loginStr, loginNameType, appTenantId, isNeedPassword);
        if (null != userDto) {
            return userDto;
        } else {
            String[] trustDomains = TokenBizUtil.splitTrustDomain(appTenantDto.getTrustDomain());
            if (trustDomains != null) {
                for (String tenantIdStr : trustDomains) {
                    Long trustTenantId = Long.valueOf(tenantIdStr);
                    userDto = getUserDtoByTenantId(userLoginReqDto, loginStr, loginNameType, trustTenantId, isNeedPassword);
                    if (userDto != null) {
                        return userDto;
                    }
                }
            }
            return userDto;
        }

    }


    private UserByLoginNameTypeQueryDto toUserByLoginNameTypeQueryDto(UserLoginReqDto userLoginReqDto, String loginStr, Integer loginNameTypeCode, Long tenantId, Long instanceId, boolean isNeedPassword) {
        // Builds the user query. The domain comes from the request's extFields "domain" entry and
        // must be a String, extFields on the query are then set to null so no other request fields
        // are sent, and the password is included only for password login types.
        UserByLoginNameTypeQueryDto dto = new UserByLoginNameTypeQueryDto();
        dto.setLoginName(loginStr);
        dto.setLoginNameType(loginNameTypeCode);
        dto.setTenantId(tenantId);
        dto.setInstanceId(instanceId);
        if (null != userLoginReqDto.getExtFields() && null != userLoginReqDto.getExtFields().get(DOMAIN)) {
            dto.setDomain((String) userLoginReqDto.getExtFields().get(DOMAIN));
        }
        dto.setExtFields(null);
        if (isNeedPassword) {
            dto.setPassword(userLoginReqDto.getPassword());
        }
        return dto;
    }

    private LoginNameType getLoginNameType(UserLoginReqDto userLoginReqDto) {
        // Maps the login type to the name type used by the query: email to EMAIL, phone password
        // and phone code to PHONE, and everything else, including id card, slider, unknown and
        // null types, to USER_NAME.
        if (null != userLoginReqDto.getLoginType()) {
            Integer loginType = userLoginReqDto.getLoginType();
            if (loginType.intValue() == IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode().intValue()) {
                return LoginNameType.EMAIL;
            } else if (loginType.intValue() == IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode().intValue() || loginType.intValue() == IdentityEnum.LOGIN_PHOHE_CODE.getCode().intValue()) {
                return LoginNameType.PHONE;
            } else if (loginType.intValue() == IdentityEnum.LOGIN_USERNAME_PASSWORD.getCode().intValue() || loginType.intValue() == IdentityEnum.LOGIN_USERNAME_PASSWORD_CODE.getCode().intValue()) {
                return LoginNameType.USER_NAME;
            } else if (loginType.intValue() == IdentityEnum.LOGIN_IDCARD_PASSWORD.getCode().intValue()) {
                return LoginNameType.USER_NAME;
            }
        }
        return LoginNameType.USER_NAME;
    }

    private UserDto getUserDtoByTenantId(UserLoginReqDto userLoginReqDto, String loginStr, LoginNameType loginNameType, Long tenantId, boolean isNeedPassword) {
        // Passes a null instance id so the search covers the whole tenant; any non-"0" result or
        // missing data gives null rather than an exception.
        RestResponse<UserDto> resUser = userQueryApi.queryByLoginNameAndType(toUserByLoginNameTypeQueryDto(userLoginReqDto, loginStr, loginNameType.getCode(), tenantId, (Long) null, isNeedPassword));

        if (resUser.getResultCode().equals("0") && resUser.getData() != null) {
            return resUser.getData();
        }
        return null;

    }

    private void validParam(String loginStr, UserLoginReqDto user) {
        // Requires an instance id, then a non-empty login string (the error names the field for
        // the type), then a password for password types, and finally the verify code; all of this
        // runs before any user lookup.
        String expCode = EMPTY_PARAM_ERROR.getCode();
        String expMessage = EMPTY_PARAM_ERROR.getMsg();
        if (null == user.getInstanceId()) {
            IdentityExceptionCode.throwBizException(expCode, expMessage + "应用实例Id不能为空");
        }
        if (StringUtils.isEmpty(loginStr)) {
            if (user.getLoginType().equals(IdentityEnum.LOGIN_IDCARD_PASSWORD.getCode())) {
                IdentityExceptionCode.throwBizException(expCode, expMessage + " idCode 不能为空");
            }
            if (user.getLoginType().equals(IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode()) || user.getLoginType().equals(IdentityEnum.LOGIN_PHOHE_CODE.getCode())) {
                IdentityExceptionCode.throwBizException(expCode, expMessage + " phone 不能为空");
            }
            if (user.getLoginType().equals(IdentityEnum.LOGIN_USERNAME_PASSWORD.getCode()) || user.getLoginType().equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_SLIDE_CODE.getCode())) {
                IdentityExceptionCode.throwBizException(expCode, expMessage + " userName 不能为空");
            }
            if (user.getLoginType().equals(IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode())) {
                IdentityExceptionCode.throwBizException(expCode, expMessage + " email 不能为空");
            }
        }
        if (isNeedValidPassWord(user.getLoginType())) {
            if (StringUtils.isEmpty(user.getPassword())) {
                IdentityExceptionCode.throwBizException(expCode, expMessage + " password 不能为空");
            }
        }
        if (isNeedValidCode(user.getLoginType())) {
            checkValidCode(user.getLoginType(), user);
        }

    }

    @Override
    public Boolean isNeedValidCode(Integer loginType) {
        // True for the three types that carry a verify code: user name with image code, phone with
        // SMS code, and user name with slider; loginType must not be null.
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_CODE.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_PHOHE_CODE.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_SLIDE_CODE.getCode())) {
            return true;
        }
        return false;
    }

    private void checkValidCode(Integer loginType, UserLoginReqDto user) {
        // Each type reads its own request fields: the image code uses uniqueId and code, the SMS
        // code uses phone, checkCodeUniqueId and checkCode, and the slider uses slideX and
        // slideUniqueId.
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_CODE.getCode())) {
            checkImageCode(user.getUniqueId(), user.getCode());
        }
        if (loginType.equals(IdentityEnum.LOGIN_PHOHE_CODE.getCode())) {
            checkCode(user.getPhone(), user.getCheckCodeUniqueId(), user.getCheckCode());
        }
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_SLIDE_CODE.getCode())) {
            checkSlideCode(user.getSlideX(), user.getSlideUniqueId());
        }
    }


    @Override
    public boolean isNeedValidPassWord(Integer loginType) {
        // Returns true for seven password types. The phone-code type is not among them, so for it
        // no password is decrypted, required or sent with the user query, and no password strategy
        // runs. A null loginType throws NullPointerException, which createToken reaches before any
        // other check on the type.
        if (loginType.equals(IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_IDCARD_PASSWORD.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_CODE.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_MULTIPLE_PASSWORD.getCode())) {
            return true;
        }
        if (loginType.equals(IdentityEnum.LOGIN_USERNAME_PASSWORD_SLIDE_CODE.getCode())) {
            return true;
        }
        return false;
    }

    private String getLoginStr(UserLoginReqDto userDto) {
        // Picks the identifier field for the type. Types not listed, such as the multi-identifier
        // one, give an empty string, and a null field is returned as null.
        Integer loginType = userDto.getLoginType();
        String loginStr = "";
        if (loginType.intValue() == IdentityEnum.LOGIN_EMAIL_PASSWORD.getCode().intValue()) {
            loginStr = userDto.getEmail();
        } else if (loginType.intValue() == IdentityEnum.LOGIN_PHOHE_PASSWORD.getCode().intValue() || loginType.intValue() == IdentityEnum.LOGIN_PHOHE_CODE.getCode().intValue()) {
            loginStr = userDto.getPhone();
        } else if (loginType.intValue() == IdentityEnum.LOGIN_USERNAME_PASSWORD.getCode().intValue() || loginType.intValue() == IdentityEnum.LOGIN_USERNAME_PASSWORD_CODE.getCode().intValue() || loginType.intValue() == IdentityEnum.LOGIN_USERNAME_PASSWORD_SLIDE_CODE.getCode().intValue()) {
            loginStr = userDto.getUserName();
        } else if (loginType.intValue() == IdentityEnum.LOGIN_IDCARD_PASSWORD.getCode().intValue()) {
            loginStr = userDto.getIdCode();
        }
        return loginStr;
    }

    private void addLoginErrorCount(String loginStr) {
        Integer count = cacheService.getCache(ERROR_COUNT_CACHE + loginStr, Integer.class);
        if (count == null) {
            count = 1;
            cacheService.add(ERROR_COUNT_CACHE + loginStr, count, errorValidTime);
        } else {
            count++;
            cacheService.setCache(ERROR_COUNT_CACHE + loginStr, count, errorValidTime);
        }
    }


    protected TokenRespDto generateToken(UserLoginReqDto userLoginReqDto, String loginStr, UserDto user) {
        TokenRespDto resTokenDto = new TokenRespDto();
        // Looks up the current token under "token#<id>" or "token#<id>-<loginSource>", the same
        // keys cacheToken writes for a new login.
        String loginSource = userLoginReqDto.getLoginSource();
        String oldToken;
        long liveTime;
        if (StringUtils.isNotBlank(loginSource)) {
            String loginSourceKey = TOKEN_KEY_PREFIX + user.getId() + "-" + loginSource;
            oldToken = cacheService.getCache(loginSourceKey, String.class);
            liveTime = cacheService.getToLiveTime(loginSourceKey);
        } else {
            String userIdKey = TOKEN_KEY_PREFIX + user.getId();
            oldToken = cacheService.getCache(userIdKey, String.class);
            liveTime = cacheService.getToLiveTime(userIdKey);
        }
        // Reuse path: with sharing on and a token still cached, that token is returned with the
        // key's remaining lifetime as its validity. The app key, if given, joins the token's
        // app-key set with the same remaining lifetime, so both expire together.
        if (StringUtils.isNotBlank(oldToken) && shareTokenWithSameLoginSource) {
            if (StringUtils.isNotBlank(userLoginReqDto.getAppKey())) {
                Set<String> appKeySet = cacheService.getCache(oldToken, Set.class);
                if (appKeySet == null) {
                    appKeySet = Sets.newHashSet();
                }
                appKeySet.add(userLoginReqDto.getAppKey());
                cacheService.setCache(oldToken, appKeySet, Long.valueOf(liveTime).intValue());
            }
            resTokenDto.setToken(oldToken);
            resTokenDto.setTokenValidTime(Long.valueOf(liveTime).intValue());
            return resTokenDto;
        } else {
            // New-token path: the claims are id, loginName, instanceId, tenantId, loginSource
            // (possibly null) and, when present on the user or in its extFields, domain; no
            // refresh label is set.
            Map<String, Object> userTokenMap = new HashMap<>();
            userTokenMap.put("id", user.getId());
            // token 中的 loginName 使用系统用户名或登录用户名
            if (setTokenUserNameSameWithDb == 1) {
                userTokenMap.put("loginName", user.getUserName());
            } else {
                userTokenMap.put("loginName", loginStr);
            }
            userTokenMap.put("instanceId", user.getInstanceId());
            userTokenMap.put("tenantId", user.getTenantId());
            userTokenMap.put(TOKEN_LOGIN_SOURCE, userLoginReqDto.getLoginSource());
            if (StringUtils.isNotBlank(user.getDomain())) {
                userTokenMap.put(DOMAIN, user.getDomain());
            } else if (null != user.getExtFields() && StringUtils.isNotBlank((String) user.getExtFields().get(DOMAIN))) {
                userTokenMap.put(DOMAIN, user.getExtFields().get(DOMAIN));
            }
            // token 失效时间

            int expirySeconds = Integer.parseInt(tokenValidTime);
            // A positive lifetime on the request overrides the configured one: with
            // token.validTime 7200, a request value of 600 gives 600, while 0 or null keeps 7200.
            if (userLoginReqDto.getTokenValidTime() != null && userLoginReqDto.getTokenValidTime() > 0) {
                expirySeconds = userLoginReqDto.getTokenValidTime();
            }
            String token = TokenUtil.generate(tokenSecretKey, expirySeconds, userTokenMap);
            // 每次登录都覆盖
            cacheToken(userLoginReqDto, getTokenKey(userTokenMap), token, expirySeconds);
            resTokenDto.setToken(token);
            resTokenDto.setTokenValidTime(expirySeconds);
            return resTokenDto;
        }
    }

    protected void cacheToken(UserLoginReqDto userLoginReqDto, String tokenKey, String token, int expirySeconds) {

        // Writes the token under the key with the login source appended when one is given, which
        // is the key getFinalTokenKey rebuilds from the claims; otherwise it writes under the
        // plain key, overwriting any earlier token. When an app key is present, a new one-element
        // app-key set replaces any set kept under the token, with the same expiry.
        if (StringUtils.isNotBlank(userLoginReqDto.getLoginSource())) {
            cacheService.setCache(tokenKey + "-" + userLoginReqDto.getLoginSource(), token, expirySeconds);
        } else {
            cacheService.setCache(tokenKey, token, expirySeconds);
        }

        if (StringUtils.isNotBlank(userLoginReqDto.getAppKey())) {
            cacheService.setCache(token, Sets.newHashSet(userLoginReqDto.getAppKey()), expirySeconds);
        }
    }

    private void checkLoginAppLimit(UserLoginReqDto user, UserDto userDto) {
        // Skipped when neither an app key nor an app signature is given. Otherwise the user's
        // access set for the user's own instance must contain an entry with resource type 3, a
        // resource id equal to that instance id and permissions above 0; any failure is an
        // IllegalArgumentException from Spring's Assert.
        if (StringUtils.isBlank(user.getAppKey()) && StringUtils.isBlank(user.getAppSign())) {
            return;
        }
        Long instanceId = userDto.getInstanceId();
        String filter = "{\"tenantId\":" + userDto.getTenantId() + ",\"instanceId\":" + instanceId + "}";
        // 校验是否有权限登录应用实例
        UserAccessVo userAccessVo = accessQueryApi.queryUserAccess(userDto.getInstanceId(), userDto.getId(), filter).getData();
        Assert.notNull(userAccessVo, "用户权限未定义");
        boolean hLimit = false;
        Set<AccessDto> accessDtoSet = userAccessVo.getAccessSet();
        Assert.notEmpty(accessDtoSet, "没有登录此实例权限");
        for (AccessDto accessDto : accessDtoSet) {
            if (accessDto.getResourceType().intValue() == 3
                    && instanceId.compareTo(accessDto.getResourceId()) == 0
                    && accessDto.getPermissions() > 0) {
                hLimit = true;
            }
        }
        Assert.isTrue(hLimit, "没有登录此实例权限");
    }


    @Override
    public LoginRespDto login(LoginReqDto loginReqDto) {
        UserLoginReqDto userLoginReqDto = new UserLoginReqDto();
        CubeBeanUtils.copyProperties(userLoginReqDto, loginReqDto);
        // Tenant and instance always come from the request context, overriding anything copied
        // from loginReqDto. Without a login type, type 0 is set and the user name is also copied
        // into phone and email.
        userLoginReqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        userLoginReqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        if (userLoginReqDto.getLoginType() == null) {
            // 默认兼容使用手机号、邮箱或用户名登录
            userLoginReqDto.setLoginType(0);
            userLoginReqDto.setPhone(loginReqDto.getUserName());
            userLoginReqDto.setEmail(loginReqDto.getUserName());
        }
        // The request is logged through PASSWORD_FILTER, so the password field is left out.
        logger.info("tokenApi.createToken request param:{}", JSON.toJSONString(userLoginReqDto, PASSWORD_FILTER));
        TokenRespDto token = createToken(userLoginReqDto);
        LoginRespDto loginRespDto = new LoginRespDto();
        loginRespDto.setUserId(token.getUserId());

        loginRespDto.setToken(token.getToken());
        loginRespDto.setNeedModifyPassword(token.getNeedModifyPassword());

        loginRespDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        loginRespDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        loginRespDto.setTokenValidTime(token.getTokenValidTime());

        // 判断这个用户是不是 boc管理员
        RestResponse<UserAccessVo> restResponse = accessQueryApi.queryUserAccess(ServiceContext.getContext().getRequestInstanceId(), token.getUserId(), "{}");
        // A non-"0" access result is rethrown with the remote code and message.
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        UserAccessVo userAccessVo = restResponse.getData();

        Set<RoleDto> roleDtoSet = userAccessVo.getRoleSet();
        // The first role in the set's iteration order that matches one of the four codes, compared
        // ignoring case, decides roleCode; SUPER_ADMIN also clears the tenant id. With no matching
        // role, roleCode stays unset.
        if (CollectionUtils.isNotEmpty(roleDtoSet)) {
            for (RoleDto roleDto : roleDtoSet) {
                if ("BOCMANAGER".equalsIgnoreCase(roleDto.getCode())) {
                    loginRespDto.setRoleCode("BOCMANAGER");
                    break;
                }
                if ("APPMANAGER".equalsIgnoreCase(roleDto.getCode())) {
                    loginRespDto.setRoleCode("APPMANAGER");
                    break;
                }

                if ("SUPER_ADMIN".equalsIgnoreCase(roleDto.getCode())) {
                    loginRespDto.setRoleCode("SUPER_ADMIN");
                    // 超级管理员登陆成功后没有租户
                    loginRespDto.setTenantId(null);
                    break;
                }

                if ("TENANT_ADMIN".equalsIgnoreCase(roleDto.getCode())) {
                    loginRespDto.setRoleCode("TENANT_ADMIN");
                    break;
                }
            }
        }
        return loginRespDto;
    }

    @Override
    public SsoRespDto ssoLogin(UserLoginReqDto user) {
        // Tenant and instance from the request context take precedence over the request body and
        // are written back before createToken, so the token and the response use the same ids.
        Long tenantId = ServiceContext.getContext().getRequestTenantId() != null ? ServiceContext.getContext().getRequestTenantId() : user.getTenantId();
        Long instanceId = ServiceContext.getContext().getRequestInstanceId() != null ? ServiceContext.getContext().getRequestInstanceId() : user.getInstanceId();

        user.setInstanceId(instanceId);
        user.setTenantId(tenantId);


        TokenRespDto token = createToken(user);
        SsoRespDto ssoRespDto = new SsoRespDto();
        // Token, validity and user id are copied by matching property names; autoRedirect starts
        // false.
        BeanUtils.copyProperties(token, ssoRespDto);
        ssoRespDto.setTenantId(tenantId);
        ssoRespDto.setInstanceId(instanceId);
        ssoRespDto.setAutoRedirect(false);

        // 判断这个用户是不是 boc管理员
        UserRoleReqDto userRoleReqDto = new UserRoleReqDto();
        userRoleReqDto.setUserId(token.getUserId());
        RestResponse<List<UserRoleRespDto>> restResponse = accessQueryApi.queryUserRole(userRoleReqDto);
        if (!"0".equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        List<UserRoleRespDto> userRoleRespDtoList = restResponse.getData();
        logger.info("ssoLogin user role list: {}", JSON.toJSONString(userRoleRespDtoList));


        boolean hasMoreRole = false;
        List<SsoAppInstanceRespDto> appInstanceRespDtoList = Lists.newArrayList();
        List<String> roleCodeList = Lists.newArrayList();
        if (!org.springframework.util.CollectionUtils.isEmpty(userRoleRespDtoList)) {
            // Roles are grouped by instance and each instance is looked up; instances that are not
            // found or have code "MPC" are ignored, and any other instance sets hasMoreRole. For
            // the "BOC" instance its role codes are kept: BOCMANAGER sets the role and stops the
            // whole loop, while APPMANAGER sets it and continues. Every other instance is added to
            // the app list.
            Map<Long, List<UserRoleRespDto>> instanceRoleMap = userRoleRespDtoList.stream().collect(Collectors.groupingBy(UserRoleRespDto::getInstanceId));
            Iterator<Map.Entry<Long, List<UserRoleRespDto>>> iterRole = instanceRoleMap.entrySet().iterator();
            while (iterRole.hasNext()) {
                Map.Entry<Long, List<UserRoleRespDto>> entry = iterRole.next();
                AppInstanceDto appInstanceDto = applicationQueryApi.queryInsById(entry.getKey(), null).getData();
                if (appInstanceDto != null && !"MPC".equals(appInstanceDto.getCode())) {
                    hasMoreRole = true;
                    if ("BOC".equals(appInstanceDto.getCode())) {
                        List<UserRoleRespDto> roleList = entry.getValue();
                        roleCodeList = roleList.stream().map(UserRoleRespDto::getCode).collect(Collectors.toList());
                        if (roleCodeList.contains("BOCMANAGER")) {
                            ssoRespDto.setRoleCode("BOCMANAGER");
                            break;
                        }
                        if (roleCodeList.contains("APPMANAGER")) {
                            ssoRespDto.setRoleCode("APPMANAGER");
                        }

                    } else {
                        SsoAppInstanceRespDto ssoAppInstanceRespDto = new SsoAppInstanceRespDto();
                        BeanUtils.copyProperties(appInstanceDto, ssoAppInstanceRespDto);
                        appInstanceRespDtoList.add(ssoAppInstanceRespDto);


                    }

                }
            }
        }

        if (!hasMoreRole) {
            Integer checkAccess = 0;
            if (checkAccess != null && checkAccess == 1) {
                throw new BizException(USER_NO_ROLE_ACCESS.getCode(), USER_NO_ROLE_ACCESS.getMsg());
            }
        }
        // Reached with roles on the "BOC" instance, no other app and no role set yet. After the
        // two manager codes are removed, any remaining role code makes the user BOCMANAGER.
        // Example: role codes ["AUDITOR"] give BOCMANAGER, while an empty remainder leaves the
        // role unset.
        if (ssoRespDto.getRoleCode() == null && appInstanceRespDtoList.size() == 0 && roleCodeList.size() > 0) {
            // 不是boc 应用角色
            roleCodeList.remove("BOCMANAGER");
            roleCodeList.remove("APPMANAGER");
            if (roleCodeList.size() > 0) {
                ssoRespDto.setRoleCode("BOCMANAGER");
            }
        }


        // With no role and exactly one other app, the autoRedirectParam setting decides: only a
        // true value turns on auto redirect and returns that single app, and null or false leaves
        // the response unchanged here.
        if (ssoRespDto.getRoleCode() == null && appInstanceRespDtoList.size() == 1) {
            Boolean autoRedirect = autoRedirectParam.getValue();
            if (autoRedirect != null && autoRedirect) {
                ssoRespDto.setAutoRedirect(true);
                ssoRespDto.setAppInstanceRespDtoList(appInstanceRespDtoList);
                // 自动跳转应用就替换掉 BOCManager
                ssoRespDto.setRoleCode(null);
            }

        }
        // Users with roles in some non-"MPC" instance who are neither redirected nor BOCMANAGER
        // also get the login instance itself appended to the app list, looked up by the resolved
        // instance id.
        if (hasMoreRole && !ssoRespDto.getAutoRedirect()) {
            if (!"BOCMANAGER".equals(ssoRespDto.getRoleCode())) {
                SsoAppInstanceRespDto bocInstance = new SsoAppInstanceRespDto();
                AppInstanceDto appInstanceDto = applicationQueryApi.queryInsById(instanceId, null).getData();
                BeanUtils.copyProperties(appInstanceDto, bocInstance);
                appInstanceRespDtoList.add(bocInstance);
                ssoRespDto.setAppInstanceRespDtoList(appInstanceRespDtoList);
            }
        }
        return ssoRespDto;
    }

    @Override
    public RefreshTokenRespDto refreshToken(RefreshTokenReqDto refreshTokenReqDto) {
        // The token must still pass parseTokenByKeyAndTm. It is returned unchanged while its key
        // has more than tokenRefreshTime left: with the default 1800, a remaining 2500 keeps the
        // token and a remaining 900 refreshes it.
        Map<String, Object> tokenData = this.parseTokenByKeyAndTm(refreshTokenReqDto.getToken());
        String tokenKey = this.getFinalTokenKey(tokenData);
        long liveTime = cacheService.getToLiveTime(tokenKey);
        if (liveTime > tokenRefreshTime) {
            RefreshTokenRespDto refreshToken = new RefreshTokenRespDto();
            refreshToken.setToken(refreshTokenReqDto.getToken());
            refreshToken.setTokenValidTime(Long.valueOf(liveTime).intValue());
            return refreshToken;
        }
        // Without sharing, a new token with the same claims replaces the old one under the same
        // key, so the old token stops validating at once.
        if (!shareTokenWithSameLoginSource) {
            return getRefreshTokenRespDto(refreshTokenReqDto, tokenData, tokenKey);
        }
        // With sharing, refreshed tokens alternate between the "-a" and "-b" keys: a token
        // labelled a is refreshed into the b slot and vice versa, reusing a token already there.
        // The presented token keeps its own key and stays valid until that key expires, and every
        // caller refreshing the same token receives the same successor.
        String tokenLabel = "";
        if (tokenData.get(TOKEN_LABEL) != null) {
            tokenLabel = tokenData.get(TOKEN_LABEL).toString();
        }
        if (TOKEN_LABEL_A.equals(tokenLabel)) {
            return getRefreshTokenRespDtoByLabel(refreshTokenReqDto, tokenData, TOKEN_LABEL_B);
        }
        if (TOKEN_LABEL_B.equals(tokenLabel)) {
            return getRefreshTokenRespDtoByLabel(refreshTokenReqDto, tokenData, TOKEN_LABEL_A);
        }
        // An unlabelled token comes from login. Both slots are read, e.g. "token#42-web-a" and
        // "token#42-web-b": if both hold tokens, the one with the longer remaining life is
        // returned; if only one does, that one is returned; if neither does, a new token labelled
        // a is issued into the a slot.
        RefreshTokenRespDto refreshToken = new RefreshTokenRespDto();
        String tokenKeyA = getFinalTokenKeyByLabel(tokenData, TOKEN_LABEL_A);
        String tokenA = cacheService.getCache(tokenKeyA, String.class);
        String tokenKeyB = getFinalTokenKeyByLabel(tokenData, TOKEN_LABEL_B);
        String tokenB = cacheService.getCache(tokenKeyB, String.class);
        if (StringUtils.isNotBlank(tokenA) && StringUtils.isNotBlank(tokenB)) {
            long liveTimeA = cacheService.getToLiveTime(tokenKeyA);
            long liveTimeB = cacheService.getToLiveTime(tokenKeyB);
            if (liveTimeA > liveTimeB) {
                refreshToken.setToken(tokenA);
                refreshToken.setTokenValidTime(Long.valueOf(liveTimeA).intValue());
            } else {
                refreshToken.setToken(tokenB);
                refreshToken.setTokenValidTime(Long.valueOf(liveTimeB).intValue());
            }
            return refreshToken;
        }
        if (StringUtils.isNotBlank(tokenA)) {
            long liveTimeA = cacheService.getToLiveTime(tokenKeyA);
            refreshToken.setToken(tokenA);
            refreshToken.setTokenValidTime(Long.valueOf(liveTimeA).intValue());
            return refreshToken;
        }
        if (StringUtils.isNotBlank(tokenB)) {
            long liveTimeB = cacheService.getToLiveTime(tokenKeyB);
            refreshToken.setToken(tokenB);
            refreshToken.setTokenValidTime(Long.valueOf(liveTimeB).intValue());
            return refreshToken;
        } else {
            tokenData.put(TOKEN_LABEL, TOKEN_LABEL_A);
            return getRefreshTokenRespDto(refreshTokenReqDto, tokenData, tokenKeyA);
        }
    }

    @Override
    public void exitLogin(String token, String userId, Long tenantId) {
        // The user's own tokens are removed first, then the IdP session is ended: an access token
        // read from the cache by this token is sent to the logout URL of the IdP host mapped to
        // the tenant. Errors from that call are logged and swallowed, and the cached IdP entry is
        // deleted afterwards if present.
        this.deleteToken(userId);

        String authorization = cacheService.getCache("", token, String.class);

        String idpUrl = idpUrlProperties.getRedirectHost().get(tenantId);
        idpUrl = String.format(IDP_LOGIN_OUT_URL, idpUrl, authorization);

        ResponseEntity resEntity = null;
        try {
            resEntity = new RestTemplate().exchange(idpUrl, HttpMethod.GET, null, String.class);
        } catch (Exception e) {
            logger.info("[ERROR]退出idp登录失败，错误信息: [{}]", e.getMessage());
        }
        String idpToken = cacheService.getCache("", token, String.class);
        if (StringUtils.isNotEmpty(idpToken)) {
            cacheService.delCache("", token);
        }
    }

    private RefreshTokenRespDto getRefreshTokenRespDtoByLabel(RefreshTokenReqDto refreshTokenReqDto,
                                                              Map<String, Object> tokenData, String tokenLabel) {

        // Returns the token already held in the target slot with its remaining life; otherwise it
        // sets the target label on the parsed claims and issues a new token into that slot.
        String tokenKeyLabel = getFinalTokenKeyByLabel(tokenData, tokenLabel);
        String token = cacheService.getCache(tokenKeyLabel, String.class);
        if (StringUtils.isNotBlank(token)) {
            RefreshTokenRespDto refreshToken = new RefreshTokenRespDto();
            refreshToken.setToken(token);
            refreshToken.setTokenValidTime(Long.valueOf(cacheService.getToLiveTime(tokenKeyLabel)).intValue());
            return refreshToken;
        }
        tokenData.put(TOKEN_LABEL, tokenLabel);
        return getRefreshTokenRespDto(refreshTokenReqDto, tokenData, tokenKeyLabel);
    }

    private String getFinalTokenKey(Map<String, Object> tokenData) {
        // Rebuilds the cache key from the claims in the fixed order id, login source, label,
        // matching how cacheToken and the refresh methods write it. Example: id 42, loginSource
        // "web" and label "a" give "token#42-web-a"; id 42 alone gives "token#42".
        String tokenKey = this.getTokenKey(tokenData);
        if (tokenData.get(TOKEN_LOGIN_SOURCE) != null) {
            String loginSource = tokenData.get(TOKEN_LOGIN_SOURCE).toString();
            tokenKey = tokenKey + "-" + loginSource;
        }
        if (tokenData.get(TOKEN_LABEL) != null) {
            String tokenLabel = tokenData.get(TOKEN_LABEL).toString();
            tokenKey = tokenKey + "-" + tokenLabel;
        }
        return tokenKey;
    }

    private String getFinalTokenKeyByLabel(Map<String, Object> tokenData, String tokenLabel) {
        // Same key as getFinalTokenKey, but the given label is appended in place of any label
        // claim, so one claim map can address both slots.
        String tokenKey = this.getTokenKey(tokenData);
        if (tokenData.get(TOKEN_LOGIN_SOURCE) != null) {
            String loginSource = tokenData.get(TOKEN_LOGIN_SOURCE).toString();
            tokenKey = tokenKey + "-" + loginSource;
        }
        return tokenKey + "-" + tokenLabel;
    }

    private RefreshTokenRespDto getRefreshTokenRespDto(RefreshTokenReqDto refreshTokenReqDto,
                                                       Map<String, Object> tokenData, String tokenKey) {
        // Generates a new token from the parsed claims, including any label the caller set, with
        // the request's positive lifetime or the configured one, and overwrites the given key with
        // it.
        RefreshTokenRespDto refreshToken = new RefreshTokenRespDto();
        int expirySeconds = Integer.parseInt(tokenValidTime);
        if (refreshTokenReqDto.getTokenValidTime() != null && refreshTokenReqDto.getTokenValidTime() > 0) {
            expirySeconds = refreshTokenReqDto.getTokenValidTime();
        }
        String token = TokenUtil.generate(tokenSecretKey, expirySeconds, tokenData);
        cacheService.setCache(tokenKey, token, expirySeconds);
        refreshToken.setToken(token);
        refreshToken.setTokenValidTime(expirySeconds);
        return refreshToken;
    }
}
