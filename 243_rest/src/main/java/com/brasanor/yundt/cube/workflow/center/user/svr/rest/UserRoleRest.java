/*
 * Serves user and role lookups under the /v3 path by implementing the same query interface it
 * depends on. Most calls are handed straight to another implementation of that interface, injected
 * by bean name. That implementation's response is returned unchanged, with no extra checks or
 * mapping here.
 */
package com.brasanor.yundt.cube.workflow.center.user.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.workflow.queryapi.UserRoleQueryApi;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.RoleBo;
import com.brasanor.yundt.cube.center.workflow.queryapi.bo.UserInfoBo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 获取角色信息.
 */
@RestController("userRoleRest")
@RequestMapping(value = "/v3")
public class UserRoleRest implements UserRoleQueryApi{
    /**
     * The bean is chosen by name, not type. This controller registers as "userRoleRest", so the
     * injected bean is a different one and calls do not loop back into this class.
     */
    @Resource(name = "userRoleQueryApi")
    UserRoleQueryApi roleQueryApi;

    /**
     * The tenant id and role ids are passed on as given, so tenant scoping is left to the
     * delegate.
     */
    @Override
    public RestResponse<List<String>> getUserIdsByRoles(String tenantId, List<String> roleIds) {
        return roleQueryApi.getUserIdsByRoles(tenantId, roleIds);
    }

    @Override
    public RestResponse<List<String>> getRoleIdsByUser(String tenantId, String userId) {
        return roleQueryApi.getRoleIdsByUser(tenantId, userId);
    }

    /**
     * This method binds its set explicitly to the request parameter named "userIds".
     */
    @Override
    public RestResponse<List<UserInfoBo>> queryByUserIds(@RequestParam(value = "userIds") Set<String> userIds) {
        return roleQueryApi.queryByUserIds(userIds);
    }

    @Override
    public RestResponse<Set<String>> queryIdsByName(String userName) {
        return roleQueryApi.queryIdsByName(userName);
    }

    public RestResponse<List<Long>> getDirectSuperiorIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    public RestResponse<List<Long>> getDirectReportIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    public RestResponse<List<Long>> getDirectSubordinateIdsByUser(String tenantId, Long orgId, Long deptId, Long userId) {
        return null;
    }

    @Override
    public RestResponse<Set<String>> getUserGroupIdsByUserId(String userId) {
        return roleQueryApi.getUserGroupIdsByUserId(userId);
    }

    @Override
    public RestResponse<List<UserInfoBo>> queryByRoleIds(Set<String> roleIds) {
        return roleQueryApi.queryByRoleIds(roleIds);
    }

	/**
	 * Paging values pass through unchanged, and the delegate's PageHelper PageInfo carries the
	 * page of RoleBo results.
	 */
	@Override
	public RestResponse<PageInfo<RoleBo>> queryRole(RoleBo roleBo, Integer pageNum, Integer pageSize) {
		return roleQueryApi.queryRole(roleBo, pageNum, pageSize);
	}
}
