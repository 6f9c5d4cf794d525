/*
 * Spring service that stores which roles hold which access grants, assigns roles to users and user
 * groups, and answers what roles, menus, buttons and permission bits a user or group has within an
 * application instance. Grants are access rows linked to roles through role-access relation rows,
 * and reads match those relations by role ID as well as by role code. Read paths gather a user's
 * roles from attribute-based user-role relations plus the roles of the user's active groups, load
 * their access rows, deduplicate them by instance, resource type and resource code, and turn menu
 * and button codes into a menu tree and a button list. An access whose code is "**" stands for
 * every menu and button of the instance. The methods that change a user's roles evict the cached
 * role list kept under "AccessServiceImpl:queryUserRoleByUserId:" plus the user ID and run the
 * before-add, after-add or after-delete extension hooks around the change.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.datalimit.aop.DataLimitAspect;
import com.brasanor.yundt.cube.center.user.api.constant.ResourceType;
import com.brasanor.yundt.cube.center.user.api.dto.AccessBaseDto;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.ResourceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleResourceRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleUserRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.UserRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.vo.UserAccessVo;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IResourceService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.dao.das.AccessDas;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.AppRenewalInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleAccessRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserGroupDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserGroupRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdMenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdRoleAccessRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserGroupRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterAddUserRoleExt;
import com.brasanor.yundt.cube.center.user.ext.access.IAfterDeleteUserRoleExt;
import com.brasanor.yundt.cube.center.user.ext.access.IBeforeAddUserRoleExt;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 *
 * 访问控制（用户角色、权限等）
 *
 *
 */
@Service
public class AccessServiceImpl implements IAccessService {

    private static final Logger logger = LoggerFactory.getLogger(AccessServiceImpl.class);

    @Resource
    private RoleDas roleDas;

    @Resource
    private UserDas userDas;

    @Resource
    private AccessDas accessDas;

    @Resource
    private RoleAccessRelationDas roleAccessRelationDas;

    @Resource
    private UserRoleRelationDas userRoleRelationDas;

    @Resource
    private UserGroupRoleRelationDas userGroupRoleRelationDas;

    @Resource
    private UserGroupDas userGroupDas;

    @Resource
    private IResourceService resourceService;

    @Resource
    private IApplicationService applicationService;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private AppRenewalInstanceDas appRenewalInstanceDas;

    @Resource
    private MenuDas menuDas;

    @Resource
    private ButtonDas buttonDas;

    /**
     * Request context; it supplies the current user ID in queryUserAccessResources and the
     * instance and tenant IDs in setRoleUserRelation.
     */
    @Resource
    private IContext context;

    /**
     * Holds the per-user role list written by queryUserRoleByUserId; the user-role write paths
     * delete that entry so later reads rebuild it.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Extension point run before user-role relations are inserted; it receives a relation object
     * carrying only the instance ID and user ID.
     */
    @Resource
    private IBeforeAddUserRoleExt beforeAddUserRoleExt;

    @Resource
    private IAfterAddUserRoleExt afterAddUserRoleExt;

    @Resource
    private IAfterDeleteUserRoleExt afterDeleteUserRoleExt;

    /**
     * Supplies user-role relations that merge explicit assignments with those derived from user
     * attributes; every role lookup for a user starts here.
     */
    @Resource
    private IAbacAttrApplicationService abacAttrApplicationService;

    /**
     * Controls where queryUserAccessResources takes the user ID from: 0 (the default when the
     * property is absent) always uses the context user, 2 prefers the context user and falls back
     * to the argument, and any other value keeps the argument.
     */
    @Value("${request.user.id.source.ctrl:0}")
    private Integer userIdSourceCtrl;

    /**
     * 给角色赋权限
     *
     * @param instanceId 应用ID
     * @param roleAccessList 角色ID和权限集合列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void giveRoleResource(Long instanceId, List<RoleAccessDto> roleAccessList) {
        // An empty or null list is a no-op, so no tenant lookup or role query runs.
        if (CollectionUtil.isEmpty(roleAccessList)) {
            return;
        }
        // The tenant ID is resolved once from the instance and stamped on every new access row and
        // relation row written below.
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        // Loads all requested roles in one query; a role ID missing from the result makes the
        // assertion below throw, and because the method is transactional, rows already inserted
        // for earlier roles in this call are rolled back.
        Map<Long, RoleEo> roleEoMap = getRoleMapByRoleAccess(roleAccessList);

        for (RoleAccessDto roleAccessDto : roleAccessList) {
            Long roleId = roleAccessDto.getRoleId();
            Set<AccessDto> accessSet = roleAccessDto.getAccessSet();

            RoleEo roleEo = roleEoMap.get(roleId);
            AssertUtil.isTrue(null != roleEo, "角色不存在");

            // Existing grants of this role, keyed as "instanceId-resourceType-resourceCode" with
            // permission bits OR-merged per key.
            Map<String, AccessEo> accessMap = getAccessMap(roleEo);

            for (AccessDto accessDto : accessSet) {
                // Scratch entity used only to work out the resource code for the key: if the DTO
                // has no resource code, complementResourceCode reads it from the menu or button
                // with the given resource ID.
                AccessEo codeEo = new AccessEo();
                codeEo.setResourceCode(accessDto.getResourceCode());
                complementResourceCode(accessDto, codeEo);
                // Example: instance 100, type 1, resolved code "sys_user" gives "100-1-sys_user".
                // getAccessMap builds its keys from the role's own instance ID, so a hit needs
                // that ID to equal instanceId.
                String key = instanceId + "-" + accessDto.getResourceType() + "-" + codeEo.getResourceCode();

                // 获取角色已有的权限
                AccessEo accessEo = accessMap.get(key);
                // No existing grant for this resource: a new access row is inserted and linked to
                // the role through a new relation row that points at the generated access ID.
                if (accessEo == null) {
                    accessEo = new AccessEo();
                    DtoHelper.dto2Eo(accessDto, accessEo);

                    // 设置实例ID
                    accessEo.setInstanceId(instanceId);
                    accessEo.setTenantId(tenantId);

                    // Fills the resource code on the entity to be stored, in case dto2Eo copied
                    // none across.
                    complementResourceCode(accessDto, accessEo);
                    accessDas.insert(accessEo);

                    // 插入角色和权限的关联关系
                    RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
                    roleAccessRelationEo.setRoleId(roleId);
                    roleAccessRelationEo.setAccessId(accessEo.getId());
                    roleAccessRelationEo.setInstanceId(instanceId);
                    roleAccessRelationEo.setTenantId(tenantId);
                    roleAccessRelationDas.insert(roleAccessRelationEo);
                } else {
                    // The existing entry is written back as held in the map, that is with the
                    // permission bits OR-merged by getAccessMap.
                    accessDas.update(accessEo);
                }
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateRoleResources(Long instanceId,List<RoleAccessDto> roleAccessList) {
        // Full replacement of each role's grants; an empty or null list leaves everything
        // unchanged.
        if (CollectionUtil.isEmpty(roleAccessList)) {
            return;
        }
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        for (RoleAccessDto roleAccessDto : roleAccessList) {
            Long roleId = roleAccessDto.getRoleId();

            // Each role is read individually and must exist, otherwise the assertion throws and
            // the whole call rolls back.
            RoleEo roleEo = roleDas.selectByPrimaryKey(roleId);
            AssertUtil.isTrue(null != roleEo, "角色不存在");

            // All current access rows of the role and all its relation rows are logically deleted
            // before the new set is inserted, so the access set in the DTO becomes the role's
            // complete grant list.
            accessDas.logicDeleteByRoleId(roleId);
            deleteRoleAccessRelation(roleId);

            // Relation rows are collected and written in one batch per role; the access rows
            // themselves are inserted one by one because each relation needs the generated access
            // ID.
            List<RoleAccessRelationEo> roleAccessRelationEoList = Lists.newArrayList();
            for (AccessDto accessDto : roleAccessDto.getAccessSet()) {
                AccessEo accessEo = new AccessEo();
                DtoHelper.dto2Eo(accessDto,accessEo);

                // 设置实例ID
                accessEo.setInstanceId(instanceId);
                accessEo.setTenantId(tenantId);

                // Resolves the resource code from the menu or button ID when the DTO carries only
                // the ID; an unknown ID or an unsupported resource type throws a BizException.
                complementResourceCode(accessDto, accessEo);
                accessDas.insert(accessEo);

                // 插入角色和权限的关联关系
                RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
                roleAccessRelationEo.setRoleId(roleId);
                roleAccessRelationEo.setAccessId(accessEo.getId());
                // Both the role code and the access code are stored on the relation, so this data
                // is also found by the code-based lookups in queryUserAccessResources and
                // setRoleAccess.
                roleAccessRelationEo.setRoleCode(roleAccessDto.getCode());
                roleAccessRelationEo.setAccessCode(accessDto.getCode());
                roleAccessRelationEo.setTenantId(tenantId);
                roleAccessRelationEo.setInstanceId(instanceId);
                // The relation object is freshly created, so its extension is stored as an empty
                // string rather than null.
                if(roleAccessRelationEo.getExtension()==null){
                    roleAccessRelationEo.setExtension("");
                }
                roleAccessRelationEoList.add(roleAccessRelationEo);
            }
            roleAccessRelationDas.insertBatch(roleAccessRelationEoList);
        }
    }

    /**
     * 根据接口传入的资源ID和资源类型填充Code
     * 说明：此处对于resourceType=1/2，resourceCode填充的数据格式保持一致
     *
     * @param accessDto
     * @param accessEo
     */
    private void complementResourceCode(final AccessDto accessDto, AccessEo accessEo) {
        // Fills accessEo's resource code only when it has none yet and the DTO carries both a
        // resource ID and a resource type; otherwise the entity is left as is.
        Integer resourceType = accessDto.getResourceType();

        if (accessEo.getResourceCode() == null && accessDto.getResourceId() != null && resourceType != null) {
            // Menu IDs are looked up in the menu table and button IDs in the button table; a
            // missing row throws the matching "not found" BizException, and any other type throws
            // RESOURCE_TYPE_INVALID.
            if (ResourceType.MENU == ResourceType.get(resourceType)) {
                MenuEo tmp = menuDas.selectByPrimaryKey(accessDto.getResourceId());
                if (tmp == null) {
                    throw new BizException(UserExceptionCode.MENU_NOTEXIT_FAIL.getCode(), UserExceptionCode.MENU_NOTEXIT_FAIL.getMsg());
                }
                accessEo.setResourceCode(tmp.getCode());
            } else if (ResourceType.BUTTON == ResourceType.get(resourceType)) {
                ButtonEo tmp = buttonDas.selectByPrimaryKey(accessDto.getResourceId());
                if (tmp == null) {
                    throw new BizException(UserExceptionCode.BUTTON_IDCHECK_FAIL.getCode(), UserExceptionCode.BUTTON_IDCHECK_FAIL.getMsg());
                }
                accessEo.setResourceCode(tmp.getCode());
            } else {
                throw new BizException(UserExceptionCode.RESOURCE_TYPE_INVALID.getCode(), UserExceptionCode.RESOURCE_TYPE_INVALID.getMsg());
            }
        }
    }

