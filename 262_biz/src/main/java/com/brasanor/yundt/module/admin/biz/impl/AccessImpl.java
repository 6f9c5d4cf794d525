/*
 * Implements role and access administration by converting domain Access and Role objects to and
 * from user-center DTOs and delegating to remote access APIs, with writes scoped to the current
 * instance id from the context. Grants build one RoleAccessDto per call. queryAccessByRole makes
 * two remote reads, one for the role's accesses and one for its basic fields.
 */
package com.brasanor.yundt.module.admin.biz.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.IUserApi;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.module.admin.api.IAccess;
import com.brasanor.yundt.module.admin.bo.reqeust.AccessCondition;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.bo.Access;
import com.brasanor.yundt.module.domain.bo.Role;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>描述：权限接口</p>
 */
@Service
public class AccessImpl implements IAccess {

    @Resource
    private IAccessApi accessApi;
    @Resource
    private IAccessQueryApi accessQueryApi;
    @Resource
    private IContext context;
    @Resource
    private IUserApi userApi;

    public Long create(Access access) {

        return null;
    }

    public void modify(Access access) {

    }

    public void remove(Long accessId) {

    }

    public PageInfo<Access> query(AccessCondition accessCondition) {

        return null;
    }

    public Access getById(Long accessId) {

        return null;
    }

    public void authRoleWithAccess(Long roleId, List<Access> accesss) {
        // All accesses go into a single RoleAccessDto whose roleId is set afterwards, and that
        // one-element list is sent with the instance id; an empty accesss list still sends a
        // request, with an empty set.
        RoleAccessDto lRoleAccessDto = this.getRoleAccessDto(accesss);
        lRoleAccessDto.setRoleId(roleId);
        List<RoleAccessDto> lRoleAccessDtoList = Lists.newArrayList(lRoleAccessDto);
        accessApi.addRoleResources(this.context.instanceId(), lRoleAccessDtoList);
    }

    @Override
    public Role queryAccessByRole(Long roleId) {
        RestResponse<RoleAccessDto> accessRestResponse = this.accessQueryApi.queryRoleById(roleId, "");
        // Any result code other than the framework's success code, including null, becomes a
        // BizException that carries the remote code and message.
        if (!ExceptionCode.SUCCESS.getCode().equals(accessRestResponse.getResultCode())) {
            throw new BizException(accessRestResponse.getResultCode(), accessRestResponse.getResultMsg());
        }
        Role role = this.convert2Role(accessRestResponse.getData());
        //获取角色信息
        RoleDto roleDto = this.accessQueryApi.queryRoleByRoleId(role.getId()).getData();
        if(roleDto == null){
            return role;
        }
        role.setCode(roleDto.getCode());
        role.setName(roleDto.getName());
        role.setDescription(roleDto.getDescription());
        role.setStatus(roleDto.getStatus());
        return role;

    }

    private Role convert2Role(RoleAccessDto roleAccessDto) {
        Role role = new Role();
        role.setId(roleAccessDto.getRoleId());
        //获取角色所有权限信息
        List<Access> accessList = new ArrayList<Access>();
        Access access = null;
        // Properties are copied by matching names, so an Access field with no same-named AccessDto
        // counterpart stays unset; list order follows the set's iteration order.
        for (AccessDto accessDto : roleAccessDto.getAccessSet()) {
            access = new Access();
            BeanUtils.copyProperties(accessDto, access);
            accessList.add(access);
        }
        role.setAccessList(accessList);
        return role;
    }

    private RoleAccessDto getRoleAccessDto(List<Access> accessList) {
        Set<AccessDto> accessSet = Sets.newHashSet();
        for (Access access : accessList) {
            AccessDto accessDto = new AccessDto();
            BeanUtils.copyProperties(access, accessDto);
            accessSet.add(accessDto);
        }
        RoleAccessDto lRoleAccessDto = new RoleAccessDto();
        lRoleAccessDto.setAccessSet(accessSet);
        return lRoleAccessDto;
    }

    /* (non-Javadoc)
     * @see com.brasanor.yundt.module.admin.api.IAccess#authRoles(java.lang.Long, java.util.List)
     */
    @Override
    public void authRoles(Long userId, List<Long> roleIds) {
        // The role ids are passed unchanged, together with the instance id from the request
        // context.
        Long instanceId = this.context.instanceId();
        this.accessApi.addUserRoles(instanceId, userId, roleIds);
    }

}
