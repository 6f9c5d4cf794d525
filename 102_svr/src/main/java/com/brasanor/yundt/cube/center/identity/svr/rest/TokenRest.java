/*
 * Exposes token checking, creation, deletion, login, SSO and refresh under /v2/user, each method
 * forwarding its arguments unchanged to the bean named tokenApiImpl and returning its response as
 * is.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.ITokenApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.LoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.RefreshTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.LoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.RefreshTokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.conf.ext.ILoginParamVerifyExt;
import com.brasanor.yundt.cube.center.identity.conf.param.ILoginAccessLimitParam;
import com.brasanor.yundt.cube.center.identity.conf.param.LoginSourceLimitParam;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/user")
public class TokenRest implements ITokenApi {

    /**
     * Bound by the explicit name tokenApiImpl, not by the field name.
     */
    @Resource(name = "tokenApiImpl")
    private ITokenApi tokenApi;

    @CubeResource
    private LoginSourceLimitParam loginSourceLimitParam;

    @CubeResource
    private ILoginParamVerifyExt loginParamVerifyExt;
    @CubeResource
    private ILoginAccessLimitParam loginAccessLimitParam;

    /**
     * Two checkToken overloads: this one takes the token from the path, the other a validated
     * CheckTokenReqDto body.
     */
    @Override
    public RestResponse<Map<String, Object>> checkToken(@PathVariable("token") String token) {
        return tokenApi.checkToken(token);
    }

    @Override
    public RestResponse<Map<String, Object>> checkToken(@Valid @RequestBody CheckTokenReqDto checkTokenReqDto) {
        return tokenApi.checkToken(checkTokenReqDto);
    }

    @Override
    public RestResponse<Void> deleteToken(@PathVariable("userId") String userId) {
        return tokenApi.deleteToken(userId);
    }

    /**
     * Adds loginSource to the userId that deleteToken takes; both are path strings passed on
     * unchanged.
     */
    @Override
    public RestResponse<Void> deleteLoginToken(@PathVariable("userId") String userId,
            @PathVariable("loginSource") String loginSource) {
        return tokenApi.deleteLoginToken(userId, loginSource);
    }

    /**
     * createToken and createSsoToken take the same UserLoginReqDto and differ only in the delegate
     * method they call.
     */
    @Override
    public RestResponse<TokenRespDto> createToken(@Valid @RequestBody UserLoginReqDto user) {
        return tokenApi.createToken(user);
    }

    @Override
    public RestResponse<TokenRespDto> createSsoToken(@Valid @RequestBody UserLoginReqDto user) {
        return tokenApi.createSsoToken(user);
    }

    /**
     * The path variable appKey is bound to the parameter named domain and passed on as the first
     * argument.
     */
    @Override
    public RestResponse<Void> deleteSsoToken(@PathVariable("appKey") String domain, @PathVariable("token") String token) {
        return this.tokenApi.deleteSsoToken(domain, token);
    }

    /**
     * login takes a LoginReqDto and returns LoginRespDto, while ssoLogin takes the UserLoginReqDto
     * used for token creation and returns SsoRespDto.
     */
    @Override
    public RestResponse<LoginRespDto> login(@Valid @RequestBody LoginReqDto loginReqDto) {
        return this.tokenApi.login(loginReqDto);
    }

    @Override
    public RestResponse<SsoRespDto> ssoLogin(@Valid @RequestBody UserLoginReqDto userLoginReqDto) {
        return this.tokenApi.ssoLogin(userLoginReqDto);
    }

    /**
     * Forwards a validated RefreshTokenReqDto; the refreshed result comes wholly from tokenApi.
     */
    @Override
    public RestResponse<RefreshTokenRespDto> refreshToken(@Valid @RequestBody RefreshTokenReqDto refreshTokenReqDto) {
        return this.tokenApi.refreshToken(refreshTokenReqDto);
    }

}
