/*
 * Serves tenant domain settings and the current tenant view under /v1/tenant. Work is split
 * between two delegates: writes go to an ITenantApi bean and reads to an ITenantQueryApi bean, and
 * each result is returned unchanged.
 */
package com.brasanor.yundt.cube.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ITenantApi;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainReqDto;
import com.brasanor.yundt.cube.center.user.api.query.ITenantQueryApi;

import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController("tenantRest")
@RequestMapping(value = {"/v1/tenant"})
public class TenantRest implements ITenantApi, ITenantQueryApi {

    @Autowired
    private ITenantApi tenantApi;
    @Autowired
    private ITenantQueryApi tenantQueryApi;

    @Override
    public RestResponse<Void> setTenantDomain(@RequestBody TenantDomainReqDto tenantDomainReqDto) {
        return tenantApi.setTenantDomain(tenantDomainReqDto);
    }

    // @SpringQueryMap is a Feign client annotation. On the server, Spring MVC binds this
    // unannotated object from the query string, so the removal criteria arrive as query parameters
    // rather than as a body.
    @Override
        public RestResponse<Void> removeTenantDomain(@SpringQueryMap TenantDomainRemoveDto tenantDomainRemoveDto) {
        return tenantApi.removeTenantDomain(tenantDomainRemoveDto);
    }

    @Override
    public RestResponse<Set<String>> queryTenantDomain(@SpringQueryMap TenantDomainQueryReqDto tenantDomainQueryReqDto) {
        return tenantQueryApi.queryTenantDomain(tenantDomainQueryReqDto);
    }

    // No input is taken, so which tenant comes back is decided entirely by the query delegate.
    @Override
    public RestResponse<TenantDto> queryViewTenant() {
        return tenantQueryApi.queryViewTenant();
    }
}