    /**
     * Sets a menu DTO's parentId from its parent code: "-1" maps to ResourceEo.ROOT_PARENT_ID, a
     * code present in parentMap maps to that menu's ID, and an unknown code leaves parentId as
     * copied from the entity.
     */
    private MenuDto complementMenuDto(MenuDto dto, Map<String, Long> parentMap) {
        if ("-1".equals(dto.getParentCode())) {
            dto.setParentId(ResourceEo.ROOT_PARENT_ID);
        } else {
            Long parentId = parentMap.get(dto.getParentCode());
            if (parentId != null) {
                dto.setParentId(parentId);
            }
        }
        return dto;
    }

    /**
     * Same resolution as complementMenuDto but writes the result into the button's menuId, looking
     * the parent code up among menu codes.
     */
    private ButtonDto complementButtonDto(ButtonDto dto, Map<String, Long> buttonIdCodeMap) {
        if ("-1".equals(dto.getParentCode())) {
            dto.setMenuId(ResourceEo.ROOT_PARENT_ID);
        } else {
            Long menuId = buttonIdCodeMap.get(dto.getParentCode());
            if (menuId != null) {
                dto.setMenuId(menuId);
            }
        }
        return dto;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateRoleResources(Long roleId, Set<AccessDto> accessDtos) {
        // Throws through the DAO if the role does not exist; otherwise delegates to the list
        // overload using the role's own instance ID and code, so the new relations carry the
        // role's code.
        RoleEo roleEo = roleDas.findByIdOrElseThrow(roleId);
        RoleAccessDto roleAccessDto = new RoleAccessDto();
        roleAccessDto.setRoleId(roleId);
        roleAccessDto.setCode(roleEo.getCode());
        roleAccessDto.setAccessSet(accessDtos);
        roleAccessDto.setInstanceId(roleEo.getInstanceId());
        updateRoleResources(roleEo.getInstanceId(), Lists.newArrayList(roleAccessDto));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRoleResourcesRelation(List<RoleResourceRemoveReqDto> roleResourceRemoveReqDtos) {
        // Each request must name a role by code or by ID; when both are given, the code is what
        // gets checked for existence.
        for (RoleResourceRemoveReqDto roleResourceRemoveReqDto : roleResourceRemoveReqDtos) {
            if (StringUtils.isBlank(roleResourceRemoveReqDto.getRoleCode()) && (roleResourceRemoveReqDto.getRoleId() == null)) {
                throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg());
            }
            if (StringUtils.isNotBlank(roleResourceRemoveReqDto.getRoleCode())) {
                RoleEo roleEo = new RoleEo();
                roleEo.setCode(roleResourceRemoveReqDto.getRoleCode());
                if (roleDas.count(roleEo) <= 0) {
                    throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
                }
            } else if (roleResourceRemoveReqDto.getRoleId() != null) {
                if (roleDas.selectByPrimaryKey(roleResourceRemoveReqDto.getRoleId()) == null) {
                    throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
                }
            }
            // Without an explicit access list, every grant of the role is removed: its relations
            // are read by role code and role ID (null fields are left out of the example query),
            // then the access rows with those access codes and the relations themselves are
            // logically deleted.
            if (CollectionUtils.isEmpty(roleResourceRemoveReqDto.getAccessBaseDtos())) {
                //获取控制权限级别的 accessId
                RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
                roleAccessRelationEo.setRoleCode(roleResourceRemoveReqDto.getRoleCode());
                roleAccessRelationEo.setRoleId(roleResourceRemoveReqDto.getRoleId());
                List<RoleAccessRelationEo> roleAccessRelationEos = roleAccessRelationDas.select(roleAccessRelationEo);
                if (CollectionUtils.isNotEmpty(roleAccessRelationEos)) {
                    // Collecting into a set means each distinct access code is logically deleted
                    // once, even if several relations share it.
                    Set<String> accessCodes = roleAccessRelationEos.stream().map(StdRoleAccessRelationEo::getAccessCode).collect(Collectors.toSet());
                    for (String accessCode : accessCodes) {
                        AccessEo accessEo = new AccessEo();
                        accessEo.setCode(accessCode);
                        accessDas.logicDelete(accessEo);
                    }
                    for (RoleAccessRelationEo eo : roleAccessRelationEos) {
                        roleAccessRelationDas.logicDelete(eo);
                    }
                }
            } else {
                // With an explicit list, each access row is deleted by ID and code, and the
                // matching relation by role ID or code plus access ID and code, using whichever
                // fields the request carries.
                List<AccessBaseDto> accessBaseDtos = roleResourceRemoveReqDto.getAccessBaseDtos();
                for (AccessBaseDto accessBaseDto : accessBaseDtos) {
                    AccessEo accessEo = new AccessEo();
                    accessEo.setId(accessBaseDto.getAccessId());
                    accessEo.setCode(accessBaseDto.getAccessCode());
                    accessDas.logicDelete(accessEo);

                    RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
                    roleAccessRelationEo.setRoleId(roleResourceRemoveReqDto.getRoleId());
                    roleAccessRelationEo.setAccessId(accessBaseDto.getAccessId());
                    roleAccessRelationEo.setAccessCode(accessBaseDto.getAccessCode());
                    roleAccessRelationEo.setRoleCode(roleResourceRemoveReqDto.getRoleCode());
                    roleAccessRelationDas.logicDelete(roleAccessRelationEo);
                }
            }


        }
    }

    /**
     * Logically deletes every relation row of the role, whatever its instance; used by
     * updateRoleResources before it inserts the new grants.
     */
    private void deleteRoleAccessRelation(Long roleId) {
        RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
        roleAccessRelationEo.setRoleId(roleId);
        roleAccessRelationDas.logicDelete(roleAccessRelationEo);
    }

    /**
     * 给角色解除权限
     *
     * @param instanceId     应用ID
     * @param roleAccessList 角色ID和权限集合列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRoleResources(Long instanceId, List<RoleAccessDto> roleAccessList) {
        // Removes permission bits rather than whole grants: for each listed resource, the bits in
        // the request are cleared from the role's existing grant.
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        Map<Long, RoleEo> roleEoMap = getRoleMapByRoleAccess(roleAccessList);

        for (RoleAccessDto roleAccessDto : roleAccessList) {
            Long roleId = roleAccessDto.getRoleId();
            Set<AccessDto> accessDelSet = roleAccessDto.getAccessSet();

            RoleEo roleEo = roleEoMap.get(roleId);
            AssertUtil.isTrue(null != roleEo, "角色不存在");
            // Each role entry must list at least one resource to remove, otherwise the assertion
            // throws and the transaction rolls back.
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(accessDelSet), "权限列表不能为空");

            Map<String, AccessEo> accessMap = getAccessMap(roleEo);

            for (AccessDto accessDto : accessDelSet) {
                AccessEo codeEo = new AccessEo();
                codeEo.setResourceCode(accessDto.getResourceCode());
                complementResourceCode(accessDto, codeEo);
                // Key built the same way as in giveRoleResource; resources the role has no grant
                // for are skipped silently.
                String key = instanceId + "-" + accessDto.getResourceType() + "-" + codeEo.getResourceCode();

                // 获取角色已有的权限
                AccessEo mAccessEo = accessMap.get(key);
                if (mAccessEo == null) {
                    continue;
                }

                // Both the requested bits and the stored bits must be non-null, because they are
                // combined as int values next.
                AssertUtil.isTrue(accessDto.getPermissions() != null && mAccessEo.getPermissions() != null, "permissions 不能为null");

                Integer mAccess = mAccessEo.getPermissions();
                // Clears the requested bits: with stored 15 and requested 4, ~4 & 15 = 11, so only
                // the bit with value 4 is removed and the others stay.
                mAccess = ~accessDto.getPermissions().intValue() & mAccess.intValue();
                mAccessEo.setPermissions(mAccess);

                mAccessEo.setTenantId(tenantId);
                // 删除角色的权限
                accessDas.update(mAccessEo);
            }

            roleEo.setTenantId(tenantId);
            // The role row is rewritten with the tenant ID after its grants have been adjusted.
            roleDas.update(roleEo);
        }
    }

    /**
     * Indexes the roles named in the list by ID with a single batch query; duplicate role IDs
     * collapse in the set, and IDs with no role are simply absent from the map.
     */
    private Map<Long, RoleEo> getRoleMapByRoleAccess(List<RoleAccessDto> roleAccessList) {
        Map<Long, RoleEo> roleMap = Maps.newHashMap();

        Set<Long> roleIdSet = com.google.common.collect.Sets.newHashSet();
        for (RoleAccessDto roleAccessDto : roleAccessList) {
            roleIdSet.add(roleAccessDto.getRoleId());
        }

        List<RoleEo> roleList = roleDas.queryByIds(roleIdSet);
        for (RoleEo roleEo : roleList) {
            roleMap.put(roleEo.getId(), roleEo);
        }

        return roleMap;
    }

    /**
     * 给用户赋角色
     *
     * @param instanceId  应用ID
     * @param userId      用户ID
     * @param roleIdList 角色ID列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void giveUserRole(Long instanceId, Long userId, List<Long> roleIdList) {
        // Adds roles to a user without removing existing ones; a role the user already holds is
        // skipped, so repeated calls do not create duplicate relations.
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        // The allowed roles are the instance's own roles plus the "developer" and "tenant" roles;
        // if none exist at all, the method logs and returns without running any hook.
        Map<Long, RoleEo> roleMap = getAppInsRoleMap(instanceId);
        if(roleMap.isEmpty()){
            logger.info("应用实例Key[{}] 的角色不存在",instanceId);
            return;
        }
        // 分配角色权限前扩展实现
        this.beforeAddUserRoleExtHandle(instanceId, userId);

        for (Long roleId : roleIdList) {
            RoleEo roleEo = roleMap.get(roleId);

            // Any requested role outside the allowed map makes the assertion throw, rolling back
            // relations already inserted in this call.
            AssertUtil.isTrue(null != roleEo, "角色ID[" + roleId + "]不存在");
            // 如果已存在映射关系，跳过本次循环
            if (isExistsRelation(userId, roleId)) {
                continue;
            }
            // 设置用户与角色的关联
            UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
            userRoleRelationEo.setUserId(userId);
            userRoleRelationEo.setRoleId(roleId);
            userRoleRelationEo.setRoleCode(roleEo.getCode());
            userRoleRelationEo.setTenantId(tenantId);
            userRoleRelationEo.setInstanceId(instanceId);
            userRoleRelationDas.insert(userRoleRelationEo);

        }
        // 分配角色权限后扩展实现
        this.afterAddUserRoleExtHandle(instanceId, userId);
    }

    /**
     * 用户角色添加后 处理
     *
     * @param instanceId
     * @param userId
     */
    @Override
    public void afterAddUserRoleExtHandle(Long instanceId, Long userId) {
        // Evicts the cached role list of the user before calling the extension, so the hook and
        // later reads see fresh data.
        UserRoleRelationEo eo = this.getUserRoleRelationEo(instanceId, userId);
        // 删除缓存数据
        String redisKey = "AccessServiceImpl:queryUserRoleByUserId:" + userId;
        cacheService.delCache(redisKey);
        afterAddUserRoleExt.execute(eo);
    }

    /**
     * 获取UserRoleRelationEo
     *
     * @param instanceId
     * @param userId
     * @return
     */
    private UserRoleRelationEo getUserRoleRelationEo(Long instanceId, Long userId) {
        // Builds the argument passed to the extension hooks; only instance ID and user ID are set,
        // the role is not.
        UserRoleRelationEo eo = new UserRoleRelationEo();
        eo.setInstanceId(instanceId);
        eo.setUserId(userId);

        return eo;
    }

    /**
     * 用户角色添加前 处理
     *
     * @param instanceId
     * @param userId
     */
    @Override
    public void beforeAddUserRoleExtHandle(Long instanceId, Long userId) {
        UserRoleRelationEo eo = this.getUserRoleRelationEo(instanceId, userId);
        beforeAddUserRoleExt.execute(eo);
    }

    /**
     * 判断用户角色映射是否已经存在
     *
     * @param userId
     * @param roleId
     * @return
     */
    private boolean isExistsRelation(Long userId, Long roleId) {
        // Counts relations by user ID and role ID only, so a relation held under any instance
        // counts as existing.
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setUserId(userId);
        userRoleRelationEo.setRoleId(roleId);

        return userRoleRelationDas.count(userRoleRelationEo) > 0;
    }

    /**
     * 删除用户角色关联关系
     *
     * @param userId     用户ID
     * @param instanceId 应用ID
     */
    @Override
    public void deleteUserRoleRelation(Long userId, Long instanceId) {
        // 删除用户的原有角色
        List<Long> operableIds = roleDas.findOperableIds(userId, instanceId);
        // Only the role IDs that findOperableIds returns for this user and instance are removed;
        // when there are none, neither the delete nor the after-delete hook runs.
        if (CollectionUtils.isEmpty(operableIds)) {
            return;
        }
        // Restricts the delete to role_id IN the operable IDs, together with the user ID and
        // instance ID set on the example entity.
        SqlFilter filter = SqlFilter.in("role_id", operableIds);
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setSqlFilters(Collections.singletonList(filter));
        userRoleRelationEo.setUserId(userId);
        userRoleRelationEo.setInstanceId(instanceId);
        userRoleRelationDas.delete(userRoleRelationEo);
        // 删除用户角色后 处理
        this.afterDeleteUserRoleExtHandle(instanceId, userId);
    }

    /**
     * Variant used when the caller has already resolved the roles: it loads their grants,
     * deduplicates them and builds the menu tree and button list without filtering roles by
     * instance.
     */
    @Override
    public UserAccessRespDto queryUserAccessResources(UserAccessRespDto userAccessRespDto, Set<RoleEo> roleSet,
                                                      String filter, Long instanceId) {
        logger.info("用户角色权限资源查询：{}=={}=={}=={}", JSON.toJSONString(userAccessRespDto),
                JSON.toJSONString(roleSet), JSON.toJSONString(filter), instanceId);
        // The filter is optional JSON; only {"withNoFirstNode":1} with a numeric 1 turns the flag
        // on, since the parsed value is compared with Integer 1 and a string "1" does not match.
        boolean withNoFirstNode = false;
        if (StringUtils.isNotBlank(filter)) {
            JSONObject jsonObject = JSONObject.parseObject(filter);
            if (jsonObject.get("withNoFirstNode") != null && jsonObject.get("withNoFirstNode").equals(1)) {
                withNoFirstNode = true;
            }
        }
        Set<RoleDto> roleDtoSet = Sets.newHashSet();
        for (RoleEo roleEo : roleSet) {
            RoleDto roleDto = new RoleDto();
            DtoHelper.eo2Dto(roleEo, roleDto);
            roleDtoSet.add(roleDto);
        }
        userAccessRespDto.setRoleSet(roleDtoSet);

        // Grants come from two sources per role: access rows linked by role ID, and access rows
        // found through relation rows that match by role code within the instance.
        Set<AccessEo> accessSet = Sets.newHashSet();
        for (RoleDto roleDto : roleDtoSet) {
            accessSet.addAll(accessDas.findByRoleId(roleDto.getId()));
            // 获取兼容数据
            RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
            roleAccessRelationEo.setRoleCode(roleDto.getCode());
            roleAccessRelationEo.setInstanceId(instanceId);
            // Relation rows are read with paging arguments 1 and 5000, so the number of code-based
            // relations read per role is bounded by those arguments.
            List<RoleAccessRelationEo> roleAccessRelationEos = roleAccessRelationDas.select(roleAccessRelationEo, 1, 5000);
            if (CollectionUtils.isNotEmpty(roleAccessRelationEos)) {
                List<String> accessCodes = roleAccessRelationEos.stream().filter(eo-> StringUtils.isNotBlank(eo.getAccessCode())).map(StdRoleAccessRelationEo::getAccessCode).collect(Collectors.toList());
                List<AccessEo> accessEoList = accessDas.selectByAccessCode(accessCodes, instanceId);
                if (CollectionUtils.isNotEmpty(accessEoList)) {
                    accessSet.addAll(accessEoList);
                }
            }
        }
        // Keeps one access per instance, resource type and resource code, so the same resource
        // granted by several roles appears once.
        this.distinctAccessSet(accessSet);

        Set<AccessDto> accessDtoSet = Sets.newHashSet();
        DtoHelper.eoList2DtoList(accessSet, accessDtoSet, AccessDto.class);
        userAccessRespDto.setAccessSet(accessDtoSet);

        List<String>  menuCodes =  new ArrayList<>();
        List<String>  buttonCodes =  new ArrayList<>();
        accessSet.forEach(access->{
            int type = access.getResourceType();
            // Resource type 1 entries are collected as menu codes and type 2 entries as button
            // codes; any other type is ignored here.
            if(type==1) {
                menuCodes.add(access.getResourceCode());
            }else if(type ==2){
                buttonCodes.add(access.getResourceCode());
            }
        });
        if(CollectionUtils.isNotEmpty(menuCodes)) {
            // Menus are looked up by code with a null instance argument; the filter below keeps
            // the first menu per ID in case the query returns one twice.
            List<MenuEo> menuEos = menuDas.selectByCodes(menuCodes, null);
            List<Long> menuIds = new ArrayList<>();
            List<MenuEo> menuResults = menuEos.stream().filter(v->{
                boolean flag = !menuIds.contains(v.getId());
                if (flag){
                    menuIds.add(v.getId());
                }
                return flag;
            }).collect(Collectors.toList());

            // Builds the nested menu tree from the distinct menus; menus whose chain of parent
            // codes does not reach "0" do not appear in the result.
            List<MenuDto> menuDtos = processMenuTree(menuResults, withNoFirstNode);
            userAccessRespDto.setMenus(menuDtos);
        }

        if(CollectionUtils.isNotEmpty(buttonCodes)) {
            // Buttons are deduplicated by ID the same way as menus; the response's button list
            // stays unset when no button matches.
            List<ButtonEo> buttonEos = buttonDas.selectByCodes(buttonCodes, null);
            if(CollectionUtils.isNotEmpty(buttonEos)) {
                List<Long> buttonIds = new ArrayList<>();
                List<ButtonEo> buttonResults = buttonEos.stream().filter(v->{
                    boolean flag = !buttonIds.contains(v.getId());
                    if (flag){
                        buttonIds.add(v.getId());
                    }
                    return flag;
                }).collect(Collectors.toList());

                List<ButtonDto> buttonDtos = new ArrayList<>();
                DtoHelper.eoList2DtoList(buttonResults, buttonDtos, ButtonDto.class);
                userAccessRespDto.setButtons(buttonDtos);
            }

        }


        return userAccessRespDto;
    }

    /**
     * 用户角色删除后 处理
     *
     * @param instanceId
     * @param userId
     */
    @Override
    public void afterDeleteUserRoleExtHandle(Long instanceId, Long userId) {
        // Evicts the user's cached role list and then runs the after-delete extension with the
        // given instance and user IDs.
        UserRoleRelationEo eo = this.getUserRoleRelationEo(instanceId, userId);
        // 删除缓存数据
        String redisKey = "AccessServiceImpl:queryUserRoleByUserId:" + userId;
        cacheService.delCache(redisKey);
        afterDeleteUserRoleExt.execute(eo);
    }

    /**
     * Deletes every user-role relation of the user across all instances, then evicts the user's
     * cached role list.
     */
    private void deleteUserRoleRelation(Long userId) {
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setUserId(userId);
        userRoleRelationDas.delete(userRoleRelationEo);
        List<UserRoleRelationEo> userRoleRelationEos = userRoleRelationDas.select(userRoleRelationEo, 1, 5000);
        // The cache key depends only on the user ID, so the same key is evicted once per distinct
        // instance ID in the selected rows.
        userRoleRelationEos.stream().map(BaseEo::getInstanceId).distinct().forEach(instanceId -> {
            String redisKey = "AccessServiceImpl:queryUserRoleByUserId:" + userId;
            cacheService.delCache(redisKey);
        });
    }


    /**
     * Recursively collects the menus whose parentCode equals the given code and attaches each
     * one's children found by its own code; each level is sorted by sortNo.
     */
    public static List<MenuDto> buildTree( String parentCode, List<MenuDto> menus) {
        List<MenuDto> tree = new ArrayList<>();
        for (MenuDto menu : menus) {
            // Example: with menus A (parent "0"), B (parent "A") and C (parent "A"),
            // buildTree("0") returns [A] and A's children are [B, C] ordered by sortNo.
            if (parentCode.equals(menu.getParentCode())) {
                tree.add(menu);
                menu.setChildren(buildTree(menu.getCode(), menus));
            }
        }
        tree.sort(Comparator.comparing(ResourceDto::getSortNo));
        return tree;
    }

    /**
     * Converts menu entities to DTOs, resolves parent IDs from parent codes, then nests them
     * starting from parent code "0".
     */
    private List<MenuDto> processMenuTree(List<MenuEo> menuEos,boolean withNoFirstNode) {
        // Maps each non-empty menu code to its ID; when two menus share a code, the merge function
        // keeps the later one.
        Map<String, Long> menuIdCodeMap = menuEos.stream().filter(e -> StringUtils.isNotEmpty(e.getCode())).collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId, (k1, k2) -> k2));

