/*
 * Creates, updates, deletes, queries and upserts organization roles together with the menu and
 * button permissions bound to them. Create and update share one path. They check the role type and
 * owning org, then turn requested access codes into a permission set by climbing menu parents and
 * adding child buttons. They check the name against roles of the same owning org through a
 * prefixed code/name map, then write the role and hand the set to the access service. Roles whose
 * isEnableModify is 0 are refused by update and delete, and create sets it to 1. createOrUpdate
 * chooses update by id, then update by code, and otherwise create.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.AppInstanceDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.boc.response.RoleDetailAndAccessRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.ChooseOrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.OrgRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.OrgRoleRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IBocAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.dao.das.AccessDas;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeRoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleExpandDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleExpandEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdMenuEo;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeRoleEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class OrgRoleServiceImpl implements IOrgRoleService {
    private static final Logger logger = LoggerFactory.getLogger(OrgRoleServiceImpl.class);

    @Resource
    private IApplicationService applicationService;
    @Resource
    private IAccessService accessService;
    @Resource
    private RoleDas roleDas;
    @Resource
    private MenuDas menuDas;
    @Resource
    private ButtonDas buttonDas;
    @Resource
    private IBocAccessService bocAccessService;
    @Resource
    private EmployeeRoleDas employeeRoleDas;
    @Resource
    private IRoleService roleService;
    @Resource
    private AppInstanceDas appInstanceDas;
    @Resource
    private RoleExpandDas roleExpandDas;
    @Resource
    private AccessDas accessDas;
    @Resource
    private ResourceDas resourceDas;

    /**
     * Returns the new role's id. When accessCodes are given, the set built from them replaces any
     * accessSet on the request. Resources are bound only when the final set is non-empty, so a
     * role can be created with no permissions.
     */
    @Override
    public Long create(OrgRoleReqDto orgRoleReqDto) {
        // 1. 校验是否是普通角色且所属组织合法
        if (orgRoleReqDto.getRoleType() == 2 && ObjectUtils.isEmpty(orgRoleReqDto.getBelongOrgId())) {
            throw new BizException("-1", "普通角色所属组织必填");
        }

        // Type 1 roles are stored under owning org 0, so the name check below compares them only
        // with other roles under 0. A type other than 1 or 2 with no owning org keeps null, and
        // the map then covers every role.
        if (orgRoleReqDto.getRoleType() == 1) {
            orgRoleReqDto.setBelongOrgId(0L);
        }

        // An unknown app instance fails here, before anything is written; the tenant stored on the
        // role comes from that instance.
        applicationService.assertAppInstanceExists(orgRoleReqDto.getInstanceId());
        Long tenantId = applicationService.queryTenantIdByAppInsId(orgRoleReqDto.getInstanceId());

        RoleExpandEo roleEo = new RoleExpandEo();
        DtoHelper.dto2Eo(orgRoleReqDto, roleEo);

        // 2. 获取所属组织下已有的角色名称和角色code
        Map<String, RoleEo> roleMap = getRoleMap(null, orgRoleReqDto.getBelongOrgId());

        // 3. 判断组织角色名称是否存在
        checkOrgRoleNameRepeat(orgRoleReqDto.getName(), roleMap);

        // 4. 获取角色code
        String roleCode = orgRoleReqDto.getCode();
        // A supplied code is used as given. Only an empty one triggers a random code, which is
        // checked against the codes in roleMap, and that map holds only roles of the same owning
        // org.
        if (StringUtils.isEmpty(roleCode)) {
            // 未指定code时随机生成
            roleCode = this.getOrgRoleCode(roleMap);
        }

        // 5. 创建组织角色
        roleEo.setCode(roleCode);
        // Flag 1 lets update and delete act on this role later; both reject a flag of 0.
        roleEo.setIsEnableModify(1);
        roleEo.setOrgId(1L);
        roleEo.setTenantId(tenantId);
        // roleEo.getId() is read after this insert for the resource binding and for the return
        // value.
        roleExpandDas.insert(roleEo);

        // 新增时关联功能权限，将accessCodes转化为accessSet
        if (CollectionUtils.isNotEmpty(orgRoleReqDto.getAccessCodes())) {
            // 合并父菜单
            Set<String> collectedCodes = new HashSet<>(orgRoleReqDto.getAccessCodes());
            // Climbs the menu tree one query per level. Each pass takes the parent codes of the
            // current menus and drops blanks, the root marker "-1" and codes already collected; it
            // stops when nothing new appears, so a cycle of parent codes cannot loop forever.
            // Example: codes {A}, A's parent B, B's parent "-1": pass one adds B, pass two finds
            // only "-1" and breaks, leaving {A, B}.
            List<MenuEo> currentLevel = menuDas.filter().in("code", collectedCodes).list();
            while (CollectionUtils.isNotEmpty(currentLevel)) {
                Set<String> parentCodes = currentLevel.stream()
                        .map(StdMenuEo::getParentCode)
                        .filter(StringUtils::isNotBlank)
                        .filter(pc -> !"-1".equals(pc))
                        .filter(pc -> !collectedCodes.contains(pc))
                        .collect(Collectors.toSet());
                if(CollectionUtils.isEmpty(parentCodes)){
                    break;
                }
                collectedCodes.addAll(parentCodes);
                currentLevel = menuDas.filter().in("code", parentCodes).list();
            }
            // 使用最终扩展集合查询菜单
            currentLevel = menuDas.filter().in("code", collectedCodes).list();
            // Every collected menu, requested or ancestor, becomes a type 1 entry; codes that
            // match no menu add nothing.
            Set<AccessDto> collect = currentLevel.stream().map(r -> {
                AccessDto resourceEo = new AccessDto();
                resourceEo.setResourceId(r.getId());
                resourceEo.setResourceType(1);
                return resourceEo;
            }).collect(Collectors.toSet());

            // Buttons are matched on the original accessCodes, not the expanded set, so only
            // buttons directly under a requested menu become type 2 entries; ancestor menus bring
            // none of theirs.
            List<ButtonEo> buttonEos = buttonDas.filter().in("parent_code", orgRoleReqDto.getAccessCodes()).list();
            collect.addAll(buttonEos.stream().map(r -> {
                AccessDto resourceEo = new AccessDto();
                resourceEo.setResourceId(r.getId());
                resourceEo.setResourceType(2);
                return resourceEo;
            }).collect(Collectors.toSet()));
            // Overwrites any accessSet sent with the request.
            orgRoleReqDto.setAccessSet(collect);
        }

        if (CollectionUtils.isNotEmpty(orgRoleReqDto.getAccessSet())) {
            accessService.updateRoleResources(roleEo.getId(), orgRoleReqDto.getAccessSet());
        }

        return roleEo.getId();
    }

    /**
     * Writes only name, role type, owning org and description; code, instance and tenant keep
     * their stored values. Unlike create, a non-empty permission set is required, so accessCodes
     * that resolve to no menu or button make checkOrgRole reject the call.
     */
    @Override
    public void update(OrgRoleReqDto orgRoleReqDto) {
        // 1. 校验id是否为空
        if (ObjectUtils.isEmpty(orgRoleReqDto) || ObjectUtils.isEmpty(orgRoleReqDto.getId())) {
            throw new BizException("-1", "参数请求异常，id不能为空");
        }

        // 2. 校验id是否存在
        RoleEo roleEo = roleDas.selectByPrimaryKey(orgRoleReqDto.getId());
        if (ObjectUtils.isEmpty(roleEo)) {
            throw new BizException("-1", "该组织角色已不存在");
        }

        // 3. 是否可以修改
        if (roleEo.getIsEnableModify() == 0) {
            throw new BizException("-1", "该组织角色为系统预置，不能进行编辑");
        }

        // 4. 校验是否是普通角色且所属组织合法
        if (orgRoleReqDto.getRoleType() == 2 && ObjectUtils.isEmpty(orgRoleReqDto.getBelongOrgId())) {
            throw new BizException("-1", "普通角色所属组织必填");
        }

        // 5. 角色类型为1时，所属组织置为0
        if (orgRoleReqDto.getRoleType() == 1) {
            orgRoleReqDto.setBelongOrgId(0L);
        }

        // 将accessCodes转化为accessSet
        if (CollectionUtils.isNotEmpty(orgRoleReqDto.getAccessCodes())) {
            // 合并父菜单
            Set<String> collectedCodes = new HashSet<>(orgRoleReqDto.getAccessCodes());
            // Mirrors the parent-menu expansion in create; both must resolve codes the same way
            // for created and edited roles to get equal permissions.
            List<MenuEo> currentLevel = menuDas.filter().in("code", collectedCodes).list();
            while (CollectionUtils.isNotEmpty(currentLevel)) {
                Set<String> parentCodes = currentLevel.stream()
                        .map(StdMenuEo::getParentCode)
                        .filter(StringUtils::isNotBlank)
                        .filter(pc -> !"-1".equals(pc))
                        .filter(pc -> !collectedCodes.contains(pc))
                        .collect(Collectors.toSet());
                if (CollectionUtils.isEmpty(parentCodes)) {
                    break;
                }
                collectedCodes.addAll(parentCodes);
                currentLevel = menuDas.filter().in("code", parentCodes).list();
            }
            // 使用最终扩展集合查询菜单
            currentLevel = menuDas.filter().in("code", collectedCodes).list();
            Set<AccessDto> collect = currentLevel.stream().map(r -> {
                AccessDto resourceEo = new AccessDto();
                resourceEo.setResourceId(r.getId());
                resourceEo.setResourceType(1);
                return resourceEo;
            }).collect(Collectors.toSet());

            List<ButtonEo> buttonEos = buttonDas.filter().in("parent_code", orgRoleReqDto.getAccessCodes()).list();
            collect.addAll(buttonEos.stream().map(r -> {
                AccessDto resourceEo = new AccessDto();
                resourceEo.setResourceId(r.getId());
                resourceEo.setResourceType(2);
                return resourceEo;
            }).collect(Collectors.toSet()));
            orgRoleReqDto.setAccessSet(collect);
        }

        // 6. 校验角色
        orgRoleReqDto = this.checkOrgRole(orgRoleReqDto);

        // 7. 判断组织角色名称是否存在
        Map<String, RoleEo> roleMap = getRoleMap(roleEo.getId(), orgRoleReqDto.getBelongOrgId());
        // Passing the role's own id keeps it out of the map, so saving with an unchanged name is
        // not a duplicate. belongOrgId is the value after the type 1 reset, so the check uses the
        // target org.
        this.checkOrgRoleNameRepeat(orgRoleReqDto.getName(), roleMap);

        // 8. 更新角色
        roleEo.setName(orgRoleReqDto.getName());
        roleEo.setRoleType(orgRoleReqDto.getRoleType());
        roleEo.setBelongOrgId(orgRoleReqDto.getBelongOrgId());
        roleEo.setDescription(orgRoleReqDto.getDescription());
        roleDas.updateSelective(roleEo);

        // 9. 修改关联的功能权限
        if(CollectionUtils.isNotEmpty(orgRoleReqDto.getAccessSet())){
            accessService.updateRoleResources(roleEo.getId(), orgRoleReqDto.getAccessSet());
        }
    }

    /**
     * An id that no longer exists returns quietly, so repeated calls succeed. Preset roles and
     * roles still bound to an employee are refused before roleService.delete runs.
     */
    @Override
    public void delete(Long id) {
        // 1. 判断id是否为空
        if (ObjectUtils.isEmpty(id)) {
            throw new BizException("-1", "参数请求异常，id不能为空");
        }

        // 2. 判断id是否存在
        RoleEo roleEo = roleDas.selectByPrimaryKey(id);
        if (ObjectUtils.isEmpty(roleEo)) {
            // 角色已删除
            return;
        }

        // 3. 判断是否能删除
        if (roleEo.getIsEnableModify() == 0) {
            throw new BizException("-1", "该组织角色为系统预置，不能进行删除");
        }

        // 4. 查看组织人员是否绑定, 已绑定则不允许删除
        EmployeeRoleEo params = new EmployeeRoleEo();
        params.setRoleId(roleEo.getId());
        // Only roleId is set on the query object, so any employee binding of this role blocks
        // deletion.
        List<EmployeeRoleEo> select = employeeRoleDas.select(params);
        if (CollectionUtils.isNotEmpty(select)) {
            throw new BizException("-1", "该组织角色已被组织人员绑定，无法进行删除");
        }

        // 5. 删除角色及关联的权限
        roleService.delete(roleEo.getId());
    }

    /**
     * Builds the response in layers. First come fields copied by matching property names from the
     * access-service result. Then comes the app instance name, set only when the instance id is
     * present and the instance still exists. Last come the role and its access from roleService.
     */
    @Override
    public OrgRoleRespDto queryDetail(Long id) {
        OrgRoleRespDto orgRoleRespDto = new OrgRoleRespDto();

        // 1. 判断参数是否为空
        if (ObjectUtils.isEmpty(id)) {
            throw new BizException("-1", "参数请求异常");
        }

        // 2. 根据id查询角色信息
        RoleDetailAndAccessRespDto roleDetailAndAccessRespDto = bocAccessService.queryById(id);

        // 3. 判断查询结果是否为空
        if (ObjectUtils.isEmpty(roleDetailAndAccessRespDto) || ObjectUtils.isEmpty(roleDetailAndAccessRespDto.getRoleDto())) {
            throw new BizException("-1", "该角色不存在");
        }

        // 4. 复制属性
        BeanUtils.copyProperties(roleDetailAndAccessRespDto, orgRoleRespDto);

        // 5. 查询应用名称
        if(ObjectUtils.isNotEmpty(roleDetailAndAccessRespDto.getInstanceId())){
            AppInstanceEo appInstanceEo = appInstanceDas.selectByPrimaryKey(roleDetailAndAccessRespDto.getInstanceId());
            if (appInstanceEo != null) {
                orgRoleRespDto.setInstanceName(appInstanceEo.getAppInsName());
            }
        }

        // 6. 查询角色信息
        RoleAccessDto roleAccessDto = roleService.queryById(id);
        orgRoleRespDto.setRoleAccessDto(roleAccessDto);

        return orgRoleRespDto;
    }

    @Override
    public PageInfo<RoleDto> queryChoosePage(ChooseOrgRoleReqDto reqDto) {
        return roleExpandDas.queryChoosePage(reqDto);
    }

    @Override
    public List<AppInstanceDto> queryAppInstanceList() {
        List<AppInstanceEo> appInstanceEos = appInstanceDas.selectAll();
        List<AppInstanceDto> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(appInstanceEos, list, AppInstanceDto.class);
        return list;
    }

    /**
     * Chooses the target in this order: explicit id, then a role with the same code in any
     * organization, then a new record. The found id is set on the request so update can load that
     * role, and its owning org is then taken from the request.
     */
    @Override
    public Long createOrUpdate(OrgRoleReqDto orgRoleReqDto) {
        if(Objects.nonNull(orgRoleReqDto.getId())){
            this.update(orgRoleReqDto);
            return orgRoleReqDto.getId();
        }

        // 如果ID为空，根据code查找
        RoleEo roleEo = roleDas.filter().eq("code", orgRoleReqDto.getCode()).one();
        if (Objects.nonNull(roleEo)) {
            orgRoleReqDto.setId(roleEo.getId());
            this.update(orgRoleReqDto);
            return roleEo.getId();
        }

        // 如果都没找到，则创建新记录
        return this.create(orgRoleReqDto);
    }

    /**
     * 获取角色编码和名称映射，排除指定id的角色，并按所属组织过滤
     *
     * @param id 需排除的角色id
     * @param belongOrgId 所属组织id，为空时不过滤
     * @return 以"CODE-"和"NAME-"为前缀的角色映射
     */
    private Map<String, RoleEo> getRoleMap(Long id, Long belongOrgId) {
        // Codes and names share one map through their prefixes: a role coded ADMIN and one named
        // ADMIN give separate keys CODE-ADMIN and NAME-ADMIN. A later role with the same key
        // overwrites the earlier one; callers only test for presence.
        Map<String, RoleEo> appRoleMap = Maps.newHashMap();
        // Loads every role and filters in memory.
        List<RoleEo> roleEos = roleDas.selectAll();
        for (RoleEo roleEo : roleEos) {
            // With id null no role matches, so create gets every role of the org.
            if (roleEo.getId().equals(id)) {
                continue;
            }

            // A null belongOrgId disables the org filter, so the map then covers roles of every
            // organization.
            if (belongOrgId != null && !belongOrgId.equals(roleEo.getBelongOrgId())) {
                continue;
            }

            appRoleMap.put("CODE-" + roleEo.getCode(), roleEo);
            appRoleMap.put("NAME-" + roleEo.getName(), roleEo);
        }

        return appRoleMap;
    }

    /**
     * 判断角色名称是否存在
     *
     * @param name 角色名称
     * @param roleMap 角色映射
     */
    private void checkOrgRoleNameRepeat(String name, Map<String, RoleEo> roleMap) {
        if (ObjectUtils.isEmpty(roleMap)) {
            return;
        }

        // Matching is exact on the whole name, and only roles kept by getRoleMap can clash.
        if (ObjectUtils.isNotEmpty(roleMap.get("NAME-" + name))) {
            throw new BizException("-1", "角色名称重复！");
        }
    }

    /**
     * Draws 15 random letters until the CODE- key is absent from roleMap; uniqueness is checked
     * only against the codes in that map.
     */
    private String getOrgRoleCode(Map<String, RoleEo> roleMap) {
        String code = null;
        while (code == null) {
            code = RandomStringUtils.randomAlphabetic(15);
            if (roleMap.containsKey("CODE-" + code)) {
                logger.debug(String.format("生成重复的[code=%s]已存在，重新生成", code));
                code = null;
            }
        }

        return code;
    }

    /**
     * Runs after accessCodes have been converted, so the permission check sees the resolved set.
     * It returns the same request object after resetting the owning org for type 1.
     */
    private OrgRoleReqDto checkOrgRole(OrgRoleReqDto orgRoleReqDto) {
        if (orgRoleReqDto.getRoleType() == 2 && ObjectUtils.isEmpty(orgRoleReqDto.getBelongOrgId())) {
            throw new BizException("-1", "普通角色所属组织必填");
        }

        if (orgRoleReqDto.getRoleType() == 1) {
            // As in create, a type 1 role is stored under belongOrgId 0, so the name check in
            // update compares it only with other roles under 0.
            orgRoleReqDto.setBelongOrgId(0L);
        }

        // 校验角色权限不能为空
        if (CollectionUtils.isEmpty(orgRoleReqDto.getAccessSet())) {
            throw new BizException("-1", "角色权限不能为空");
        }

        return orgRoleReqDto;
    }
}
