/*
 * Declares a Feign client for setting and removing a tenant's account domain under /v1/tenant on
 * the base-center-user service. Set sends a JSON body, while remove sends its DTO as query
 * parameters.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 租户相关WEB接口
 * </p>
 */
@Api(tags = "用户中心：租户服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}", path = "/v1/tenant", contextId = "com-brasanor-yundt-cube-center-user-api-ITenantApi", url = "${brasanor.yundt.cube_base-center-user_api:}")
public interface ITenantApi {
    /**
     * POSTs TenantDomainReqDto as a JSON body and returns status only.
     */
    @PostMapping("/user-domain")
    @ApiOperation(value = "设置租户的帐号域", notes = "设置租户的帐号域")
    @Capability(capabilityCode = "user.tenant.set-tenant-domain")
    RestResponse<Void> setTenantDomain(@RequestBody TenantDomainReqDto domainDto);

    @DeleteMapping("/user-domain")
    @ApiOperation(value = "删除应用的指定帐号域", notes = "删除应用的指定帐号域")
    @Capability(capabilityCode = "user.tenant.remove-tenant-domain")
    RestResponse<Void> removeTenantDomain(@SpringQueryMap TenantDomainRemoveDto removeDto);
}
