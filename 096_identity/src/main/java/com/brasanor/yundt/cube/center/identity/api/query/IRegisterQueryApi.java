/*
 * Feign client for the identity service's registration queries under /v2/user. The service name
 * and URL come from properties with defaults; when the url default stays empty, Feign resolves the
 * named service instead of a fixed address.
 */
package com.brasanor.yundt.cube.center.identity.api.query;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = {"认证中心：注册服务"})
@FeignClient(contextId = "com-brasanor-yundt-cube-center-identity-api-query-IRegisterQueryApi",
        name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}",
        url = "${yundt.cube.center.identity.api:}",
        path = "/v2/user")
public interface IRegisterQueryApi {

    // Issues GET /v2/user/account/{account}/instance/{instanceId}/exist; both values are filled
    // into the path, and the account is declared non-null.
    @ApiOperation(value = "检验用户账号是否已经存在", notes = "账号（用户名/手机号/邮箱）在实例中已存在时返回true")
    @GetMapping(value = "/account/{account}/instance/{instanceId}/exist")
    RestResponse<Boolean> checkAccountExist(@NotNull @PathVariable("account") String account,
                                            @PathVariable("instanceId") String instanceId);
}
