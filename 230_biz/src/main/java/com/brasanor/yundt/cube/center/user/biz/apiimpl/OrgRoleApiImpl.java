/*
 * Adapts the org-role RPC interface to IOrgRoleService. create and createOrUpdate return the
 * service's Long wrapped in a RestResponse, while update and delete return the shared
 * RestResponse.VOID after the service call finishes.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IOrgRoleApi;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgRoleService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrgRoleApiImpl implements IOrgRoleApi {

    @Resource
    private IOrgRoleService orgRoleService;

    @Override
    public RestResponse<Long> create(OrgRoleReqDto organizationReqDto) {
        return new RestResponse<>(orgRoleService.create(organizationReqDto));
    }

    @Override
    public RestResponse<Long> createOrUpdate(OrgRoleReqDto orgRoleReqDto) {
        return new RestResponse<>(orgRoleService.createOrUpdate(orgRoleReqDto));
    }

    @Override
    public RestResponse<Void> update(OrgRoleReqDto organizationReqDto) {
        orgRoleService.update(organizationReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long orgId) {
        // Delete takes only the id and passes it through unchecked, so a null orgId reaches the
        // service as null.
        orgRoleService.delete(orgId);
        return RestResponse.VOID;
    }

}
