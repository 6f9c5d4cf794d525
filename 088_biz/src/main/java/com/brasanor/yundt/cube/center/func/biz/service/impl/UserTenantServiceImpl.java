/*
 * Resolves tenant ids through the remote access-query API. The global tenant is the tenant of the
 * role found by a configured role code. The current tenant is the tenant of the first role
 * returned for the user taken from the request context. Each method returns null unless the
 * response's result code is "0" and it carries data.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.biz.feign.IAccessQueryApi;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.func.biz.feign.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.func.biz.service.IUserTenantService;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class UserTenantServiceImpl implements IUserTenantService {

    @Resource
    private IContext context;
    @Resource
    private IAccessQueryApi accessQueryApi;

    /**
     * Role code used to find the global tenant; it falls back to SUPER_ADMIN when the MPCMANAGER
     * property is not set.
     */
    @Value("${MPCMANAGER:SUPER_ADMIN}")
    private String MPCMANAGER;

    @Override
    public Long getGlobalTenantId(){
        RestResponse<RoleRespDto> roleRespDto = accessQueryApi.queryRoleByCode(MPCMANAGER);
        // A result code other than "0", or a success with no role, gives null rather than an
        // exception.
        if (roleRespDto.getResultCode().equals("0") && null != roleRespDto.getData()){
            RoleRespDto role = roleRespDto.getData();
            return role.getTenantId();
        }
        return null;
    }

    @Override
    public Long getCurrentTenantId(){
        Long userId = context.userId();
        UserRoleReqDto userRoleReqDto = new UserRoleReqDto();
        userRoleReqDto.setUserId(userId);
        userRoleReqDto.setExtFields(null);
        RestResponse<List<UserRoleRespDto>> respDto = accessQueryApi.queryUserRole(userRoleReqDto);
        // An empty role list counts as no tenant, so a user without roles gets null.
        if (respDto.getResultCode().equals("0") && !CollectionUtils.isEmpty(respDto.getData())){
            List<UserRoleRespDto> userRoles = respDto.getData();
            // If the user has several roles, only the first entry's tenant is returned, so the
            // result follows the order in which the API lists the roles.
            return userRoles.get(0).getTenantId();
        }
        return null;
    }
}
