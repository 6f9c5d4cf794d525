/*
 * Operations-side role management built on IRoleService and IAccessService. Creating or modifying
 * a role writes the role first, then attaches access entries stamped with that role's id and code
 * by withRoleId. The GiveAccess variants first turn chosen menus and buttons into one access entry
 * with full rights through menuAccess, then delegate to the Resource variants. Role listings pair
 * an instance's roles with the instance itself and flag each role the given user already holds,
 * either capped to a first page or paged through PageHelper.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.AppInstanceMenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.request.RoleModifyDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.ApplicationAndRelatedRolesRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleRelateDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGiveAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IBocAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 运营端（BOC）角色权限 服务实现类
 * </p>
 */
@Service
public class BocAccessServiceImpl implements IBocAccessService {

    /** The unpaged query returns at most this many roles (see IAccessQueryApi.queryAppsAndRoles). */
    private static final int RELATE_ROLE_LIMIT = 50;

    /** Full operation rights given to a chosen menu or button: 1 query + 2 edit + 4 delete + 8 create. */
    private static final int ALL_PERMISSIONS = 15;

    @Resource
    private IAccessService accessService;

    @Resource
    private IRoleService roleService;

    @Resource
    private RoleDas roleDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void giveUserRoles(Long instanceId, Long roleId, List<Long> userIdList) {
        // A null list is a no-op, and an empty list grants nothing.
        if (userIdList == null) {
            return;
        }
        // Appends the role to each user: existing relations are kept.
        for (Long userId : userIdList) {
            // One call per user, all inside this method's transaction, so an exception for a later
            // user also rolls back the grants already made to earlier users.
            accessService.giveUserRole(instanceId, userId, Collections.singletonList(roleId));
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createRoleAndGiveResource(RoleCreateReqDto roleCreateReqDto, Long instanceId) {
        RoleAccessCreateReqDto createReqDto = new RoleAccessCreateReqDto();
        // Without a role DTO, roleService.create receives an empty create request.
        if (roleCreateReqDto.getRoleDto() != null) {
            DtoHelper.dto2Eo(roleCreateReqDto.getRoleDto(), createReqDto);
        }
        // The role must exist first: its generated id and code are what withRoleId stamps onto
        // every access entry before giveRoleResource runs.
        RoleDto roleDto = roleService.create(instanceId, createReqDto);
        accessService.giveRoleResource(instanceId, withRoleId(roleCreateReqDto.getRoleAccessDtoList(), roleDto.getId(), roleDto.getCode()));
        return roleDto.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyRoleAndAddResource(Long roleId, RoleModifyDto roleModifyDto) {
        RoleAccessModifyReqDto modifyReqDto = new RoleAccessModifyReqDto();
        if (roleModifyDto.getRoleDto() != null) {
            DtoHelper.dto2Eo(roleModifyDto.getRoleDto(), modifyReqDto);
        }
        // The update runs before the role is re-read, so the code stamped on the access entries is
        // the code just written, and the instance id comes from the stored role rather than from
        // the request.
        roleService.update(roleId, modifyReqDto);
        RoleDto roleDto = roleService.queryRoleByRoleId(roleId);
        accessService.updateRoleResources(roleDto.getInstanceId(), withRoleId(roleModifyDto.getRoleAccessDtoList(), roleId, roleDto.getCode()));
    }

    private List<RoleAccessDto> withRoleId(List<RoleAccessDto> roleAccessDtoList, Long roleId, String roleCode) {
        // Null passes straight through, so the access service receives null.
        if (roleAccessDtoList == null) {
            return null;
        }
        // Mutates the caller's DTOs in place and returns the same list; every entry gets this
        // role's id and code, overwriting whatever the caller set.
        roleAccessDtoList.forEach(dto -> {
            dto.setRoleId(roleId);
            dto.setCode(roleCode);
        });
        return roleAccessDtoList;
    }

    @Override
    public ApplicationAndRelatedRolesRespDto queryAppsAndRoles(Long instanceId, Long userId) {
        // PageHelper applies only to the next query on this thread, findByInstanceId, limiting it
        // to page 1 of RELATE_ROLE_LIMIT rows; the queries inside toAppAndRoles run unpaged.
        PageHelper.startPage(1, RELATE_ROLE_LIMIT);
        List<RoleEo> roles = roleDas.findByInstanceId(instanceId);
        return toAppAndRoles(instanceId, userId, roles);
    }

    @Override
    public PageInfo<ApplicationAndRelatedRolesRespDto> queryAppsAndRolesByPage(Long instanceId, Long userId, Integer pageNum, Integer pageSize) {
        // A null page number or size defaults to 1 or 10; e.g. pageNum null with pageSize 20 asks
        // for the first 20 roles.
        PageHelper.startPage(pageNum == null ? 1 : pageNum, pageSize == null ? 10 : pageSize);
        // Wrapping the list in PageInfo immediately after the paged query picks up PageHelper's
        // total and page counts.
        PageInfo<RoleEo> rolePage = new PageInfo<>(roleDas.findByInstanceId(instanceId));
        // The result holds exactly one element, the instance with this page's roles, so its paging
        // fields are copied from the role page; e.g. 23 roles at size 10 report total 23 and 3
        // pages while the list has one entry.
        PageInfo<ApplicationAndRelatedRolesRespDto> result = new PageInfo<>(
                Collections.singletonList(toAppAndRoles(instanceId, userId, rolePage.getList())));
        result.setTotal(rolePage.getTotal());
        result.setPageNum(rolePage.getPageNum());
        result.setPageSize(rolePage.getPageSize());
        result.setPages(rolePage.getPages());
        return result;
    }

    private ApplicationAndRelatedRolesRespDto toAppAndRoles(Long instanceId, Long userId, List<RoleEo> roles) {
        ApplicationAndRelatedRolesRespDto respDto = new ApplicationAndRelatedRolesRespDto();
        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(instanceId);
        // An unknown instance leaves appInstanceDto unset but the roles are still returned.
        if (appInstanceEo != null) {
            AppInstanceDto appInstanceDto = new AppInstanceDto();
            DtoHelper.eo2Dto(appInstanceEo, appInstanceDto);
            respDto.setAppInstanceDto(appInstanceDto);
        }
        // A null user flags no role; otherwise the user's roles in this instance are fetched once
        // into a set, so each check in the loop is a set lookup.
        Set<Long> userRoleIds = userId == null ? Collections.emptySet()
                : roleDas.queryByUserIdAndInstanceId(userId, instanceId).stream().map(RoleEo::getId).collect(Collectors.toSet());
        List<RoleRelateDto> relateDtos = new ArrayList<>();
        for (RoleEo roleEo : roles) {
            RoleRelateDto relateDto = new RoleRelateDto();
            DtoHelper.eo2Dto(roleEo, relateDto);
            // Roles 5, 6 and 9 against user roles {6} give flags 0, 1 and 0.
            relateDto.setIsRelateUser(userRoleIds.contains(roleEo.getId()) ? 1 : 0);
            relateDtos.add(relateDto);
        }
        respDto.setRoleRelateDto(relateDtos);
        return respDto;
    }

    @Override
    public RoleDetailAndAccessRespDto queryById(Long id) {
        RoleDetailAndAccessRespDto respDto = new RoleDetailAndAccessRespDto();
        respDto.setId(id);
        // The instance id below is read from this stored role, and the access list comes from a
        // separate roleService call on the same id.
        respDto.setRoleDto(roleService.queryRoleByRoleId(id));
        respDto.setInstanceId(respDto.getRoleDto().getInstanceId());
        respDto.setRoleAccessDto(roleService.queryById(id));
        return respDto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createRoleAndGiveAccess(RoleGiveAccessDto roleGiveAccessDto, Long instanceId) {
        RoleCreateReqDto createReqDto = new RoleCreateReqDto();
        createReqDto.setRoleDto(roleGiveAccessDto.getRoleDto());
        createReqDto.setRoleAccessDtoList(menuAccess(roleGiveAccessDto.getMenuDtoList()));
        // Called on this object rather than through the Spring proxy, so the inner @Transactional
        // adds nothing and this method's transaction covers role creation and access grants
        // together.
        return createRoleAndGiveResource(createReqDto, instanceId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyRoleAndGiveAccess(Long roleId, RoleGiveAccessDto roleGiveAccessDto) {
        RoleModifyDto modifyDto = new RoleModifyDto();
        modifyDto.setRoleDto(roleGiveAccessDto.getRoleDto());
        modifyDto.setRoleAccessDtoList(menuAccess(roleGiveAccessDto.getMenuDtoList()));
        modifyRoleAndAddResource(roleId, modifyDto);
    }

    /** The chosen menus and their buttons as one role's access set. */
    private List<RoleAccessDto> menuAccess(List<AppInstanceMenuDto> menuDtoList) {
        // A null menu list gives null access, which withRoleId passes on unchanged.
        if (menuDtoList == null) {
            return null;
        }
        // Duplicates are collapsed only as far as AccessDto's equals and hashCode treat entries as
        // equal.
        Set<AccessDto> accessSet = new HashSet<>();
        for (AppInstanceMenuDto menuDto : menuDtoList) {
            accessSet.add(access(ResourceType.MENU, menuDto.getMenuId()));
            if (menuDto.getButtonIds() != null) {
                menuDto.getButtonIds().forEach(buttonId -> accessSet.add(access(ResourceType.BUTTON, buttonId)));
            }
        }
        RoleAccessDto roleAccessDto = new RoleAccessDto();
        roleAccessDto.setAccessSet(accessSet);
        // Every chosen menu and button lands in one RoleAccessDto; e.g. menu 1 with buttons 11 and
        // 12 plus menu 2 give one entry holding four accesses, each with permissions 15, returned
        // in a mutable one-element list.
        return new ArrayList<>(Collections.singletonList(roleAccessDto));
    }

    private AccessDto access(ResourceType type, Long resourceId) {
        AccessDto accessDto = new AccessDto();
        accessDto.setResourceType(type.getValue());
        accessDto.setResourceId(resourceId);
        accessDto.setPermissions(ALL_PERMISSIONS);
        return accessDto;
    }

    @Override
    public PageInfo<RoleRespDto> queryPageRole(RoleReqDto roleReqDto, Integer pageNum, Integer pageSize) {
        RoleEo roleEo = new RoleEo();
        roleEo.setBelongOrgId(roleReqDto.getBelongOrgId());
        // A non-empty org id list adds an IN condition on belong_org_id on top of the belongOrgId
        // field; a null or empty list adds none.
        if (roleReqDto.getOrgIdList() != null && !roleReqDto.getOrgIdList().isEmpty()) {
            roleEo.setSqlFilters(Collections.singletonList(SqlFilter.in("belong_org_id", roleReqDto.getOrgIdList())));
        }
        // Newest roles come first.
        roleEo.setOrderByDesc("create_time");
        PageInfo<RoleEo> page = roleDas.selectPage(roleEo, pageNum, pageSize);
        return QueryUtil.eoPage2DtoPage(page, RoleRespDto.class);
    }
}
