/*
 * Declares the operations-side role service: creating or modifying a role together with its
 * resource access, granting one role to a list of users within an instance, and listing an
 * instance's roles against one user's membership, either unpaged or paged. In BocAccessServiceImpl
 * the GiveAccess variants turn chosen menus and buttons into access entries and then call the
 * Resource variants.
 */
package com.brasanor.yundt.cube.center.user.biz.service;

import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleModifyDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationAndRelatedRolesRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGiveAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>
 * 运营端（BOC）角色权限 服务类
 * </p>
 */
public interface IBocAccessService {

    void giveUserRoles(Long instanceId, Long roleId, List<Long> userIdList);

    Long createRoleAndGiveResource(RoleCreateReqDto roleCreateReqDto, Long instanceId);

    void modifyRoleAndAddResource(Long roleId, RoleModifyDto roleModifyDto);

    ApplicationAndRelatedRolesRespDto queryAppsAndRoles(Long instanceId, Long userId);

    PageInfo<ApplicationAndRelatedRolesRespDto> queryAppsAndRolesByPage(Long instanceId, Long userId, Integer pageNum, Integer pageSize);

    RoleDetailAndAccessRespDto queryById(Long id);

    /**
     * Returns the new role's id, as createRoleAndGiveResource does.
     */
    Long createRoleAndGiveAccess(RoleGiveAccessDto roleGiveAccessDto, Long instanceId);

    void modifyRoleAndGiveAccess(Long roleId, RoleGiveAccessDto roleGiveAccessDto);

    PageInfo<RoleRespDto> queryPageRole(RoleReqDto roleReqDto, Integer pageNum, Integer pageSize);
}
