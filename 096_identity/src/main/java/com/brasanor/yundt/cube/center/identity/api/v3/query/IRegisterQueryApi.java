/*
 * Declares a Feign client with a single registration check against the identity service, which
 * asks whether a login key is already taken within one instance. Its base path, /v3/user, and its
 * service properties are shared with the login-config client.
 */
package com.brasanor.yundt.cube.center.identity.api.v3.query;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * @apiNote 用户注册相关接口
 */
@Api(tags = {"认证中心：注册服务"})
@FeignClient(contextId = "com-brasanor-yundt-cube-center-identity-api-v3-query-IRegisterQueryApi",
        name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}",
        url = "${yundt.cube.center.identity.api:}",
        path = "/v3/user")
public interface IRegisterQueryApi {

    @ApiOperation(value = "检验用户账号是否已经存在", notes = "认证中心用户注册调用用户中心接口判断用户是否存在，入参注册用户唯一标识account，检查用户中心是否存在此唯一标识返回true or false")
    @ApiImplicitParams({
            // These implicit params only describe the two path variables for Swagger. The URL
            // itself is filled from the @PathVariable annotations on the method, so renaming one
            // without the other leaves the documentation out of step.
            @ApiImplicitParam(paramType = "path", name = "loginKey", dataType = "String", required = true, value = "用户名/手机号/邮箱/其它唯一", defaultValue = ""),
            @ApiImplicitParam(paramType = "path", name = "instanceId", dataType = "String", required = true, value = "实例id", defaultValue = ""),
    })
    @GetMapping(value = "/by-login-key/{loginKey}/by-instance-id/{instanceId}/exist", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Boolean> checkAccountExist(@NotNull @PathVariable(name = "loginKey") String loginKey,
                                            @PathVariable(value = "instanceId") String instanceId);
}
