/*
 * Declares two tenant-scoped GET endpoints for identity-provider data: a login address, and the
 * user resolved from a token. Unlike the other query interfaces here, it carries no FeignClient
 * annotation.
 */
package com.brasanor.yundt.cube.center.identity.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.response.IDPUserRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.ResponseBody;

@Api(tags = "认证中心：获取idp相关信息")
public interface IDPQueryApi {


    @GetMapping(value = "login_url/tenant_id/{tenantId}")
    @ApiOperation(value = "通过租户id获取idp登录地址", notes = "通过租户id获取idp登录地址")
    @ResponseBody
    RestResponse<String> QueryByTenantId(@PathVariable("tenantId") Long tenantId);

    /**
     * The token arrives as the raw Authorization header value and is paired with the tenant id
     * taken from the path.
     */
    @GetMapping(value = "/authorization/{tenantId}")
    @ApiOperation(value = "根据token查询用户信息", notes = "根据token查询用户信息")
    @ResponseBody
    RestResponse<IDPUserRespDto> queryUserByToken(@RequestHeader(name = "Authorization") String token, @PathVariable("tenantId") Long tenantId);

}
