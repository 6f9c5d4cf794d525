/*
 * Declares a Feign client for the identity service's token extension endpoints under
 * /v1/ext/token, where each call is a POST with query parameters returning an SsoRespDto in a
 * RestResponse. One method creates a token from a user name, sending instanceId 2 and tenantId 1
 * when those are omitted. The other sends the token as parameter autoLoginName to be checked
 * against the login name.
 */
package com.brasanor.yundt.cube.center.identity.ext.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SsoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The url property defaults to empty, so the target comes from the service name (default
 * yundt-cube-center-identity) unless a URL is configured. contextId keeps this client's bean
 * distinct from other clients of the same service.
 */
@Api(tags = "认证中心：token扩展")
@FeignClient(value = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", path = "/v1/ext/token", url = "${yundt.cube.center.identity.api:}", contextId
        = "com-brasanor-yundt-center-identity-api-ITokenExtApi")
public interface ITokenExtApi {

    /**
     * 根据用户名创建token
     *
     * @param userName 用户名
     */
    @PostMapping(value = "")
    @ApiOperation(value = "根据用户名创建token", notes = "根据用户名创建token")
    RestResponse<SsoRespDto> createTokenByUserName(@RequestParam("userName") String userName, @RequestParam(value = "instanceId", required = false,
            defaultValue = "2") Long instanceId, @RequestParam(value = "tenantId", required = false, defaultValue = "1") Long tenantId);


    /**
     * 根据用户名、Token 认证是否有效
     *
     * @param token        待验证的Token
     * @param oaLoginName 用户名
     */
    @PostMapping(value = "/authenticateUser")
    @ApiOperation(value = "根据用户名、Token认证是否有效", notes = "根据用户名、Token认证是否有效")
    RestResponse<SsoRespDto> authenticateUser(@RequestParam("oaLoginName") String oaLoginName, @RequestParam("autoLoginName") String token);

}