        List<MenuDto> menuDtos = menuEos.stream().map(e -> {
            MenuDto menuDto = new MenuDto();
            DtoHelper.eo2Dto(e, menuDto);
            menuDto.setName_i1(e.getNameI1());
            menuDto.setName_i2(e.getNameI2());

            // Parent code "-1" gives ROOT_PARENT_ID, a known code gives that menu's ID; the tree
            // itself is built from codes, not from these IDs.
            menuDto = complementMenuDto(menuDto, menuIdCodeMap);
            return menuDto;
        }).collect(Collectors.toList());

        List<MenuDto> dtoList = buildTree( "0", menuDtos);
        // With withNoFirstNode the top-level menus are dropped and their children become the
        // roots, so [A[B, C]] becomes [B, C].
        if (withNoFirstNode) {
            List<MenuDto> tmp = new ArrayList<>(dtoList.size());
            for (MenuDto menuDto : dtoList) {
                tmp.addAll(menuDto.getChildren());
            }
            dtoList = tmp;
        }
        return dtoList;
    }

    /**
     * 查询用户的权限
     *
     * @param instanceId 应用ID
     * @param userId 用户ID
     * @return 用户角色权限集合
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public UserAccessVo queryUserAccess(Long instanceId, Long userId) {
        // Collects the user's direct and attribute-derived roles plus the roles of the user's
        // active groups, then fills the access set through setRoleAccess.
        UserAccessVo userAccessVo = new UserAccessVo();
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        userAccessVo.setUserId(userId);
        userAccessVo.setUserName(userEo.getUserName());

        Set<RoleEo> roleSet = Sets.newHashSet();

        // 联合查询角色
        Set<Long> roleIdSet = abacAttrApplicationService.getUserRoleRelationByUserAttr(userId, instanceId).stream().filter(c->c.getRoleId()!=null).map(StdUserRoleRelationEo::getRoleId).collect(Collectors.toSet());
        // Role IDs are deduplicated by the set before the batch load; relations without a role ID
        // are filtered out above.
        List<RoleEo> userRoles = roleDas.queryByIds(roleIdSet);
        roleSet.addAll(userRoles);

        List<UserGroupEo> userGroupList = userGroupDas.findByAppInsAndUserId(instanceId, userId);
        for (UserGroupEo userGroupEo : userGroupList) {
            // Groups with a status other than 1 are skipped; a null status counts as active.
            if(userGroupEo.getStatus()!=null && userGroupEo.getStatus() != 1) {
                continue;
            }
            // 获取用户组的角色
            List<RoleEo> userGroupRoles = roleDas.findByUserGroupId(userGroupEo.getId());
            roleSet.addAll(userGroupRoles);
        }
        // setRoleAccess returns early when no role belongs to this instance, leaving the role and
        // access sets of the value object unset.
        setRoleAccess(instanceId, userAccessVo, roleSet);

        return userAccessVo;
    }

    @Override
    public UserAccessRespDto queryUserAccessResources(Long instanceId, Long userId, String filter) {
        // 去掉 行级数据权限
        DataLimitAspect.skipAllTable();
        try {
        // Resolves the effective user ID according to userIdSourceCtrl before anything else; the
        // assertion below rejects the call when the chosen source yields no ID.
        if(userIdSourceCtrl.equals(0)){
            userId=context.userId();
        }else if(userIdSourceCtrl.equals(2) && context.userId() !=null){
            // 优先从token中获取数据
            userId = context.userId();
        }
        AssertUtil.isTrue(null != userId, "用户Id不能为空");
        boolean withNoFirstNode = false;
        // Same filter handling as the other overload: only a numeric withNoFirstNode value of 1
        // removes the first menu level.
        if (StringUtils.isNotBlank(filter)) {
            JSONObject jsonObject = JSONObject.parseObject(filter);
            if (jsonObject.get("withNoFirstNode") != null && jsonObject.get("withNoFirstNode").equals(1)) {
                withNoFirstNode = true;
            }
        }

        UserAccessRespDto userAccessRespDto = new UserAccessRespDto();
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        userAccessRespDto.setUserId(userId);
        userAccessRespDto.setUserName(userEo.getUserName());
        userAccessRespDto.setNickName(userEo.getNickName());

        Set<RoleEo> roleSet = Sets.newHashSet();
        // 联合查询角色
        Set<Long> roleIdSet = abacAttrApplicationService.getUserRoleRelationByUserAttr(userId, instanceId).stream().filter(c->c.getRoleId()!=null).map(StdUserRoleRelationEo::getRoleId).collect(Collectors.toSet());
        // Roles from the user's direct relations and from the user's active groups are merged into
        // one set.
        List<RoleEo> userRoles = roleDas.queryByIds(roleIdSet);
        roleSet.addAll(userRoles);
        // 查询用户所属用户组的角色
        List<UserGroupEo> userGroupList = userGroupDas.findByAppInsAndUserId(instanceId, userId);
        for (UserGroupEo userGroupEo : userGroupList) {
            if(userGroupEo.getStatus()!=null && userGroupEo.getStatus() != 1) {
                continue;
            }
            // 获取用户组的角色
            List<RoleEo> userGroupRoles = roleDas.findByUserGroupId(userGroupEo.getId());
            roleSet.addAll(userGroupRoles);
        }
        // Deduplicates roles by ID, keeping one entity per ID, because the same role can arrive
        // through a user relation and through a group.
        this.distinctRoleSet(roleSet);
        Set<RoleDto> roleDtoSet = Sets.newHashSet();
        for (RoleEo roleEo : roleSet) {
            // 跳过其他应用实例的角色（tenant 角色除外）
            Long roleAppIns = roleEo.getInstanceId();
            // A role belonging to another instance is skipped unless its code is "tenant"; if
            // either instance ID is null, the role is kept.
            if( roleAppIns!=null && instanceId!=null && !roleAppIns.equals(instanceId)&& !"tenant".equals(roleEo.getCode())){
                continue;
            }
            RoleDto roleDto = new RoleDto();
            DtoHelper.eo2Dto(roleEo, roleDto);
            roleDtoSet.add(roleDto);
        }
        userAccessRespDto.setRoleSet(roleDtoSet);

        Set<AccessEo> accessSet = Sets.newHashSet();

        for (RoleDto roleDto : roleDtoSet) {
            // Grants are loaded through both role-ID links and role-code relations in the
            // requested instance, then merged into one set.
            accessSet.addAll(accessDas.findByRoleId(roleDto.getId()));
            // 获取兼容数据, 根据角色Code获取对应的Code列表
            RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
            roleAccessRelationEo.setRoleCode(roleDto.getCode());
            roleAccessRelationEo.setInstanceId(instanceId);
            // Only relations with a non-blank access code are used to look up access rows in the
            // instance.
            List<RoleAccessRelationEo> roleAccessRelationEos = roleAccessRelationDas.select(roleAccessRelationEo, 1, 5000);
            if (CollectionUtils.isNotEmpty(roleAccessRelationEos)) {
                List<String> accessCodes = roleAccessRelationEos.stream().filter(eo-> StringUtils.isNotBlank(eo.getAccessCode())).map(StdRoleAccessRelationEo::getAccessCode).collect(Collectors.toList());
                List<AccessEo> accessEoList = accessDas.selectByAccessCode(accessCodes, instanceId);
                if (CollectionUtils.isNotEmpty(accessEoList)) {
                    accessSet.addAll(accessEoList);
                }
            }
        }
        // Deduplication by instance, type and resource code runs before the "**" check and before
        // menu codes are collected.
        this.distinctAccessSet(accessSet);

        Set<AccessDto> accessDtoSet = Sets.newHashSet();
        DtoHelper.eoList2DtoList(accessSet, accessDtoSet, AccessDto.class);
        userAccessRespDto.setAccessSet(accessDtoSet);
        // 兼容处理
        List<ButtonDto> buttonDtos = new ArrayList<>();
        // 通用处理，如果权限代码包含 **, 则表示拥有当前应用的所有菜单和按钮
        if (accessSet.stream().anyMatch(e -> "**".equals(e.getCode()))) {
            // A "**" access code grants every menu and every button of the instance, so all of
            // them are loaded instead of looking codes up one by one.
            List<MenuEo> menuEos = menuDas.selectByInstanceId(instanceId);
            List<MenuDto> menuDtos = processMenuTree(menuEos, withNoFirstNode);
            userAccessRespDto.setMenus(menuDtos);

            List<ButtonEo> buttonEos = buttonDas.selectByInstanceId(instanceId);
            DtoHelper.eoList2DtoList(buttonEos, buttonDtos, ButtonDto.class);
            userAccessRespDto.setButtons(buttonDtos);
        } else {
            //  根据accessSet 获取菜单和权限
            // 1 菜单编码集合  2 按钮编码集合
            List<String>  menuCodes =  new ArrayList<>();
            List<String>  buttonCodes =  new ArrayList<>();
            for (AccessEo accessEo : accessSet) {
                // Type 1 accesses feed the menu code list and type 2 the button code list; other
                // types contribute nothing to the menu tree or button list.
                int type = accessEo.getResourceType();
                if(type==1) {
                    menuCodes.add(accessEo.getResourceCode());
                }else if(type ==2){
                    buttonCodes.add(accessEo.getResourceCode());
                }
            }
            List<MenuEo> menuEos = new ArrayList<>();
            if(CollectionUtils.isNotEmpty(menuCodes)){
                // Menus are looked up by code within the requested instance; the menu list of the
                // response stays unset when none match.
                menuEos = menuDas.selectByCodes(menuCodes, instanceId);
            }
            if(CollectionUtils.isNotEmpty(menuEos)) {
                List<Long> menuIds = new ArrayList<>();
                // Keeps the first menu per ID so duplicate rows do not produce duplicate tree
                // nodes.
                List<MenuEo> menuResults = menuEos.stream().filter(v->{
                    boolean flag = !menuIds.contains(v.getId());
                    if (flag){
                        menuIds.add(v.getId());
                    }
                    return flag;
                }).collect(Collectors.toList());
                List<MenuDto> menuDtos = processMenuTree(menuResults, withNoFirstNode);
                userAccessRespDto.setMenus(menuDtos);
            }



            // 获取权限对应的按钮
            List<ButtonEo> buttonEos = new ArrayList<>();
            // Buttons are looked up by code within the instance and deduplicated by ID before
            // conversion.
            if(CollectionUtils.isNotEmpty(buttonCodes)){
                List<ButtonEo> buttonEoByCode = buttonDas.selectByCodes(buttonCodes, instanceId);
                if(CollectionUtils.isNotEmpty(buttonEoByCode)){
                    buttonEos.addAll(buttonEoByCode);
                }
            }

            if(CollectionUtils.isNotEmpty(buttonEos)) {
                List<Long> buttonIds = new ArrayList<>();
                List<ButtonEo> buttonResults = buttonEos.stream().filter(v->{
                    boolean flag = !buttonIds.contains(v.getId());
                    if (flag){
                        buttonIds.add(v.getId());
                    }
                    return flag;
                }).collect(Collectors.toList());

                DtoHelper.eoList2DtoList(buttonResults, buttonDtos, ButtonDto.class);
                userAccessRespDto.setButtons(buttonDtos);
            }

        }
        return userAccessRespDto;
        } finally {
            // The row-level data-limit skip enabled at the start is cleared here so it does not
            // stay in effect after this call, even when an assertion throws.
            DataLimitAspect.cleanSkipTable();
        }
    }


    /**
     * 查询用户组的权限
     *
     * @param instanceId 应用ID
     * @param userGroupId 用户组ID
     * @param filter 过滤权限类型。为空不过滤
     * @return 用户组角色权限集合
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public UserAccessVo queryUserGroupAccess(Long instanceId, Long userGroupId, String filter) {
        // Unlike queryUserAccess, a group's roles are not filtered by its status, and the filter
        // argument is not used.
        UserAccessVo userAccessVo = new UserAccessVo();
        UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(userGroupId);
        AssertUtil.isTrue(null != userGroupEo, "用户组不存在");

        Set<RoleEo> roleSet = Sets.newHashSet();

        // 获取用户组的角色
        List<RoleEo> userGroupRoles = roleDas.findByUserGroupId(userGroupId);
        // Only the group's own roles are used; setRoleAccess still drops roles from other
        // instances except "tenant".
        roleSet.addAll(userGroupRoles);

        setRoleAccess(instanceId, userAccessVo, roleSet);

        return userAccessVo;
    }

    @Override
    public List<UserRoleRespDto> queryUserRole(UserRoleReqDto userRoleReqDto) {
        // 跳过行级数据权限
        DataLimitAspect.skipAllTable();
        // Row-level data limits are skipped for the role lookup and cleared again in the finally
        // block.
        try {
        Long userId = userRoleReqDto.getUserId();
        // Spring's Assert throws IllegalArgumentException, not BizException, when the user ID is
        // missing.
        Assert.isTrue(userId != null, UserExceptionCode.REQ_PARAM_ERROR.getMsg() + ":用户id不能为null");
        List<UserRoleRespDto> userRoleRespDtos = queryUserRoleByUserId(userId);
        Long instanceId = userRoleReqDto.getInstanceId();
        Long orgId = userRoleReqDto.getBelongOrgId();
        Integer roleType = userRoleReqDto.getRoleType();
        // Each non-null criterion (instance ID, owning org ID, role type) must match exactly; null
        // criteria do not filter, so a request with only a user ID returns all of that user's
        // roles.
        userRoleRespDtos = userRoleRespDtos.stream().filter(dto -> {
            if (instanceId != null && !instanceId.equals(dto.getInstanceId())) {
                return false;
            }
            if (orgId != null && !orgId.equals(dto.getBelongOrgId())) {
                return false;
            }
            if (roleType != null && !roleType.equals(dto.getRoleType())) {
                return false;
            }
            return true;
        }).collect(Collectors.toList());
        return userRoleRespDtos;
        } finally {
            DataLimitAspect.cleanSkipTable();
        }
    }

    /**
     * Builds the full role list of a user across all instances from direct and attribute-derived
     * relations plus group role relations, then writes it to the cache under the user's key.
     */
    private List<UserRoleRespDto> queryUserRoleByUserId(Long userId) {
        if (userId == null) {
            return Collections.emptyList();
        }
        // 缓存key
        String redisKey = "AccessServiceImpl:queryUserRoleByUserId:" + userId;
                List<UserRoleRespDto> userRoleRespDtos = new ArrayList<>();
                Set<Long> roleIds = new HashSet<>();
                // 联合查询用户显示和抽象的角色关系，目标是将关系整合起来
                List<UserRoleRelationEo> userRoleRelationEos = abacAttrApplicationService.getUserRoleRelationByUserAttr(userId, null);
                if (CollectionUtils.isNotEmpty(userRoleRelationEos)) {
                    // Role IDs are collected into one set, so a role reached both directly and
                    // through a group is resolved only once.
                    roleIds.addAll(userRoleRelationEos.stream().map(StdUserRoleRelationEo::getRoleId).collect(Collectors.toSet()));
                }
                // 联合查询用户所属用户组的角色
                UserGroupRoleRelationEo userGroupRoleRelationEo = new UserGroupRoleRelationEo();
                userGroupRoleRelationEo.setUserId(userId);
                // Group role relations are selected by user ID with paging arguments 0 and 4096.
                List<UserGroupRoleRelationEo> userGroupRoleRelationEos = userGroupRoleRelationDas.select(userGroupRoleRelationEo, 0, 4096);
                if (CollectionUtils.isNotEmpty(userGroupRoleRelationEos)) {
                    roleIds.addAll(userGroupRoleRelationEos.stream().map(StdUserGroupRoleRelationEo::getRoleId).collect(Collectors.toSet()));
                }
                if (roleIds.size() > 0) {
                    for (Long roleId : roleIds) {
                        UserRoleRespDto userRoleRespDto = new UserRoleRespDto();
                        // Every collected role ID must resolve to a role; one missing role makes
                        // the whole lookup throw NON_EXIST_FAIL.
                        RoleEo roleEo = roleDas.selectByPrimaryKey(roleId);
                        if (roleEo == null) {
                            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg() + ":角色不存在");
                        }
                        DtoHelper.eo2Dto(roleEo, userRoleRespDto);
                        userRoleRespDto.setRoleId(roleId);
                        // The application instance name is added only when the role's instance row
                        // exists; otherwise it stays unset.
                        AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(roleEo.getInstanceId());
                        if (appInstanceEo != null) {
                            userRoleRespDto.setAppInstanceName(appInstanceEo.getAppInsName());
                        }
                        userRoleRespDtos.add(userRoleRespDto);
                    }
                }
                // 添加缓存
                cacheService.setCache(redisKey, userRoleRespDtos);
                // The list returned is the one just written to the cache.
                return userRoleRespDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setRoleUserRelation(RoleUserRelationReqDto roleUserRelationReqDto) {
        // Replaces the full user list of one role, identified by code within the current context's
        // instance.
        AssertUtil.isTrue(StringUtils.isNotBlank(roleUserRelationReqDto.getRoleCode()), "角色code不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(roleUserRelationReqDto.getUserIds()), "用户列表不能为空");

        Long instanceId = context.instanceId();
        Long tenantId = context.tenantId();
        RoleEo roleEo = new RoleEo();
        roleEo.setInstanceId(instanceId);
        roleEo.setCode(roleUserRelationReqDto.getRoleCode());
        // Exactly one role with this code must exist in the instance; zero or several matches
        // throw NON_EXIST_FAIL with a data-mismatch message.
        List<RoleEo> roleEos = roleDas.select(roleEo);
        if (roleEos.size() == 1) {
            // 删除用户原来的角色关联关系  同时存在2种数据
            UserRoleRelationEo userRoleIdRelationEo = new UserRoleRelationEo();
            userRoleIdRelationEo.setRoleId(roleEos.get(0).getId());
            // Existing relations of the role are removed both by role ID, across all instances,
            // and by role code within the instance, because relation rows can be keyed either way.
            userRoleRelationDas.delete(userRoleIdRelationEo);

            UserRoleRelationEo userRoleCodeRelationEo = new UserRoleRelationEo();
            userRoleCodeRelationEo.setRoleCode(roleUserRelationReqDto.getRoleCode());
            userRoleCodeRelationEo.setInstanceId(instanceId);
            userRoleRelationDas.delete(userRoleCodeRelationEo);

            // 设置用户与角色的关联关系
            for (Long userId : roleUserRelationReqDto.getUserIds()) {
                UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
                userRoleRelationEo.setUserId(userId);
                userRoleRelationEo.setRoleId(roleEos.get(0).getId());
                userRoleRelationEo.setTenantId(tenantId);
                userRoleRelationEo.setInstanceId(instanceId);
                // Hooks run around each single insert, so the before-add and after-add extensions
                // and the cache eviction happen once per user.
                beforeAddUserRoleExtHandle(instanceId, userId);
                userRoleRelationDas.insert(userRoleRelationEo);
                afterAddUserRoleExtHandle(instanceId, userId);
            }
        } else {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "数据不符合预期，请检查");
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addUserRoles(Long instanceId, Long userId, List<Long> roleIdList) {
        // Replaces the user's roles in the instance: the operable roles are removed first, then
        // each requested role is inserted.
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        // As in giveUserRole, an instance without any available roles logs and returns before any
        // hook or delete runs.
        Map<Long, RoleEo> roleMap = getAppInsRoleMap(instanceId);
        if (roleMap.isEmpty()) {
            logger.info("应用实例Key[{}] 的角色不存在", instanceId);
            return;
        }
        // 分配角色权限前扩展实现
        this.beforeAddUserRoleExtHandle(instanceId, userId);
        //先删除用户角色关联关系
        deleteUserRoleRelation(userId, instanceId);
        // No duplicate check is done here because the existing operable relations were just
        // deleted; a role ID listed twice is inserted twice.
        for (Long roleId : roleIdList) {
            RoleEo roleEo = roleMap.get(roleId);
            AssertUtil.isTrue(null != roleEo, "角色ID[" + roleId + "]不存在");
            // 设置用户与角色的关联
            UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
            userRoleRelationEo.setUserId(userId);
            userRoleRelationEo.setRoleId(roleId);
            userRoleRelationEo.setRoleCode(roleEo.getCode());
            userRoleRelationEo.setTenantId(tenantId);
            userRoleRelationEo.setInstanceId(instanceId);
            userRoleRelationDas.insert(userRoleRelationEo);
        }
        // 分配角色权限后扩展实现
        this.afterAddUserRoleExtHandle(instanceId, userId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addUserRolesByCode(Long userId, List<String> roleCodeList) {
        // Replaces all of the user's roles across instances with the roles named by code.
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "用户不存在");
        // Fails only when none of the codes match; individual unknown codes are caught by the
        // assertion inside the loop, which rolls back the inserts made so far.
        Map<String, RoleEo> roleMap = getRoleMap(roleCodeList);
        if (roleMap.size() == 0) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "角色编码" + UserExceptionCode.NON_EXIST_FAIL.getMsg());
        }
        // Removes every existing relation of the user in all instances before the new ones are
        // inserted.
        deleteUserRoleRelation(userId);
        // Collects the distinct instances of the assigned roles so the after-add hook runs once
        // per instance after all inserts.
        Set<Long> instanceIdList = Sets.newHashSet();
        for (String roleCode : roleCodeList) {
            RoleEo r = roleMap.get(roleCode);
            AssertUtil.isTrue(null != r, "角色code[" + roleCode + "]不存在");

            // 设置用户与角色的关联
            UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
            userRoleRelationEo.setUserId(userId);
            userRoleRelationEo.setRoleId(r.getId());
            userRoleRelationEo.setRoleCode(roleCode);
            Long instanceId = r.getInstanceId();
            // 分配角色权限前扩展实现
            this.beforeAddUserRoleExtHandle(instanceId, userId);

            // The relation stores user ID, role ID and role code; instance and tenant IDs are not
            // set on it.
            userRoleRelationDas.insert(userRoleRelationEo);
            // 删除缓存数据
            String redisKey = "AccessServiceImpl:queryUserRoleByUserId:" + userId;
            cacheService.delCache(redisKey);
            // 将应用id加入列表中
            instanceIdList.add(instanceId);
        }

        // 删除用户角色后 处理
        this.afterDeleteUserRoleExtHandle(null, userId);

        // The after-delete hook has already run once with a null instance above; now the after-add
        // hook runs once per distinct instance of the new roles.
        if (CollectionUtils.isNotEmpty(instanceIdList)) {
            for (Long instanceId : instanceIdList) {
                // 分配角色权限后扩展实现
                this.afterAddUserRoleExtHandle(instanceId, userId);
            }
        }
    }

    /**
     * Builds the set of roles that may be assigned within an instance, keyed by role ID.
     */
    private Map<Long, RoleEo> getAppInsRoleMap(Long instanceId) {
        Map<Long, RoleEo> roleMap = Maps.newHashMap();
        List<RoleEo> roleEoList = roleDas.findByInstanceId(instanceId);
        for (RoleEo role : roleEoList) {
            roleMap.put(role.getId(), role);
        }
        // 在此增加 developer 和 tenant 的角色
        RoleEo devRole = roleDas.findFirstByCode("developer");
        // The first roles with codes "developer" and "tenant" are added whatever their instance,
        // so they are assignable in every instance.
        if (devRole != null) {
            roleMap.put(devRole.getId(), devRole);
        }
        RoleEo tenantRole = roleDas.findFirstByCode("tenant");
        if(tenantRole!=null){
            roleMap.put(tenantRole.getId(), tenantRole);
        }
        return roleMap;
    }

    /**
     * Folds the role's access rows into one entry per "instanceId-resourceType-resourceCode",
     * where instanceId is the role's instance, not the row's.
     */
    private Map<String, AccessEo> getAccessMap(RoleEo roleEo) {
        List<AccessEo> accessSet = accessDas.findByRoleId(roleEo.getId());

        // 归集当前角色已有的权限
        // Key组成：实例ID-Type-ResourceCode
        Map<String, AccessEo> accessMap = Maps.newHashMap();
        for (AccessEo accessEo : accessSet) {
            String key = roleEo.getInstanceId() + "-" + accessEo.getResourceType() + "-" + accessEo.getResourceCode();

            AccessEo mAccessEo = accessMap.get(key);
            // The first row for a key becomes the kept entry; later rows with the same key only
            // contribute permission bits to it.
            mAccessEo = mAccessEo == null ? accessEo : mAccessEo;

            if (mAccessEo.getPermissions() != null && accessEo.getPermissions() != null) {
                // Example: two rows for the same resource with bits 1 and 4 leave the kept entry
                // with 1 | 4 = 5; if either side is null, the kept value is left unchanged.
                mAccessEo.setPermissions(mAccessEo.getPermissions().intValue() | accessEo.getPermissions().intValue());
            }
            accessMap.put(key, mAccessEo);
        }

        return accessMap;
    }

    /**
     * 给用户组赋角色
     *
     * @param instanceId  应用ID
     * @param userGroupId 用户组ID
     * @param roleIdList 角色ID列表
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void giveUserGroupRole(Long instanceId, Long userGroupId, List<Long> roleIdList) {
        // Adds group-role relations without removing existing ones and without a duplicate check.
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(userGroupId);
        AssertUtil.isTrue(null != userGroupEo, "用户组不存在");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(roleIdList), "角色列表不能为空");

        // Roles must come from the instance or be the "developer" or "tenant" role; an empty map
        // or an unknown role ID fails the assertion.
        Map<Long, RoleEo> roleMap = getAppInsRoleMap(instanceId);
        AssertUtil.isTrue(!roleMap.isEmpty(), "应用实例Key[" + instanceId + "] 的角色不存在");

        for (Long roleId : roleIdList) {
            RoleEo roleEo = roleMap.get(roleId);

            AssertUtil.isTrue(null != roleEo, "角色ID[" + roleId + "]不存在");

            // The relation stores only role ID and group ID; unlike the user-role paths, no role
            // code, instance or tenant is set.
            UserGroupRoleRelationEo userGroupRoleRelationEo = new UserGroupRoleRelationEo();
            userGroupRoleRelationEo.setRoleId(roleId);
            userGroupRoleRelationEo.setUserGroupId(userGroupId);
            userGroupRoleRelationDas.insert(userGroupRoleRelationEo);

            // Only the in-memory role object receives the tenant ID; no role update follows in
            // this method.
            roleEo.setTenantId(tenantId);
        }

        // 设置用户组租户
        userGroupEo.setTenantId(tenantId);
        // The group itself is updated with the tenant of the instance after all relations are
        // inserted.
        userGroupDas.update(userGroupEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addUserGroupRolesByCode(Long userGroupId, List<String> roleCodeList) {
        // Replaces the group's roles with the roles named by code.
        UserGroupEo userGroupEo = userGroupDas.selectByPrimaryKey(userGroupId);
        AssertUtil.isTrue(null != userGroupEo, "用户组不存在");

        Map<String, RoleEo> roleMap = getRoleMap(roleCodeList);
        if (roleMap.size() == 0) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "角色编码" + UserExceptionCode.NON_EXIST_FAIL.getMsg());
        }
        // 删除原有关联关系
        UserGroupRoleRelationEo userRoleRelationEo = new UserGroupRoleRelationEo();
        userRoleRelationEo.setUserGroupId(userGroupId);

        // Existing group-role relations are logically deleted before the new set is inserted.
        userGroupRoleRelationDas.logicDelete(userRoleRelationEo);
        // Each code must resolve to a role, otherwise the assertion throws and the logical delete
        // and earlier inserts roll back.
        for (String roleCode : roleCodeList) {
            RoleEo eo = roleMap.get(roleCode);
            AssertUtil.isTrue(null != eo, "角色code[" + roleCode + "]不存在");
            // 设置角色和用户组关联关系
            UserGroupRoleRelationEo userGroupRoleRelationEo = new UserGroupRoleRelationEo();
            userGroupRoleRelationEo.setRoleId(eo.getId());
            userGroupRoleRelationEo.setRoleCode(roleCode);
            userGroupRoleRelationEo.setUserGroupId(userGroupId);
            userGroupRoleRelationDas.insert(userGroupRoleRelationEo);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeUserRoles(Long userId, String roleCodes) {
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(null != userEo, "id为" + userId + "的用户不存在");
        // Role codes arrive comma-separated; StringUtils.split drops empty tokens, so "a,,b"
        // yields the codes a and b.
        String[] roleCodeArray = StringUtils.split(roleCodes, ",");
        List<String> roleCodeList = new ArrayList<>();
        CollectionUtils.addAll(roleCodeList, roleCodeArray);
        // At least one code must resolve; each code is then checked again inside the loop.
        Map<String, RoleEo> roleMap = getRoleMap(roleCodeList);
        if (roleMap.size() == 0) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "角色编码" + UserExceptionCode.NON_EXIST_FAIL.getMsg());
        }

        // 删除原有关联关系
        for (String roleCode : roleCodeList) {
            RoleEo eo = roleMap.get(roleCode);
            AssertUtil.isTrue(null != eo, "角色code[" + roleCode + "]不存在");
            UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
            userRoleRelationEo.setUserId(userId);
            userRoleRelationEo.setRoleCode(roleCode);
            // First deletes relations stored by user ID and role code.
            userRoleRelationDas.delete(userRoleRelationEo);

            // The same example entity is reused with the role ID set and the code cleared, so
            // relations stored by role ID are removed as well.
            userRoleRelationEo.setRoleId(eo.getId());
            userRoleRelationEo.setRoleCode(null);
            userRoleRelationDas.delete(userRoleRelationEo);
            // 删除用户角色后 处理
            this.afterDeleteUserRoleExtHandle(eo.getInstanceId(), userId);
        }

    }

    /**
     * Loads roles whose code is in the list and indexes them by code; when codes repeat across
     * instances, the role read last wins.
     */
    private Map<String, RoleEo> getRoleMap(List<String> roleCodeList) {
        RoleEo roleEo = new RoleEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // The IN filter receives the codes joined with commas into one string.
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(roleCodeList, ",")));
        roleEo.setSqlFilters(sqlFilters);
        List<RoleEo> roleEos = roleDas.select(roleEo);
        Map<String, RoleEo> roleMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(roleEos)) {
            for (RoleEo eo : roleEos) {
                roleMap.put(eo.getCode(), eo);
            }
        }
        return roleMap;
    }

    /**
     * 查询用户权限
     *
     * @param instanceId 应用ID
     * @param userId 用户ID
     * @param filter 加工信息：{"action":["by.user.group"]} 可自己扩展加工的动作和信息
     * @return 用户权限位
     * @see ResourceDto
     */
    @Override
    public Integer queryPermissions(Long instanceId, Long userId, String filter) {
        // Starts from 0 and ORs in the bits of each owned resource that matches the query
        // described by filter.
        Integer permissions = 0;
        AssertUtil.isTrue(StringUtils.isNotBlank(filter), "filter 不能为空");
        // The filter JSON is parsed into a ResourceDto whose action, code, name and routePath are
        // matched against the user's resources.
        ResourceDto resourceParam = JSON.parseObject(filter, ResourceDto.class);
        // 获取用户权限
        UserAccessVo userAccessVo = queryUserAccess(instanceId, userId);
        // The user's grants come from queryUserAccess, so the roles and "**" expansion of
        // setRoleAccess apply here too.
        Set<AccessDto> accessDtoSet = userAccessVo.getAccessSet();

        // 所拥有的菜单ID集合和按钮ID集合
        List<Long> menuIds = Lists.newArrayList();
        List<Long> buttonIds = Lists.newArrayList();

        // Resource IDs are split by type so menus and buttons can each be loaded in one batch.
        for (AccessDto accessDto : accessDtoSet) {
            int resType = accessDto.getResourceType();
            if (1 == resType) {
                menuIds.add(accessDto.getResourceId());
            } else if (2 == resType) {
                buttonIds.add(accessDto.getResourceId());
            }
        }

        // 查询所拥有的菜单和按钮
        Map<String, MenuEo> menuEoMap = getMenuEoMap(menuIds);
        Map<String, ButtonEo> buttonEoMap = getButtonEoMap(buttonIds);

        // For each grant, the matching menu or button row is copied into a ResourceDto and
        // compared with the query fields.
        for (AccessDto accessDto : accessDtoSet) {
            Integer p = accessDto.getPermissions();
            int resType = accessDto.getResourceType();
            Long resId = accessDto.getResourceId();

            ResourceDto resourceDto = new ResourceDto();

            // 根据用户所拥有的资源类型和ID，转换为需要加工的资源对照数据
            if (1 == resType) {
                // Rows are looked up by the resource ID as a string, matching the key format of
                // getMenuEoMap and getButtonEoMap.
                DtoHelper.eo2Dto(menuEoMap.get(resId.toString()), resourceDto);
            } else if (2 == resType) {
                DtoHelper.eo2Dto(buttonEoMap.get(resId.toString()), resourceDto);
            }

            // 使用传入的资源参数对比用户所拥有的资源，如果找到有，就叠加权限位
            if (resourceParam != null) {
                // Any matching field adds the grant's bits; several matches of the same grant add
                // the same bits again, which OR leaves unchanged. Example: matches with bits 1 and
                // 4 return 5.
                if (resourceParam.getAction() != null && resourceParam.getAction().contains(resourceDto.getAction())) {
                    permissions = permissions | p;
                }
                if (resourceParam.getCode() != null && resourceParam.getCode().equals(resourceDto.getCode())) {
                    permissions = permissions | p;
                }
                if (resourceParam.getName() != null && resourceParam.getName().equals(resourceDto.getName())) {
                    permissions = permissions | p;
                }
                if (resourceParam.getRoutePath() != null && resourceParam.getRoutePath().equals(resourceDto.getRoutePath())) {
                    permissions = permissions | p;
                }
            }
        }

        return permissions;
    }

    /**
     * Indexes buttons by ID string, leaving out those whose status is set and not 1.
     */
    private Map<String, ButtonEo> getButtonEoMap(List<Long> buttonIds) {
        Map<String, ButtonEo> buttonEoMap = Maps.newHashMap();
        List<ButtonEo> buttonEoList = resourceService.findButtonByIds(buttonIds);
        for (ButtonEo buttonEo : buttonEoList) {
            if(buttonEo.getStatus()!=null && buttonEo.getStatus() != 1) {
                continue;
            }

            buttonEoMap.put(buttonEo.getId().toString(), buttonEo);
        }

        return buttonEoMap;
    }

    /**
     * Indexes menus by ID string, leaving out those whose status is set and not 1.
     */
    private Map<String, MenuEo> getMenuEoMap(List<Long> menuIds) {
        Map<String, MenuEo> menuEoMap = Maps.newHashMap();
        List<MenuEo> menuEoList = resourceService.findMenuByIds(menuIds);
        for (MenuEo menuEo : menuEoList) {
            if(menuEo.getStatus()!=null && menuEo.getStatus() != 1) {
                continue;
            }
            menuEoMap.put(menuEo.getId().toString(), menuEo);
        }

        return menuEoMap;
    }


    /**
     * Fills the value object's role set and access set for the roles that apply to instanceId.
     */
    private void setRoleAccess(Long instanceId, UserAccessVo userAccessVo, Set<RoleEo> roleSet) {
        Set<RoleDto> roleDtoSet = Sets.newHashSet();
        for (RoleEo roleEo : roleSet) {
            // Roles of another instance are dropped except the "tenant" role; a null instance ID
            // on either side keeps the role.
            Long roleAppIns = roleEo.getInstanceId();
            // 跳过其他应用实例的角色（tenant 角色除外）
            if(roleAppIns!=null && instanceId!=null && roleAppIns.compareTo(instanceId)!=0 && !"tenant".equals(roleEo.getCode())){
                continue;
            }
            RoleDto roleDto = new RoleDto();
            roleDto.setCode(roleEo.getCode());
            roleDto.setId(roleEo.getId());
            roleDtoSet.add(roleDto);
        }
        // With no applicable role, both sets of the value object stay unset.
        if (CollectionUtils.isEmpty(roleDtoSet)) {
            return;
        }
        userAccessVo.setRoleSet(roleDtoSet);

        // Access IDs from relations matched by role ID and by role code are merged, so a grant
        // linked both ways is counted once.
        Set<Long> accessIdSet = new HashSet<>(64);
        List<Long> roleIdList = new ArrayList<>();
        List<String> roleCodeList = new ArrayList<>();
        for (RoleDto roleDto : roleDtoSet) {
            roleIdList.add(roleDto.getId());
            roleCodeList.add(roleDto.getCode());
        }

        // 根据角色ID列表，获取角色权限关联关系列表
        List<RoleAccessRelationEo> roleAccessRelationEoListById = getRoleAccessRelationBatch("role_id", instanceId, roleIdList);
        // 根据角色CODE列表，获取角色权限关联关系列表
        List<RoleAccessRelationEo> roleAccessRelationEoListByCode = getRoleAccessRelationBatch("role_code", instanceId, roleCodeList);
        // 合并关联关系
        if (CollectionUtils.isNotEmpty(roleAccessRelationEoListByCode)) {
            // Both relation lists are limited to instanceId by the example entity built in
            // getRoleAccessRelationBatch.
            accessIdSet.addAll(roleAccessRelationEoListByCode.stream().map(StdRoleAccessRelationEo::getAccessId).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(roleAccessRelationEoListById)) {
            accessIdSet.addAll(roleAccessRelationEoListById.stream().map(StdRoleAccessRelationEo::getAccessId).collect(Collectors.toList()));
        }
        // 根据权限ID列表获取权限列表
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Access rows are loaded by an IN filter over the comma-joined access IDs, with paging
        // arguments 1 and 5000.
        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(accessIdSet, ",")));
        AccessEo accessEo = new AccessEo();
        accessEo.setSqlFilters(sqlFilterList);

        List<AccessEo> accessEoList = accessDas.select(accessEo,1,5000);
        if (CollectionUtils.isEmpty(accessEoList)) {
            return;
        }
        // The rows are copied into a set before the "**" check and the conversion below.
        Set<AccessEo> accessEoSet = new HashSet<>(accessEoList);

        Set<AccessDto> accessDtoSet = Sets.newHashSet();
        // 获取所有菜单
        List<MenuEo> menuEos = menuDas.selectByInstanceId(instanceId);
        // 获取所有按钮
        List<ButtonEo> buttonEos = buttonDas.selectByInstanceId(instanceId);

        // A "**" grant expands to every menu and every button of the instance, each with fixed
        // permission value 15; the stored grants are then not used.
        if (accessEoSet.stream().anyMatch(e -> "**".equals(e.getCode()))) {
            // Maps menu codes to IDs, keeping the later ID when codes repeat, so button and menu
            // parents can be resolved from codes.
            Map<String, Long> menuIdCodeMap = menuEos.stream().filter(e -> StringUtils.isNotEmpty(e.getCode())).collect(Collectors.toMap(StdMenuEo::getCode, BaseEo::getId, (k1, k2) -> k2));
            List<AccessDto> menuAccesses = menuEos.stream().map(e -> {
                MenuDto dto = new MenuDto();
                // 忽略children递归字段
                DtoHelper.eo2Dto(e, dto, new String[]{"children"});
                // Parent ID comes from the parent code: "-1" gives the root ID, a known code gives
                // that menu's ID.
                dto = complementMenuDto(dto, menuIdCodeMap);
                dto.setName_i1(e.getNameI1());
                dto.setName_i2(e.getNameI2());

                AccessDto accessDto = new AccessDto();
                accessDto.setMenuDto(dto);
                accessDto.setPermissions(15);
                accessDto.setResourceId(e.getId());
                accessDto.setResourceCode(e.getCode());
                accessDto.setResourceType(1);
                return accessDto;
            }).collect(Collectors.toList());
            accessDtoSet.addAll(menuAccesses);

            List<AccessDto> buttonAccess = buttonEos.stream().map(e -> {
                ButtonDto dto = new ButtonDto();
                // 忽略children递归字段
                DtoHelper.eo2Dto(e, dto, new String[]{"children"});
                // The button's menuId is resolved from its parent code through the same code-to-ID
                // map.
                dto = complementButtonDto(dto, menuIdCodeMap);
                AccessDto accessDto = new AccessDto();
                accessDto.setButtonDto(dto);
                accessDto.setPermissions(15);
                accessDto.setResourceId(e.getId());
                accessDto.setResourceCode(e.getCode());
                accessDto.setResourceType(2);
                return accessDto;
            }).collect(Collectors.toList());
            accessDtoSet.addAll(buttonAccess);
        } else {
            // Without "**", the stored grants are converted and then enriched with their menu or
            // button DTO by addResource, which also drops grants whose resource cannot be found.
            DtoHelper.eoList2DtoList(accessEoSet, accessDtoSet, AccessDto.class);
            addResource(accessDtoSet, menuEos, buttonEos);
        }

        // 角色关联的权限集合
        userAccessVo.setAccessSet(accessDtoSet);
    }

    /**
     * 查询角色权限关联关系
     * @param colName 过滤列名
     * @param instanceId 应用ID
     * @param valueList 过滤值列表
     * @return 角色权限关联关系列表
     */
    private List<RoleAccessRelationEo> getRoleAccessRelationBatch(String colName, Long instanceId, List valueList) {
        // An empty value list returns an empty list without querying.
        if (CollectionUtils.isEmpty(valueList)) {
            return new ArrayList<>();
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Builds an IN filter on the given column from the comma-joined values and limits it to
        // the instance set on the example entity.
        sqlFilters.add(SqlFilter.in(colName, StringUtils.join(valueList, ",")));
        RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
        roleAccessRelationEo.setInstanceId(instanceId);
        roleAccessRelationEo.setSqlFilters(sqlFilters);
        return roleAccessRelationDas.select(roleAccessRelationEo,1,5000);
    }

    /**
     * 角色列表去重复
     *
     * @param roleSet
     */
    private void distinctRoleSet(final Set<RoleEo> roleSet) {
        // putIfAbsent keeps the first role seen per ID during iteration; the set is then cleared
        // and refilled with those roles.
        Map<Long, RoleEo> map = Maps.newHashMap();
        for (RoleEo roleEo : roleSet) {
            map.putIfAbsent(roleEo.getId(), roleEo);
        }

        roleSet.clear();
        for (Long key : map.keySet()) {
            roleSet.add(map.get(key));
        }
    }

    /**
     * 角色权限列表去重复
     *
     * @param accessSet
     */
    private void distinctAccessSet(final Set<AccessEo> accessSet) {
        // Keys are "instanceId-resourceType-resourceCode" from each access row's own instance; the
        // first row seen per key is kept and the set is refilled in place.
        Map<String, AccessEo> map = Maps.newHashMap();
        for (AccessEo access : accessSet) {
            map.putIfAbsent(access.getInstanceId() + "-"  + access.getResourceType() + "-" + access.getResourceCode(), access);
        }

        accessSet.clear();
        for (String key : map.keySet()) {
            accessSet.add(map.get(key));
        }
    }

    /**
     * Attaches a MenuDto or ButtonDto with a resolved parent ID to each menu or button grant, sets
     * the grant's resource ID from the matched row, and removes grants that cannot be resolved.
     */
    private void addResource(Set<AccessDto> accessDtoSet, List<MenuEo> menuEos, List<ButtonEo> buttonEos) {
        Map<String, Long> menuCodeMapToMenuId = new HashMap<>();
        // Seeded with "-1" so resources whose parent code is "-1" resolve to the root parent ID
        // without a lookup.
        menuCodeMapToMenuId.put("-1", ResourceEo.ROOT_PARENT_ID);
        // Collectors.toMap has no merge function here, so two menus of the instance with the same
        // code make it throw IllegalStateException.
        Map<String, MenuEo> codeMenuMap = menuEos.stream().collect(Collectors.toMap(StdMenuEo::getCode, m -> m));
        Set<AccessDto> notExists = new HashSet<>();
        for (AccessDto accessDto : accessDtoSet) {
            // Grants with a type other than 1 or 2 are neither enriched nor removed.
            if (1 == accessDto.getResourceType().intValue()) {

                MenuEo menuEo = codeMenuMap.get(accessDto.getResourceCode());

                // A menu grant is kept only if its code matches a menu of the instance and that
                // menu has a non-blank parent code; otherwise it is removed.
                if (menuEo != null && !StringUtils.isBlank(menuEo.getParentCode())) {
                    menuCodeMapToMenuId.put(menuEo.getCode(), menuEo.getId());
                    // The parent ID is taken from the code-to-ID cache or, failing that, from the
                    // instance menus; the cache only saves lookups, so iteration order does not
                    // change the result.
                    Long parentId = menuCodeMapToMenuId.get(menuEo.getParentCode());
                    if (parentId == null) {
                        // A parent code not found among the instance menus drops the grant with a
                        // warning.
                        MenuEo parent = codeMenuMap.get(menuEo.getParentCode());
                        if (parent == null) {
                            notExists.add(accessDto);
                            logger.warn("菜单根据实例{}和父编码{}找不到菜单", menuEo.getInstanceId(), menuEo.getParentCode());
                            continue;
                        }
                        parentId = parent.getId();
                        menuCodeMapToMenuId.put(menuEo.getParentCode(), parentId);
                    }
                    MenuDto menuDto = new MenuDto();
                    DtoHelper.eo2Dto(menuEo, menuDto);
                    // The DTO's parent ID is set to the resolved ID, whatever the copy from the
                    // entity carried.
                    menuDto.setParentId(parentId);
                    menuDto.setName_i1(menuEo.getNameI1());
                    menuDto.setName_i2(menuEo.getNameI2());

                    accessDto.setResourceId(menuEo.getId());
                    accessDto.setMenuDto(menuDto);
                } else {
                    notExists.add(accessDto);
                }
            } else if (2 == accessDto.getResourceType().intValue()) {
                // Buttons are indexed by code within the instance; as with menus, duplicate button
                // codes make toMap throw.
                Map<String, ButtonEo> codeButtonMap = buttonEos.stream().collect(Collectors.toMap(StdButtonEo::getCode, b -> b));
                ButtonEo buttonEo = codeButtonMap.get(accessDto.getResourceCode());
                if (buttonEo != null && !StringUtils.isBlank(buttonEo.getParentCode())) {
                    // Button parents are menus: the parent code is resolved through the same cache
                    // and menu index as menu parents.
                    Long parentId = menuCodeMapToMenuId.get(buttonEo.getParentCode());
                    if (parentId == null) {
                        MenuEo parent = codeMenuMap.get(buttonEo.getParentCode());
                        if (parent == null) {
                            notExists.add(accessDto);
                            logger.warn("按钮根据实例{}和父编码{}找不到菜单", buttonEo.getInstanceId(), buttonEo.getParentCode());
                            continue;
                        }
                        parentId = parent.getId();
                        menuCodeMapToMenuId.put(buttonEo.getParentCode(), parentId);
                    }
                    ButtonDto buttonDto = new ButtonDto();
                    DtoHelper.eo2Dto(buttonEo, buttonDto);
                    buttonDto.setMenuId(parentId);
                    accessDto.setResourceId(buttonEo.getId());
                    accessDto.setButtonDto(buttonDto);
                } else {
                    notExists.add(accessDto);
                }
            }
        }
        // Unresolved grants are removed only after the loop, so the set is not changed while it is
        // being iterated.
        accessDtoSet.removeAll(notExists);
    }
}
