/*
 * Serves the workflow user-role query API as the Spring bean "userRoleQueryApi". Most methods pass
 * their arguments unchanged to the injected IUserRoleService and wrap its result in a
 * RestResponse. This class does no validation, conversion or exception handling, so empty-input
 * and id-parsing behaviour is whatever the service does.
 */
package com.brasanor.yundt.cube.workflow.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.workflow.queryapi.UserRoleQueryApi;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.RoleBo;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.UserInfoBo;
import com.brasanor.yundt.cube.workflow.center.user.biz.service.IUserRoleService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * UserRoleQueryApi 用户角色查询接口实现类
 */
@Component("userRoleQueryApi")
public class UserRoleQueryApiImpl implements UserRoleQueryApi {

    /**
     * Every delegating method below reads this service, so it must be injected by the container
     * before any call.
     */
    @Resource
    private IUserRoleService userRoleService;

    /**
     * The service returns an empty list rather than null when roleIds is empty or nothing matches,
     * so the wrapped body is always a list on that path.
     */
    @Override
    public RestResponse<List<String>> getUserIdsByRoles(String tenantId, List<String> roleIds) {
        return new RestResponse<>(userRoleService.getUserIdsByRoles(tenantId, roleIds));
    }

    @Override
    public RestResponse<List<String>> getRoleIdsByUser(String tenantId, String userId) {

        return new RestResponse<>(userRoleService.getRoleIdsByUser(tenantId, userId));
    }

    /**
     * User ids arrive as strings and are parsed to Long inside the service, so a non-numeric id
     * surfaces here as a NumberFormatException.
     */
    @Override
    public RestResponse<List<UserInfoBo>> queryByUserIds(Set<String> userIds) {
        return new RestResponse<>(userRoleService.queryByUserIds(userIds));
    }

    @Override
    public RestResponse<Set<String>> queryIdsByName(String userName) {
        return new RestResponse<>(userRoleService.queryIdsByName(userName));
    }

    @Override
    public RestResponse<List<Long>> getDirectSuperiorIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    @Override
    public RestResponse<List<Long>> getDirectReportIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    @Override
    public RestResponse<List<Long>> getDirectSubordinateIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    /**
     * The group ids come back as strings converted from the service's numeric ids, and an empty
     * userId gives an empty set.
     */
    @Override
    public RestResponse<Set<String>> getUserGroupIdsByUserId(String userId) {
        return new RestResponse<>(userRoleService.getUserGroupIdsByUserId(userId));
    }

    @Override
    public RestResponse<List<UserInfoBo>> queryByRoleIds(Set<String> roleIds) {
        return new RestResponse<>(userRoleService.queryByRoleIds(roleIds));
    }

    /**
     * The service requires a tenant id in the request context and throws IllegalArgumentException
     * without one; that exception is not caught here.
     */
    @Override
    public RestResponse<PageInfo<RoleBo>> queryRole(RoleBo roleBo, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(userRoleService.queryRole(roleBo, pageNum, pageSize));
    }
}
