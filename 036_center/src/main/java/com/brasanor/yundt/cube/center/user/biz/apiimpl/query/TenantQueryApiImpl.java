/*
 * Answers two tenant queries: a set of domains from IUserDomainService, and the caller's own
 * tenant, found through ITenantService from the tenant id held in the request context.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.TenantDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.query.ITenantQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.ITenantService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <p>
 * 租户查询接口
 * </p>
 *
 */
@Component("tenantQueryApi")
public class TenantQueryApiImpl implements ITenantQueryApi {

    @Resource
    private IUserDomainService userDomainService;
    @Resource
    private ITenantService tenantService;
    /**
     * queryViewTenant takes its tenant id from this context rather than from any argument.
     */
    @Resource
    private IContext context;
    @Resource
    private IRoleService roleService;

    @Override
    public RestResponse<Set<String>> queryTenantDomain(TenantDomainQueryReqDto tenantDomainQueryReqDto) {
        return new RestResponse<>(userDomainService.queryTenantDomain(tenantDomainQueryReqDto));
    }

    /**
     * Builds an empty RestResponse and sets its data afterwards instead of using the data
     * constructor. The data is whatever queryById returns for context.tenantId(), and a null
     * result goes out as null data.
     */
    @Override
    public RestResponse<TenantDto> queryViewTenant() {
        RestResponse<TenantDto> tenantDtoRestResponse = new RestResponse<>();
        Long tenantId = context.tenantId();
        TenantDto tenantDto = tenantService.queryById(tenantId);
        tenantDtoRestResponse.setData(tenantDto);
        return tenantDtoRestResponse;
    }
}
