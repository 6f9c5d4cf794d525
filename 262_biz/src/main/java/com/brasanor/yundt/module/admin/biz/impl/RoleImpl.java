/*
 * Handles role create, update, delete, status and paged lookup against the remote access service,
 * filling in the context instance, tenant and operator. Role DTOs and domain roles convert by bean
 * property copying in both directions. A single role is found through a one-row page query
 * filtered by id, instance and tenant, and status changes reuse that lookup before writing. The
 * role codes of the current user also decide a role type: operator, merchant or consumer. The
 * operator service uses that type when creating accounts.
 */
package com.brasanor.yundt.module.admin.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.MD5Util;
import com.brasanor.yundt.cube.center.user.api.IAccessApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserVo;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.admin.api.IRole;
import com.brasanor.yundt.module.admin.bo.constant.AdminConstant;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.domain.bo.Role;
import com.brasanor.yundt.module.domain.constant.UserConstant;
import com.brasanor.yundt.module.domain.util.ConvertUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nullable;
import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class RoleImpl implements IRole {

    @Resource
    private IAccessApi accessApi;

    @Resource
    private IAccessQueryApi accessQueryApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IContext context;

    /**
     * 创建角色
     *
     * @param role
     * @return <p>返回角色主键
     */
    @Override
    public Long create(Role role) {
        Long instanceId = context.instanceId();
        RoleDto roleDto = this.convert2roleDto(role);
        roleDto.setInstanceId(instanceId);
        roleDto.setTenantId(context.tenantId());
        String userName = context.userName();//添加操作人
        roleDto.setCreatePerson(userName);
        // New roles always start enabled, whatever status the incoming role had.
        roleDto.setStatus(AdminConstant.STATUS_ENABLE);
        // A missing code is replaced by the MD5 of the instance id followed by the current
        // milliseconds. For example, instance 7 hashes the string "7" with the millisecond digits
        // appended. Only null triggers this; an empty code is kept.
        if (roleDto.getCode() == null) {
            roleDto.setCode(MD5Util.getMd5ByString(instanceId + "" + System.currentTimeMillis()));
        }
        RestResponse<RoleDto> restResponse = accessApi.createRole(instanceId, ConvertUtil.convert(roleDto, RoleAccessCreateReqDto.class));
        // A failed creation throws with the service code and message. On success the id of the
        // returned role is the result.
        if (!ExceptionCode.SUCCESS.getCode().equals(restResponse.getResultCode())) {
            throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
        }
        return restResponse.getData().getId();
    }

    private RoleDto convert2roleDto(Role role) {
        RoleDto roleDto = new RoleDto();
        BeanUtils.copyProperties(role, roleDto);
        return roleDto;
    }

    /**
     * 修改角色
     *
     * @param role
     */
    @Override
    public void modify(Role role) {
        RoleDto roleDto = this.convert2roleDto(role);
        // The role id for the update comes from the role itself, and every copied property is sent
        // in the modify request.
        RestResponseHelper.checkOrThrow(accessApi.updateRole(roleDto.getId(), ConvertUtil.convert(roleDto, RoleAccessModifyReqDto.class)));
    }

    /**
     * 删除角色
     *
     * @param roleId
     */
    @Override
    public void remove(Long roleId) {
        RestResponseHelper.checkOrThrow(accessApi.deleteRole(Lists.newArrayList(roleId)));
    }

    /**
     * 启用角色
     *
     * @param roleId <p>
     */
    @Override
    public void enable(Long roleId) {
        this.updateRoleStatus(roleId, AdminConstant.STATUS_ENABLE);
    }

    @Nullable
    private RoleDto queryRoleDtoById(Long roleId) {
        RoleDto roleParam = new RoleDto();
        roleParam.setId(roleId);
        roleParam.setInstanceId(context.instanceId());
        roleParam.setTenantId(context.tenantId());
        // Page 1 with size 1 returns at most the first matching role. The filter JSON includes the
        // context instance and tenant, so roles from other scopes are not found.
        PageInfo<RoleDto> pageInfo = accessQueryApi.queryPageRole(JSON.toJSONString(roleParam), "", 1, 1).getData();
        if (null != pageInfo && !CollectionUtils.isEmpty(pageInfo.getList())) {
            return pageInfo.getList().get(0);
        }
        return null;
    }

    @Override
    public void disable(Long roleId) {
        this.updateRoleStatus(roleId, AdminConstant.STATUS_DISABLE);
    }

    private void updateRoleStatus(Long roleId, Integer status) {
        RoleDto roleDto = this.queryRoleDtoById(roleId);
        // An unknown role id makes this a no-op. Otherwise the whole fetched role is sent back
        // with only its status changed, so other fields keep their stored values.
        Optional.ofNullable(roleDto).ifPresent(role -> {
            roleDto.setStatus(status);
            RestResponseHelper.checkOrThrow(accessApi.updateRole(roleId, ConvertUtil.convert(roleDto, RoleAccessModifyReqDto.class)));
        });
    }

    /**
     * 查询角色
     *
     * @param pageNum
     * @param pageSize
     * @return <p>返回角色列表
     */
    @Override
    public PageInfo<Role> query(@Nullable Role role, Integer pageNum, Integer pageSize) {
        PageInfo<Role> result = new PageInfo<>();
        result.setPageNum(pageNum);
        result.setPageSize(pageSize);
        // With a null role the filter stays null and is passed as is, so no instance or tenant
        // criteria are added on this path.
        String filter = null;
        if (null != role) {
            RoleDto roleParam = this.convert2roleDto(role);
            roleParam.setInstanceId(context.instanceId());
            roleParam.setTenantId(context.tenantId());
            filter = JSON.toJSONString(roleParam);
        }
        PageInfo<RoleDto> pageInfo = this.accessQueryApi.queryPageRole(filter, "", pageNum, pageSize).getData();
        if (null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
            return result;
        }
        // copyProperties also copies the DTO list into the result, so setList must come after it
        // to replace that list with the converted roles.
        List<Role> roleList = pageInfo.getList().stream().map(this::convert2Role).collect(Collectors.toList());
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(roleList);
        return result;
    }

    private Role convert2Role(RoleDto roleDto) {
        Role role = new Role();
        BeanUtils.copyProperties(roleDto, role);
        return role;
    }

    /**
     * 获取角色信息
     *
     * @param roleId
     * @return <p>返回角色信息某个角色
     */
    @Override
    public Role getById(Long roleId) {
        RoleDto roleDto = this.queryRoleDtoById(roleId);
        if (null == roleDto) {
            return null;
        }
        return this.convert2Role(roleDto);
    }

    public List<Role> queryRoleByContext() {
        // Returns null, not an empty list, when the current user is not found or has no roles.
        // Callers must check for that.
        List<Role> roleList = null;
        Long userId = context.userId();
        // Looks up the context user with the role resource included, the same way the operator
        // service's getById does.
        UserVo userVo = userQueryApi.queryByIdAndResource(userId, new String[]{AdminConstant.USER_DTO_ROLE}, "{}").getData();
        if (userVo != null && CollectionUtils.isNotEmpty(userVo.getRoleSet())) {
            roleList = new ArrayList<>();
            CubeBeanUtils.copyCollection(roleList, userVo.getRoleSet(), Role.class);
        }
        return roleList;
    }

    @Override
    public Integer validRoleType() {
        List<Role> roleList = queryRoleByContext();
        if (CollectionUtils.isNotEmpty(roleList)) {
            // Roles are checked in list order and the first one with a platform or merchant
            // management code, parent or child, decides the result. A user holding both kinds gets
            // whichever appears first.
            for (Role role : roleList) {
                if (AdminConstant.PLAT_MGMT.equals(role.getCode()) || AdminConstant.PLAT_MGMT_CHILD.equals(role.getCode())) {
                    return UserConstant.OPERATOR;
                } else if (AdminConstant.MERCHANT_MGMT.equals(role.getCode()) || AdminConstant.MERCHANT_MGMT_CHILD.equals(role.getCode())) {
                    return UserConstant.MERCHANT;
                }
            }
        }
        // The consumer type is the fallback for a null or empty role list, or when no role carries
        // one of the four management codes.
        return UserConstant.CONSUME;
    }
}
