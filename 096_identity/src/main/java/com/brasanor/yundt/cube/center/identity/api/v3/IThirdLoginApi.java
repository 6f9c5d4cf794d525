/*
 * Declares a Feign client rooted at /v3 for logging in through an external provider. It uses the
 * same service name and url properties as the other identity clients. Calls are meant to run in
 * order. thirdAuth returns a URL for requesting an authorization code; the caller gets that code
 * from the provider and passes it to tokenAuth. tokenAuth returns the provider's access token and
 * openID, or an identity-center token if the account is already bound. bindLogin and
 * bindLoginWithoutAccessToken then bind the provider identity to a user and return an
 * identity-center token as TokenRespDto. thirdAuth is a GET, so @SpringQueryMap turns its DTO
 * fields into query parameters rather than a request body. Every other method sends its DTO as a
 * JSON body.
 */
package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.AuthLoginTokenReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.BindLoginWithoutAccessTokenDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserBindLoginThirdDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdLoginRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.ThirdUserInfoRespDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.TokenRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>第三方登录认证API</p>
 *
 *
 */
@Api(tags = "认证中心：第三方登录认证")
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v3", contextId = "com-brasanor-yundt-cube-center-identity-api-v3-IThirdLoginApi")
public interface IThirdLoginApi {

    /**
     * 返回向第三方申请授权码code的url
     *
     * @param authLoginReqDto
     * @return url
     */
    @ApiOperation(value = "step1：返回向第三方申请授权码code的url", notes = "业务应用中心向第三方发起用户认证请求，返回向第三方申请授权码code的url，申请获取授权码code后通过step2传递给认证中心")
    @GetMapping(value = "/oauth2/3rd-auth-code-uri",
            produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<ThirdUserInfoRespDto> thirdAuth(@SpringQueryMap @Valid AuthLoginReqDto authLoginReqDto);

    /**
     * 返回从第三方获取的access_token和用户openID
     *
     * @param authTokenReqDto
     * @return
     */
    @ApiOperation(value = "step2：返回从第三方获取的access_token和用户openID",
            notes = "用户授权登录后，通过认证中心从第三方获取access_token和用户openID并返回,\n若之前已经绑定,则直接返回认证中心token")
    @PostMapping(value = "/oauth2/3rd-access-token",
            produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiImplicitParams({
            // This annotation is for Swagger only and doesn't change how Feign sends the body. It
            // shows the body as optional with the sample text "abc", and its name matches the Java
            // parameter authTokenReqDto. Unlike the other request bodies in this interface, this
            // parameter has no @Valid.
            @ApiImplicitParam(
                    name = "authTokenReqDto",
                    value = "申请第三方access_token和openID的DTO",
                    dataType = "AuthLoginTokenReqDto",
                    paramType = "body",
                    required = false,
                    example = "abc")
    })
    RestResponse<ThirdLoginRespDto> tokenAuth(@RequestBody AuthLoginTokenReqDto authTokenReqDto);

    /**
     * 在用户中心为手机建立绑定关系，并返回认证中心的token
     *
     * @param userBindLoginThirdDto
     * @return
     */
    @PostMapping(value = "/user/openid/relate")
    @ApiOperation(value = "step3：在用户中心为手机建立绑定关系并且返回认证中心的token",
            notes = "通过认证中心发起请求，在用户中心为手机新建用户（若不存在）、绑定手机和openId/unionId，并且返回认证中心的token")
    @ApiImplicitParams({
            // In the Swagger docs the body is listed as "user", not by the Java parameter name
            // userBindLoginThirdDto. The example path string is only shown as sample text and
            // plays no part in routing; the actual route is /v3/user/openid/relate. No required
            // flag is set here, so Swagger's default of false applies.
            @ApiImplicitParam(
                    name = "user",
                    value = "绑定请求DTO",
                    dataType = "UserBindLoginThirdDto",
                    paramType = "body",
                    example = "/11213213/user/222/token")
    })
    RestResponse<TokenRespDto> bindLogin(@Valid @RequestBody UserBindLoginThirdDto userBindLoginThirdDto);


    /**
     * @Description 绑定第三方openId/unionId并且登录
     * @param bindLoginWithoutAccessTokenDto
     * @return
     */
    @PostMapping(value = "/user/openid/light-relate")
    @ApiOperation(value = "绑定第三方openId/unionId并且登录",
            notes = "绑定第三方openId/unionId并且登录(轻量级第三方绑定并登录)")
    @ApiImplicitParams({
            // Same documentation pattern as bindLogin: the body appears as "user" with no example
            // and no required flag, so Swagger shows it as optional. The real route is
            // /v3/user/openid/light-relate. Bean validation is requested with @Valid on the
            // parameter.
            @ApiImplicitParam(
                    name = "user",
                    value = "绑定请求DTO",
                    dataType = "BindLoginWithoutAccessTokenDto",
                    paramType = "body")
    })
    RestResponse<TokenRespDto> bindLoginWithoutAccessToken(@Valid @RequestBody BindLoginWithoutAccessTokenDto bindLoginWithoutAccessTokenDto);


}
