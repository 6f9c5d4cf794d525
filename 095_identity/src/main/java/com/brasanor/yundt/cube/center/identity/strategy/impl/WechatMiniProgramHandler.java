/*
 * Handles WeChat mini-program login on top of the inherited WeChat handler. tokenAuth sends the
 * client's login code and the app's id and secret to the jscode2session endpoint, caches the
 * returned union id and session key under keys built from the openid, and hands off to the
 * inherited tokenAuthProcess. bindLogin later reads both cache entries for the same openid and
 * uses the session key to decrypt the phone payload with getPhone. It writes the plain number back
 * into the request and delegates to bindLoginProcess, so tokenAuth must have run for an openid
 * before bindLogin can succeed.
 */
package com.brasanor.yundt.cube.center.identity.strategy.impl;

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
import com.brasanor.yundt.cube.center.identity.util.weixin.Authorization;
import com.brasanor.yundt.cube.center.identity.util.weixin.WeiXinUtil;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Map;

import javax.annotation.Resource;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("wechatMiniProgramHandler")
public class WechatMiniProgramHandler extends WeChatHandlerImpl {

    private static final Logger logger = LoggerFactory.getLogger(WechatMiniProgramHandler.class);

    /**
     * Shared by all calls; used only to turn the decrypted phone JSON into a Map.
     */
    private static final ObjectMapper om = new ObjectMapper();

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

    @Resource
    private ICacheService cacheService;

    /**
     * Placeholders are filled in order with the app id, the app secret and the login code the
     * mini-program client sent.
     */
    private static final String LOGIN_URL = "https://api.weixin.qq.com/sns/jscode2session?appid=%s&secret=%s&js_code=%s&grant_type=authorization_code";

    /**
     * Appended to the openid to form a cache key, for example openid "o123" gives
     * "o123sessionKey"; bindLogin must build the same key to find the value.
     */
    private static final String SESSION_KEY = "sessionKey";

    /**
     * Same key scheme as SESSION_KEY, for example "o123unionId".
     */
    private static final String UNION_ID = "unionId";


    @Override
    public ThirdUserInfoRespDto thirdAuth(AuthLoginReqDto authLoginReqDto) {
        return null;
    }

    @Override
    public ThirdLoginRespDto tokenAuth(AuthLoginTokenReqDto authLoginTokenReqDto) {
        AppSecretEo appSecretEo = this.createAppSecreteEo(authLoginTokenReqDto);
        // The credentials record supplies the app id and secret placed into LOGIN_URL; the
        // response's openid anchors both cache entries below.
        Authorization authorization = WeiXinUtil.getMPAuthorization(String.format(LOGIN_URL, appSecretEo.getKeyAppId(), appSecretEo.getKeyAppSecret(), authLoginTokenReqDto.getCode()));
        // The union id expires after 3600 seconds, while the session key uses the overload without
        // an expiry argument.
        cacheService.setCache(authorization.getOpenid()+UNION_ID,authorization.getUnionid(),3600);
        cacheService.setCache(authorization.getOpenid()+SESSION_KEY,authorization.getSessionKey());
        // Only openid and unionid are known at this point; profile fields are added later in
        // bindLogin from what the client sends.
        UserInfo userInfo = new UserInfo();
        userInfo.setOpenid(authorization.getOpenid());
        userInfo.setUnionid(authorization.getUnionid());
        return this.tokenAuthProcess(authLoginTokenReqDto, authorization, userInfo);
    }

    @Override
    public TokenRespDto bindLogin(UserBindLoginThirdDto userBindLoginThirdDto) {
        UserInfo userInfo = new UserInfo();
        userInfo.setOpenid(userBindLoginThirdDto.getOpenId());
        // Keys must match the ones written in tokenAuth, since the openid is the only link between
        // the two requests.
        String unionId= cacheService.getCache(userBindLoginThirdDto.getOpenId()+UNION_ID,String.class);
        String sessionKey= cacheService.getCache(userBindLoginThirdDto.getOpenId()+SESSION_KEY,String.class);
        // An empty session key means no tokenAuth result is cached for this openid, so decryption
        // is impossible and OPEN_ID_ERROR is raised; the union id is not checked and may be null.
        if(StringUtils.isEmpty(sessionKey)){
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.OPEN_ID_ERROR);
        }
        try{
            // On entry the request's phone field holds the encrypted data, not a number; it is
            // overwritten with the decrypted number before bindLoginProcess reads it. Any
            // decryption or JSON failure is logged by message only and turned into FAIL.
            String phone = this.getPhone(sessionKey,userBindLoginThirdDto.getIv(),userBindLoginThirdDto.getPhone());
            userBindLoginThirdDto.setPhone(phone);
        }catch (Exception e){
            logger.error("解密小程序返回的手机号加密数据出错:{}",e.getMessage());
            IdentityExceptionCode.throwBizException(IdentityExceptionCode.FAIL);
        }
        userInfo.setUnionid(unionId);
        userInfo.setNickname(userBindLoginThirdDto.getNickName());
        userInfo.setHeadimgurl(userBindLoginThirdDto.getAvatar());
        return bindLoginProcess(userBindLoginThirdDto,userInfo);
    }

    @Override
    protected int getBindingLoginType(String type) {
        // Ignores the type argument and returns the same constant as getThirdType.
        return 6;
    }


    /**
     * 解密获取手机号
     *
     * @param sessionKey 登录时候获取的sessionKey
     * @param iv         用户信息里面的iv值
     * @param encrypted  用户信息里面的encryptedData的值
     * @return 手机号
     * @throws NoSuchAlgorithmException           NoSuchAlgorithmException
     * @throws NoSuchPaddingException             NoSuchPaddingException
     * @throws InvalidAlgorithmParameterException InvalidAlgorithmParameterException
     * @throws InvalidKeyException                InvalidKeyException
     * @throws BadPaddingException                BadPaddingException
     * @throws IllegalBlockSizeException          IllegalBlockSizeException
     * @throws JsonProcessingException            JsonProcessingException
     */
    public String getPhone(String sessionKey, String iv, String encrypted) throws NoSuchAlgorithmException,
            NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            IllegalBlockSizeException, JsonProcessingException {
        // All three inputs are Base64. The decoded key must be 16, 24 or 32 bytes for AES, and the
        // decoded iv 16 bytes for CBC, or cipher.init throws.
        byte[] encrypted64 = Base64.decodeBase64(encrypted);
        byte[] key64 = Base64.decodeBase64(sessionKey);
        byte[] iv64 = Base64.decodeBase64(iv);
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv64);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        SecretKeySpec keySpec = new SecretKeySpec(key64, "AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
        // A wrong key or iv usually surfaces here as BadPaddingException; on success the plaintext
        // is UTF-8 JSON.
        String result = new String(cipher.doFinal(encrypted64), StandardCharsets.UTF_8);
        Map<?, ?> map = om.readValue(result, Map.class);

        // Returns null when the JSON lacks purePhoneNumber, and the cast throws ClassCastException
        // if that field is not a string.
        return (String) map.get("purePhoneNumber");
    }

    @Override
    protected int getThirdType() {
        return 6;
    }
}
