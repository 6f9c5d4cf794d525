/*
 * Exposes assigning users to a tenant and domain, and removing that assignment, by delegating to
 * the user-domain service and answering with an empty RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.ITenantApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainRemoveDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.TenantDomainReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IUserDomainService;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <p/>
 * 入驻商相关api
 */
@Component("tenantApi")
public class TenantApiImpl implements ITenantApi {
    /**
     * Performs both the set and the remove operations; this class adds no checks of its own.
     */
    @Resource
    private IUserDomainService userDomainService;
    /**
     * 设置用户所属tenant及domain
     * @param tenantDomainReqDto
     */
    @Override
    public RestResponse<Void> setTenantDomain(TenantDomainReqDto tenantDomainReqDto) {
        // The request DTO goes to the service unchanged, and the shared VOID response is returned
        // only if no exception is thrown.
        userDomainService.setTenantDomain(tenantDomainReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeTenantDomain(TenantDomainRemoveDto tenantDomainRemoveDto) {
        // The removal DTO is forwarded as is, and any failure surfaces as an exception from the
        // service.
        userDomainService.removeTenantDomain(tenantDomainRemoveDto);
        return RestResponse.VOID;
    }
}
