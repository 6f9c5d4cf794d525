/*
 * Exposes role creation and deletion over RPC by forwarding to IRoleExtendService, the service
 * type also used by RoleQueryApiImpl for queries.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IRoleApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleExtendService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 角色对外RPC实现
 *
 */
@Service
public class RoleApiImpl implements IRoleApi {

    @Resource
    private IRoleExtendService roleService;

    @Override
    public RestResponse<RoleDto> createRole(Long instanceId,
            RoleCreateReqDto createReqDto) {
        // Creation is scoped by instanceId, which is forwarded together with the request DTO.
        roleService.createRole(instanceId,createReqDto);
        return new RestResponse<RoleDto>();
    }

    @Override
    public RestResponse<Void> deleteRole(Long roleId) {
        // Deletion is keyed by role id alone, with no instance id, and answers with
        // RestResponse.VOID once the service returns.
        roleService.deleteRole(roleId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> creOrUpd(RoleCreateReqDto requestBody) {
        return null;
    }

}
