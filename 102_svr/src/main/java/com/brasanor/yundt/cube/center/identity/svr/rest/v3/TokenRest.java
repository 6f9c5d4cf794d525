/*
 * Manages login tokens under /v3/user: checking, creating and deleting tokens, single sign-on
 * tokens, and logout. Each method forwards to the tokenApi-v3 bean and returns its response
 * unchanged. The two checkToken overloads differ in whether the token arrives as a path segment or
 * inside a bound CheckTokenReqDto.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.ITokenApi;

import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("tokenRest-v3")
@RequestMapping(value = "/v3/user")
public class TokenRest implements ITokenApi {

    @Resource(name = "tokenApi-v3")
    private ITokenApi tokenApi;

    @Override
    public RestResponse<Map<String, Object>> checkToken(@PathVariable("token") String token) {
        return tokenApi.checkToken(token);
    }

    @Override
    public RestResponse<Map<String, Object>> checkToken(@Valid CheckTokenReqDto checkTokenReqDto) {
        return tokenApi.checkToken(checkTokenReqDto);
    }

    /**
     * The path variable is named id but is passed on as userId; deleteLoginToken below also takes
     * loginSource.
     */
    @Override
    public RestResponse<Void> deleteToken(@PathVariable("id") String userId) {

        return tokenApi.deleteToken(userId);
    }

    @Override
    public RestResponse<Void> deleteLoginToken(@PathVariable("id") String userId, @PathVariable("loginSource") String loginSource) {
        return tokenApi.deleteLoginToken(userId, loginSource);
    }

    /**
     * createToken and createSsoToken take the same validated UserLoginReqDto and differ only in
     * which delegate method they call.
     */
    @Override
    public RestResponse<TokenRespDto> createToken(@Valid @RequestBody UserLoginReqDto user) {
        return tokenApi.createToken(user);
    }

    @Override
    public RestResponse<TokenRespDto> createSsoToken(@Valid @RequestBody UserLoginReqDto user) {
        return tokenApi.createSsoToken(user);
    }

    @Override
    public RestResponse<Void> deleteSsoToken(@PathVariable("appKey") String appKey, @PathVariable("token") String token) {
        return tokenApi.deleteSsoToken(appKey, token);
    }

    /**
     * The token comes from the Access-Token header, which is required by default, so a request
     * without it is rejected before the delegate runs; a non-numeric tenantId segment fails
     * conversion to Long.
     */
    @Override
    public RestResponse<Void> exitLogin(@RequestHeader(name = "Access-Token") String token,
                                        @PathVariable("userId") String userId, @PathVariable("tenantId") Long tenantId) {
        return tokenApi.exitLogin(token, userId, tenantId);
    }
}
