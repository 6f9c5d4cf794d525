/*
 * Answers role, access and role-template queries by forwarding each call to one of four injected
 * services and wrapping the result in a RestResponse. Most methods pass their arguments straight
 * through. The paged role search and the permission count first combine the example and filter
 * strings with QueryUtil.mergeFilter. queryUserAccessResources takes the instance id from the
 * injected context instead of from its caller. No state is kept between calls beyond the injected
 * beans, so the methods can be called in any order.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationAndRelatedRolesRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleTemplateRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleUserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.query.IAccessQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IBocAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleTemplateService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Registered under the bean name accessQueryApi, which is the name other beans use to inject it by
 * name.
 */
@Component("accessQueryApi")
public class AccessQueryApiImpl implements IAccessQueryApi {

    @Resource
    private IRoleService roleService;
    @Resource
    private IAccessService accessService;
    @Resource
    private IRoleTemplateService roleTemplateService;
    /**
     * Supplies the current instance id; queryUserAccessResources is the only method that reads it.
     */
    @Resource
    private IContext iContext;
    /**
     * Backs the application-and-role listings, role detail by id and the RoleReqDto-based role
     * page.
     */
    @Resource
    private IBocAccessService bocAccessService;

    @Override
    public RestResponse<RoleAccessDto> queryRoleById(Long roleId, String filter) {
        return new RestResponse<>(roleService.queryById(roleId));
    }

    @Override
    public RestResponse<RoleDto> queryRoleByRoleId(final Long roleId) {
        return new RestResponse<>(roleService.queryRoleByRoleId(roleId));
    }

    @Override
    public RestResponse<RoleDto> queryRoleByCodeOrName(Long instanceId, String code, String name) {
        return new RestResponse<>(roleService.queryRoleByCodeOrName(instanceId, code, name));
    }

    /**
     * Paged role search that takes filter strings and is served by roleService; compare the
     * RoleReqDto overload at the end of the class.
     */
    @Override
    public RestResponse<PageInfo<RoleDto>> queryPageRole(String example, String filter, Integer pageNumber, Integer pageSize) {
        // Example and filter are combined because queryByExample takes a single filter string, and
        // the parameter is overwritten with the merged value before the call.
        filter = QueryUtil.mergeFilter(example, filter);
        return new RestResponse<>(roleService.queryByExample(filter, pageNumber, pageSize));
    }

    @Override
    public RestResponse<UserAccessVo> queryUserAccess(final Long instanceId, final Long userId, final String filter) {
        UserAccessVo userAccessVo = accessService.queryUserAccess(instanceId, userId);
        return new RestResponse<>(userAccessVo);
    }

    @Override
    public RestResponse<UserAccessRespDto> queryUserAccessResources(final Long userId, final String filter) {
        // The instance comes from the request context rather than a parameter, so through this
        // method a caller can only read resources of the current instance; the filter is passed on
        // unchanged.
        Long instanceId = iContext.instanceId();
        return new RestResponse<>(accessService.queryUserAccessResources(instanceId, userId, filter));
    }

    @Override
    public RestResponse<UserAccessVo> queryUserGroupAccess(Long instanceId, Long userGroupId, String filter) {
        UserAccessVo userAccessVo = accessService.queryUserGroupAccess(instanceId, userGroupId, filter);
        return new RestResponse<>(userAccessVo);
    }

    @Override
    public RestResponse<Integer> queryPermissions(Long instanceId, Long userId, String example, String filter) {
        // Uses the same merge as queryPageRole, then returns the service's Integer inside the
        // response.
        filter = QueryUtil.mergeFilter(example, filter);
        Integer permissions = accessService.queryPermissions(instanceId, userId, filter);
        return new RestResponse<>(permissions);
    }

    @Override
    public RestResponse<List<UserRoleRespDto>> queryUserRole(final UserRoleReqDto userRoleReqDto) {
        return new RestResponse<>(accessService.queryUserRole(userRoleReqDto));
    }

    /**
     * Looks up by role code and returns the role together with its users, unlike queryRoleByCode,
     * which returns only a RoleRespDto.
     */
    @Override
    public RestResponse<RoleUserRespDto> queryRoleUser(final String code) {
        return new RestResponse<>(roleService.queryRoleUser(code));
    }

    /**
     * Queries role templates, not roles; the same goes for the paged queryByPage below.
     */
    @Override
    public RestResponse<RoleTemplateRespDto> queryByCode(final String code) {
        return new RestResponse<>(roleTemplateService.queryByCode(code));
    }

    @Override
    public RestResponse<PageInfo<RoleTemplateRespDto>> queryByPage(final String filter, final Integer pageNum,
                                                                   final Integer pageSize) {
        return new RestResponse<>(roleTemplateService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * Unpaged form of the application-and-role lookup; queryAppsAndRolesByPage is the paged form,
     * and both are served by bocAccessService.
     */
    @Override
    public RestResponse<ApplicationAndRelatedRolesRespDto> queryAppsAndRoles(Long instanceId, Long userId) {
        return new RestResponse<>(bocAccessService.queryAppsAndRoles(instanceId, userId));
    }

    @Override
    public RestResponse<PageInfo<ApplicationAndRelatedRolesRespDto>> queryAppsAndRolesByPage(Long instanceId, Long userId, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(bocAccessService.queryAppsAndRolesByPage(instanceId, userId, pageNum, pageSize));
    }

    /**
     * Returns role detail together with its access data from bocAccessService, not from
     * roleService.
     */
    @Override
    public RestResponse<RoleDetailAndAccessRespDto> queryById(Long id) {
        return new RestResponse<>(bocAccessService.queryById(id));
    }

    @Override
    public RestResponse<RoleRespDto> queryRoleByCode(String code) {
        return new RestResponse<>(roleService.queryRoleByCode(code));
    }

    /**
     * Overload of queryPageRole that takes a structured RoleReqDto instead of example and filter
     * strings, and is served by bocAccessService rather than roleService.
     */
    @Override
    public RestResponse<PageInfo<RoleRespDto>> queryPageRole(RoleReqDto roleReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(bocAccessService.queryPageRole(roleReqDto, pageNum, pageSize));
    }
}
