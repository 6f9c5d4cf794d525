/*
 * Declares a Feign client for the identity service's token endpoints under /v3/user. Through it a
 * caller can check a token, obtain one from login data, and revoke tokens by user, by user and
 * login source, by app key and token, or by user and tenant. Each method only maps its arguments
 * onto an HTTP request and returns the service's RestResponse wrapper. No state is kept between
 * calls.
 */
package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * The service name falls back to yundt-cube-center-identity and the url to an empty value, in
 * which case Spring Cloud OpenFeign resolves the host by that name. The contextId keeps this
 * client's bean apart from the other clients in this package that share the same name.
 */
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v3/user", contextId = "com-brasanor-yundt-cube-center-identity-api-v3-ITokenApi")
@Api(tags = {"认证中心：token服务"})
public interface ITokenApi {
    // Marked deprecated. It places the raw token in the path, while the overload below sends it
    // inside a DTO.
    @Deprecated
    @GetMapping({"/token/{token}/isvalid"})
    @ApiOperation(value = "检验令牌有效性", notes = "检验令牌有效性")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "token", value = "令牌token", dataType = "string", paramType = "path", example = "/user/token/2222/isvalid", required = true)}
    )
    RestResponse<Map<String, Object>> checkToken(@PathVariable("token") String token);


    // @SpringQueryMap spreads the DTO's fields into query parameters of a GET, so no body is sent.
    // Feign tells this overload from the path-segment one by its parameter type.
    @GetMapping({"/token/validate"})
    @ApiOperation(value = "检验令牌有效性", notes = "检验令牌有效性")
    RestResponse<Map<String, Object>> checkToken(@SpringQueryMap @Valid CheckTokenReqDto checkTokenReqDto);


    // Revokes by user id alone, with no login source, unlike deleteLoginToken below.
    @DeleteMapping({"/{id}/token"})
    @ApiOperation(value = "注销令牌", notes = " 注销令牌")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "id", value = "用户id", dataType = "string", paramType = "path", example = "/v3/user/222/token", required = true)}
    )
    RestResponse<Void> deleteToken(@PathVariable("id") String id);


    // Narrows revocation to one login source of the user. Both values are placed in the path, id
    // first and then loginSource.
    @DeleteMapping({"/{id}/token/by-login-source/{loginSource}"})
    @ApiOperation(value = "根据用户和登录来源注销令牌", notes = "根据用户和登录来源注销令牌")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "id", value = "用户id", dataType = "string", paramType = "path", required = true),
                    @ApiImplicitParam(name = "loginSource", value = "登录来源", dataType = "string", paramType = "path", required = true)}
    )
    RestResponse<Void> deleteLoginToken(@PathVariable("id") String id, @PathVariable("loginSource") String loginSource);


    // The login DTO is serialized as the JSON body of a POST. According to the operation notes,
    // the returned TokenRespDto carries the flag that tells the caller a captcha is needed after
    // repeated failed logins.
    @PostMapping({"/token"})
    @ApiOperation(value = "申请令牌", notes = "创建token,当登录错误次数过多时需要输入验证码，可以用返回结果的flag来知道是否需要输入验证码。重新获取验证可以调用：验证码发送和校验服务-》发送生成的图片验证码信息 重新获取验证码")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "user", value = "用户登录参数", dataType = "UserLoginReqDto", paramType = "body", example = "/11213213/user/222/token")}
    )
    RestResponse<TokenRespDto> createToken(@RequestBody @Valid UserLoginReqDto user);


    // Marked deprecated. It takes the same body and returns the same response type as createToken,
    // but posts to /sso/token.
    @Deprecated
    @PostMapping({"/sso/token"})
    @ApiOperation(value = "SSO申请令牌", notes = "注销SSO令牌,当用户申请一次token后,在其他关联应用中无需再次登录\n创建token,当登录错误次数过多时需要输入验证码，可以用返回结果的flag来知道是否需要输入验证码。重新获取验证可以调用：验证码发送和校验服务-》发送生成的图片验证码信息 重新获取验证码")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "user", value = "用户登录参数", dataType = "UserLoginReqDto", paramType = "body")}
    )
    RestResponse<TokenRespDto> createSsoToken(@RequestBody @Valid UserLoginReqDto user);


    // The {token:.+} pattern lets the token variable match text that contains dots, which Spring
    // would otherwise cut off as a file extension.
    @Deprecated
    @DeleteMapping({"/appkey/{appKey}/token/{token:.+}"})
    @ApiOperation(value = "注销SSO令牌", notes = " 注销SSO令牌")
    @ApiImplicitParams(
            {@ApiImplicitParam(name = "appKey", value = "appKey", dataType = "string", paramType = "path", required = true),
                    @ApiImplicitParam(name = "token", value = "token", dataType = "string", paramType = "path", required = true)}
    )
    RestResponse<Void> deleteSsoToken(@PathVariable("appKey") String appKey, @PathVariable("token") String token);

    // The caller's token is sent in the Access-Token header, which @RequestHeader makes required
    // by default. The user and tenant ids go in the path.
    @DeleteMapping({"/exit/user/{userId}/tenant_id/{tenantId}"})
    @ApiOperation(value = "注销认证中心和idp令牌", notes = " 注销认证中心和idp令牌")
    @ApiImplicitParams({
            // tenantId is bound as a Long in the method signature, so its path segment is written
            // as the number's decimal text.
            @ApiImplicitParam(name = "userId", value = "用户id", dataType = "string"),
            @ApiImplicitParam(name = "tenantId", value = "租户id", dataType = "string")
    })
    RestResponse<Void> exitLogin(@RequestHeader(name = "Access-Token") String accessToken, @PathVariable("userId") String userId, @PathVariable("tenantId") Long tenantId);
}
