/*
 * Feign client for two tenant queries under /v1/tenant. The first returns a tenant's account
 * domains as a set of strings, so duplicates collapse. The second returns the tenant shown in the
 * settings view and takes no arguments.
 */
package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = {"用户中心：租户服务"})
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/tenant",
        url = "${brasanor.yundt.cube_base-center-user_api:}", contextId = "com-brasanor-yundt-cube-center-user-api-query-ITenantQueryApi")
public interface ITenantQueryApi {

    /**
     * 查询租户下的账号域
     */
    @GetMapping("/user-domain/nopage")
    @ApiOperation(value = "查询租户下的账号域", notes = "查询租户下的账号域")
    @Capability(capabilityCode ="user.tenant.query-tenant-domain")
    RestResponse<Set<String>> queryTenantDomain(@SpringQueryMap TenantDomainQueryReqDto reqDto);

    /**
     * 配置视图功能中的查询租户信息（全局视角不做返回租户信息）
     */
    @GetMapping("/setting-view/tenant")
    @ApiOperation(value = "配置视图功能中的查询租户信息（全局视角不做返回租户信息）", notes = "配置视图功能中的查询租户信息（全局视角不做返回租户信息）")
    @Capability(capabilityCode = "user.tenant.query-view-tenant")
    RestResponse<TenantDto> queryViewTenant();
}
