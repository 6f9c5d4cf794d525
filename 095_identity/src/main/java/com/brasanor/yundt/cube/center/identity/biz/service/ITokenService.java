/*
 * Declares token and login operations. It checks a token, given as a raw string or a
 * CheckTokenReqDto, into a map of string keys to values. It creates regular or SSO tokens from a
 * UserLoginReqDto, deletes and refreshes them, logs users in and out, and records failed logins.
 * createTokenByPhone takes its appId as Integer, while the other services here pass Long app ids.
 * isNeedValidPassWord returns a primitive boolean, but isNeedValidCode returns a boxed Boolean.
 */
package com.brasanor.yundt.cube.center.identity.biz.service;

import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.RefreshTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.RefreshTokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;

import java.util.Map;

/**
 * 令牌
 */
public interface ITokenService {

    /**
     * 令牌验证
     */
    public Map<String, Object> checkToken(String token);

    /**
     * 令牌验证
     */
    public Map<String, Object> checkToken(CheckTokenReqDto checkTokenReqDto);

    /**
     * 删除令牌
     */
    public void deleteToken(String token);

    /**
     * Unlike deleteToken, takes a login-type string with the token, the same argument pair that
     * deleteSsoToken takes.
     */
    public void deleteLoginToken(String token, String loginType);

    /**
     * 获取令牌
     */
    public TokenRespDto createToken(UserLoginReqDto user);

    /**
     * 获取令牌
     * 使用openId作为accessToken
     */
    TokenRespDto createTokenByPhone(Integer loginType, UserDto user, Integer appId);

    /**
     * 获取sso令牌
     */
    public TokenRespDto createSsoToken(UserLoginReqDto user);

    /**
     * 删除SSO令牌
     */
    public void deleteSsoToken(String token, String loginType);

    /**
     * 默认登录类型需要密码验证判断
     *
     * @param loginType
     * @return
     */
    boolean isNeedValidPassWord(Integer loginType);

    /**
     * 默认登录类型需要验证码判断
     * true:验证码错误，false：验证成功
     *
     * @param loginType
     * @return
     */
    Boolean isNeedValidCode(Integer loginType);

    /**
     * 登录
     *
     * @param user
     * @return
     */
    LoginRespDto login(LoginReqDto user);

    /**
     * sso login
     *
     * @param user
     * @return
     */
    SsoRespDto ssoLogin(UserLoginReqDto user);

    /**
     * 验证失败，保存登录不成功日志
     *
     * @param loginReq
     * @param userDto
     * @param fail
     * @param loginType
     */
    void saveLoginLog(UserLoginReqDto loginReq, UserDto userDto, String fail, Integer loginType);

    /**
     * Takes and returns dedicated request and response DTOs rather than a raw token string, unlike
     * checkToken and deleteToken.
     */
    RefreshTokenRespDto refreshToken(RefreshTokenReqDto refreshTokenRequest);

    /**
     * 退出登录
     *
     * @param token
     * @param clientCode
     * @param userId
     */
    void exitLogin(String token, String clientCode, Long userId);

}
