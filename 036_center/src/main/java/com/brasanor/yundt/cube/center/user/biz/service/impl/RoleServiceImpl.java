/*
 * Manages roles that belong to an application instance: creating them singly or in batches,
 * updating, logically deleting, generating them from role templates, and answering lookups by id,
 * code, name, user or instance. Creation and update build an in-memory index of the instance's
 * existing roles, keyed by prefixed code and name, and reject clashes before anything is written.
 * A role created with a referenced role id becomes a custom role; after its row is inserted it
 * gets the data-limit rules, and optionally the resources, of a standard role. Updates and deletes
 * first require the role's modifiable flag, and deletes also refuse roles still linked to users or
 * user groups. Query results are turned into DTOs or view objects, some of them enriched with
 * application instance names or user counts.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleService;
import com.brasanor.yundt.cube.center.user.api.constant.BaseConstant;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.ButtonDto;
import com.brasanor.yundt.cube.center.user.api.dto.MenuDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleAccessModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleGenerateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleRemoveReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleUserRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.constant.RoleEnableModify;
import com.brasanor.yundt.cube.center.user.biz.constant.RoleTypeEnum;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IAbacAttrApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.Collection2SqlInConditionUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.biz.vo.RoleQueryVo;
import com.brasanor.yundt.cube.center.user.dao.das.AccessDas;
import com.brasanor.yundt.cube.center.user.dao.das.AccessTemplateDas;
import com.brasanor.yundt.cube.center.user.dao.das.AppInstanceDas;
import com.brasanor.yundt.cube.center.user.dao.das.ApplicationDas;
import com.brasanor.yundt.cube.center.user.dao.das.ButtonDas;
import com.brasanor.yundt.cube.center.user.dao.das.GroupUserRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.MenuDas;
import com.brasanor.yundt.cube.center.user.dao.das.ResourceDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleAccessRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleAccessTemplateRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleTemplateDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserGroupRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.eo.AppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ApplicationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ButtonEo;
import com.brasanor.yundt.cube.center.user.dao.eo.GroupUserRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.MenuEo;
import com.brasanor.yundt.cube.center.user.dao.eo.ResourceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessTemplateRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdAppInstanceEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdGroupUserRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdRoleAccessTemplateRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdRoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdRoleTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserGroupRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupRoleRelationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRoleRelationEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/***
 * @Description 角色service
 */
@Service
public class RoleServiceImpl implements IRoleService {
    @Resource
    private RoleDas roleDas;
    @Resource
    private UserRoleRelationDas userRoleRelationDas;
    @Resource
    private UserGroupRoleRelationDas userGroupRoleRelationDas;
    @Resource
    private AccessDas accessDas;
    @Resource
    private IApplicationService applicationService;

    @Resource
    private MenuDas menuDas;

    @Resource
    private ButtonDas buttonDas;

    @Resource
    private RoleTemplateDas roleTemplateDas;

    @Resource
    private GroupUserRelationDas groupUserRelationDas;

    @Resource
    private UserDas userDas;

    @Resource
    private RoleAccessTemplateRelationDas roleAccessTemplateRelationDas;

    @Resource
    private AccessTemplateDas accessTemplateDas;

    @Resource
    private RoleAccessRelationDas roleAccessRelationDas;

    @Resource
    private AppInstanceDas appInstanceDas;

    @Resource
    private ApplicationDas applicationDas;

    @Resource
    private ResourceDas resourceDas;

    @Resource
    private IAbacAttrApplicationService abacAttrApplicationService;

    @Resource
    private IDataLimitRuleService dataLimitRuleService;

    @Resource
    private IAccessService accessService;

    private static final Logger logger = LoggerFactory.getLogger(RoleServiceImpl.class);

    /**
     * Batch create: all request entries are checked against the instance's existing roles and
     * against each other, inserted in one batch, and then custom roles receive their referenced
     * role's rules and resources. Any exception rolls the whole batch back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void create(Long instanceId, List<RoleAccessCreateReqDto> createReqDtos) {
        // The tenant id is looked up from the instance and stamped on every inserted role.
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);
        AssertUtil.isTrue(null != instanceId, "Application-Key不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(createReqDtos), "角色列表不能为空");
        applicationService.assertAppInstanceExists(instanceId);

        // Keys are "CODE-" plus the code and "NAME-" plus the name, so one map serves both checks
        // without a code matching a name by accident; code "ops" and name "ops" give the distinct
        // keys "CODE-ops" and "NAME-ops".
        Map<String, RoleEo> appRoleMap = getAppRoleMap(instanceId);

        List<RoleEo> roleInsertList = Lists.newArrayList();
        // Remembers which new roles are custom, together with their requests, so the copy step
        // after insertBatch can read both the generated role id and the requested access set.
        Map<RoleEo, RoleAccessCreateReqDto> customRoleIdCreateDtoMap = Maps.newHashMap();
        // Codes generated in this call, so two blank-code entries in one batch are not given the
        // same random code.
        Set<String> genCodes = Sets.newHashSet();
        for (RoleAccessCreateReqDto createReqDto : createReqDtos) {
            RoleEo roleEo = new RoleEo();
            DtoHelper.dto2Eo(createReqDto, roleEo);
            // A blank code is replaced by 15 random letters, drawn again until the value is
            // neither an existing code in the instance nor one already generated in this batch.
            // The code is also written back into the request object.
            if (StringUtils.isBlank(roleEo.getCode())) {
                String code = null;
                while (code == null) {
                    code = RandomStringUtils.randomAlphabetic(15);
                    if (!appRoleMap.containsKey("CODE-" + code) && !genCodes.contains(code)) {
                        break;
                    }
                    logger.debug(String.format("生成重复的[code=%s]已存在，重新生成", code));
                    code = null;
                }

                genCodes.add(code);
                roleEo.setCode(code);
                createReqDto.setCode(code);
            }
            // Checking before the role is added to appRoleMap means a later entry in the same
            // batch with the same code or name fails; for example, two entries both named "Ops"
            // make the second assertion throw and roll back the batch.
            checkDuplicate(appRoleMap, roleEo);
            checkStatus4create(roleEo);
            roleEo.setInstanceId(instanceId);
            // Roles created through this service are always marked modifiable, which
            // validateRoleIsEnableModify later requires for update and delete.
            roleEo.setIsEnableModify(RoleEnableModify.YES.getCode());
            // Registering the new role in the map makes it count as existing for the remaining
            // entries of this batch.
            appRoleMap.put("CODE-" + roleEo.getCode(), roleEo);
            appRoleMap.put("NAME-" + roleEo.getName(), roleEo);
            roleEo.setTenantId(tenantId);
            // A null extension is stored as an empty string.
            if (roleEo.getExtension() == null) {
                roleEo.setExtension("");
            }

            // The role type depends only on whether the request names a referenced role: no
            // refRoleId gives STANDARD, any refRoleId gives CUSTOM. The referenced role is
            // validated later, after the insert.
            RoleTypeEnum roleTypeEnum = createReqDto.getRefRoleId() == null ? RoleTypeEnum.STANDARD
                    : RoleTypeEnum.CUSTOM;
            roleEo.setRoleType(roleTypeEnum.getCode());
            roleInsertList.add(roleEo);
            if (roleTypeEnum == RoleTypeEnum.CUSTOM) {
                customRoleIdCreateDtoMap.put(roleEo, createReqDto);
            }
        }
        // The copy loop below reads roleEo.getId(), so it has to run after the roles are inserted.
        roleDas.insertBatch(roleInsertList);

        // 自定义角色，将标准角色的资源和数据限制拷贝过来
        for (Map.Entry<RoleEo, RoleAccessCreateReqDto> entry : customRoleIdCreateDtoMap.entrySet()) {
            RoleEo roleEo = entry.getKey();
            RoleAccessCreateReqDto createReqDto = entry.getValue();
            // If a referenced role is missing or not standard, the exception rolls back the roles
            // inserted above as well.
            grantAccessAndDataLimitFromRefRole(roleEo.getId(), roleEo.getRefRoleId(), createReqDto.getAccessSet());
        }
    }

    /**
     * A null status defaults to 1, a status of 1 or 2 is kept, and any other value throws
     * REQ_PARAM_ERROR; for example, status 3 is rejected. The same object is returned after it is
     * changed in place.
     */
    private RoleEo checkStatus4create(RoleEo roleEo) {
        if (roleEo.getStatus() == null) {
            roleEo.setStatus(1);
        } else if (roleEo.getStatus() == 1
                || roleEo.getStatus() == 2) { // 不可以直接添加删除

        } else {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg());
        }
        return roleEo;
    }

    /**
     * Builds the duplicate-check index for one instance, with two entries per role ("CODE-" plus
     * code and "NAME-" plus name). When two roles share a name, the later one in the list
     * overwrites the earlier one's entry.
     */
    private Map<String, RoleEo> getAppRoleMap(Long instanceId) {
        // 查找当前实例下已有的角色
        Map<String, RoleEo> appRoleMap = Maps.newHashMap();
        List<RoleEo> appRoleList = roleDas.findByInstanceId(instanceId);
        for (RoleEo roleEo : appRoleList) {
            appRoleMap.put("CODE-" + roleEo.getCode(), roleEo);
            appRoleMap.put("NAME-" + roleEo.getName(), roleEo);
        }
        return appRoleMap;
    }

    /**
     * Single-role create: it follows the batch version (random code when blank, duplicate checks,
     * status default, modifiable flag, role type from refRoleId) but inserts one row and returns
     * it as a RoleDto.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RoleDto create(Long instanceId, RoleAccessCreateReqDto createReqDto) {
        AssertUtil.isTrue(null != instanceId, "Application-Key不能为空");
        AssertUtil.isTrue(createReqDto != null, "角色列表不能为空");
        applicationService.assertAppInstanceExists(instanceId);
        Long tenantId = applicationService.queryTenantIdByAppInsId(instanceId);

        Map<String, RoleEo> appRoleMap = getAppRoleMap(instanceId);

        RoleEo roleEo = new RoleEo();
        DtoHelper.dto2Eo(createReqDto, roleEo);
        if (StringUtils.isBlank(roleEo.getCode())) {
            String code = null;
            // Redraws 15 random letters until no existing role in the instance has that code; no
            // batch set is needed because only one role is made.
            while (code == null) {
                code = RandomStringUtils.randomAlphabetic(15);
                if (!appRoleMap.containsKey("CODE-" + code)) {
                    break;
                }
                logger.debug(String.format("生成重复的[code=%s]已存在，重新生成", code));
                code = null;
            }

            roleEo.setCode(code);
            createReqDto.setCode(code);
        }
        checkDuplicate(appRoleMap, roleEo);
        checkStatus4create(roleEo);
        roleEo.setInstanceId(instanceId);
        roleEo.setTenantId(tenantId);
        roleEo.setIsEnableModify(RoleEnableModify.YES.getCode());

        RoleTypeEnum roleTypeEnum = createReqDto.getRefRoleId() == null ? RoleTypeEnum.STANDARD : RoleTypeEnum.CUSTOM;
        roleEo.setRoleType(roleTypeEnum.getCode());
        // The insert has to come first so roleEo.getId() exists when rules and resources are
        // copied to the custom role.
        roleDas.insert(roleEo);
        // 自定义角色，将标准角色的资源和数据限制拷贝过来
        if (roleTypeEnum == RoleTypeEnum.CUSTOM) {
            grantAccessAndDataLimitFromRefRole(roleEo.getId(), roleEo.getRefRoleId(), createReqDto.getAccessSet());
        }

        RoleDto dto = new RoleDto();
        // The DTO is built from the entity after the insert, so it carries the generated code and
        // whatever the insert set on roleEo.
        DtoHelper.eo2Dto(roleEo, dto);
        return dto;
    }

    /**
     * Gives a newly created custom role the data-limit rules of its referenced role and, when
     * accessDtos is non-empty, the given resources. The referenced role must exist and be
     * STANDARD; a custom role as reference throws BizException.
     */
    private void grantAccessAndDataLimitFromRefRole(Long roleId, Long refRoleId, Set<AccessDto> accessDtos) {
        // 自定义角色，将标准角色的资源和数据限制拷贝过来
        RoleEo refRole = roleDas.findByIdOrElseThrow(refRoleId);
        if (!RoleTypeEnum.STANDARD.eqWithCode(refRole.getRoleType())) {
            throw new BizException("只有标准角色可被引用：" + refRoleId);
        }
        // Rules are copied even when no access set is given; an empty or null access set only
        // skips the resource update.
        dataLimitRuleService.copyRoleRule(refRoleId, roleId);
        if (CollectionUtils.isEmpty(accessDtos)) {
            return;
        }
        accessService.updateRoleResources(roleId, accessDtos);
    }

    /**
     * Fails through AssertUtil when the code or the name already has an entry in the instance
     * index; the message names the conflicting value.
     */
    private void checkDuplicate(Map<String, RoleEo> appRoleMap, RoleEo roleEo) {
        String code = roleEo.getCode();
        String name = roleEo.getName();
        AssertUtil.isTrue(!appRoleMap.containsKey("CODE-" + code), "角色编码[" + code + "] 已存在");
        AssertUtil.isTrue(!appRoleMap.containsKey("NAME-" + name), "角色名称[" + name + "] 已存在");
    }

    /**
     * Updates a modifiable role. Code and name must stay unique in the role's instance, a standard
     * role cannot be turned into a custom one, and a custom role can have its resources replaced
     * and its data-limit rules copied again from a new standard role.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(Long roleId, RoleAccessModifyReqDto modifyReqDto) {
        AssertUtil.isTrue(null != roleId, "ID不能为空");
        RoleEo roleEo = roleDas.findByIdOrElseThrow(roleId);
        validateRoleIsEnableModify(roleEo);
        Map<String, RoleEo> appRoleMap = getAppRoleMap(roleEo.getInstanceId());

        String code = modifyReqDto.getCode();
        // A blank code keeps the role's current code, and that code is written into the request so
        // the final copy onto the entity does not set a blank one.
        code = StringUtils.isBlank(code) ? roleEo.getCode() : code;
        modifyReqDto.setCode(code);
        String name = modifyReqDto.getName();

        RoleEo codeRole = appRoleMap.get("CODE-" + code);
        RoleEo nameRole = appRoleMap.get("NAME-" + name);

        // A code clash is allowed only when the holder is this role; for role 7, code "ops" held
        // by role 7 passes, while "ops" held by role 9 throws.
        boolean hCode = (codeRole == null || codeRole.getId().compareTo(roleId) == 0);
        AssertUtil.isTrue(hCode, "角色编码[" + code + "] 已存在");

        // The name is not defaulted, so a null name looks up the key "NAME-null", which only
        // matches a role whose name is null.
        boolean hName = (nameRole == null || nameRole.getId().compareTo(roleId) == 0);
        AssertUtil.isTrue(hName, "角色名称[" + name + "] 已存在");

        // Only the standard-to-custom direction is checked here: the stored role has no refRoleId
        // but the request gives one.
        boolean standard2Custom = roleEo.getRefRoleId() == null && modifyReqDto.getRefRoleId() != null;
        if (standard2Custom) {
            throw new BizException("不支持标准角色和自定义角色之间转换");
        }
        if (RoleTypeEnum.CUSTOM.eqWithCode(roleEo.getRoleType())) {
            // Resources are replaced only when the request carries a non-empty access set; an
            // empty set leaves them as they are.
            if (CollectionUtils.isNotEmpty(modifyReqDto.getAccessSet())) {
                accessService.updateRoleResources(roleId, modifyReqDto.getAccessSet());
            }

            // 如果指向了新的标准角色，则重新拷贝
            if (Objects.nonNull(modifyReqDto.getRefRoleId())
                    && modifyReqDto.getRefRoleId().longValue() != roleEo.getRefRoleId().longValue()) {
                RoleEo refRole = roleDas.findByIdOrElseThrow(modifyReqDto.getRefRoleId());
                if (!RoleTypeEnum.STANDARD.eqWithCode(refRole.getRoleType())) {
                    throw new BizException("只有标准角色可被引用：" + modifyReqDto.getRefRoleId());
                }
                dataLimitRuleService.copyRoleRule(modifyReqDto.getRefRoleId(), roleId, true);
            }
        }

        // Request values are copied onto the loaded entity with tenantId and instanceId excluded,
        // so an update cannot move a role to another tenant or instance.
        DtoHelper.dto2Eo(modifyReqDto, roleEo, "tenantId", "instanceId");
        roleDas.update(roleEo);
    }

    /**
     * Finds the role by code alone, with no instance filter, and requires exactly one match; zero
     * or several matches throw the same NON_EXIST_FAIL error. Only non-null fields are then
     * written through updateSelective.
     */
    @Override
    public void updateRoleByCode(String code, RoleModifyReqDto roleModifyReqDto) {
        RoleEo roleEo = new RoleEo();
        roleEo.setCode(code);
        List<RoleEo> resultList = roleDas.select(roleEo);
        if (CollectionUtils.isEmpty(resultList) || resultList.size() > 1) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(),
                    UserExceptionCode.NON_EXIST_FAIL.getMsg() + "或" + UserExceptionCode.TOO_MATCH_REF.getMsg());
        }
        // roleEo still holds only the code, so setting the id turns it into the update target;
        // code, instanceId and tenantId are excluded from the copy below.
        roleEo.setId(resultList.get(0).getId());
        validateRoleIsEnableModify(resultList.get(0));
        if(StringUtils.isNotBlank(roleModifyReqDto.getName())) {
            RoleEo queryEo=new RoleEo();
            queryEo.setName(roleModifyReqDto.getName());
            List<RoleEo> roleEos = roleDas.select(queryEo);
            // The name check also runs across all instances and rejects only when exactly one role
            // has the name and its code differs; for example, name "Ops" held by role code "b"
            // blocks role "a" from taking it.
            if(CollectionUtils.isNotEmpty(roleEos) && roleEos.size()==1 && !roleEos.get(0).getCode().equals(code)){
                throw new BizException(UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getCode(),
                        UserExceptionCode.ROLE_TEMPLATE_EXIT_FAIL.getMsg()+":name 需唯一");
            }
        }
        DtoHelper.dto2Eo(roleModifyReqDto,roleEo,"code","instanceId","tenantId");
        roleDas.updateSelective(roleEo);
    }


    /**
     * Logically deletes one role and its data-limit rules. The modifiable check runs only when the
     * role is found, and the user and user-group reference checks run either way.
     */
    @Override
    public void delete(Long roleId) {
        RoleEo roleEo = roleDas.selectByPrimaryKey(roleId);
        if (null != roleEo) {
            validateRoleIsEnableModify(roleEo);
        }

        // One eq filter on roleId is built once and used for both the user-role count and the
        // user-group-role count.
        List<SqlFilter> sqlFilters = new ArrayList<>();
        SqlFilter sqlFilter = new SqlFilter();
        sqlFilter.setValue(roleId);
        sqlFilter.setProperty("roleId");
        sqlFilter.setOperator(SqlFilter.Operator.eq);
        sqlFilters.add(sqlFilter);
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setSqlFilters(sqlFilters);
        int referencedByUser = userRoleRelationDas.count(userRoleRelationEo);
        // Any user still linked to the role blocks the delete with REFERENCED_BY_USER_ERROR.
        AssertUtil.isTrue(referencedByUser <= 0, UserExceptionCode.REFERENCED_BY_USER_ERROR);

        UserGroupRoleRelationEo userGroupRoleRelationEo = new UserGroupRoleRelationEo();
        userGroupRoleRelationEo.setSqlFilters(sqlFilters);
        int referencedByUserGroup = userGroupRoleRelationDas.count(userGroupRoleRelationEo);
        AssertUtil.isTrue(referencedByUserGroup <= 0, UserExceptionCode.REFERENCED_BY_USER_GROUP_ERROR);

        // The role row is marked deleted before its data-limit rules; this method has no
        // transaction annotation, so the two steps are not bound together by this class.
        roleDas.logicDeleteById(roleId);
        dataLimitRuleService.logicDeleteByRoleId(roleId);
    }

    /**
     * Returns the role's id, code and access entries, each filled with its menu or button details
     * by addResource; accesses whose resource cannot be resolved are dropped. A missing role fails
     * the assertion.
     */
    @Override
    public RoleAccessDto queryById(Long roleId) {
        RoleAccessDto roleAccessDto = new RoleAccessDto();
        RoleEo roleEo = roleDas.selectByPrimaryKey(roleId);
        AssertUtil.isTrue(null != roleEo, "角色不存在");
        List<AccessEo> accessEoList = accessDas.findByRoleId(roleId);
        Set<AccessDto> accessDtoSet = Sets.newHashSet();
        DtoHelper.eoList2DtoList(accessEoList, accessDtoSet, AccessDto.class);
        addResource(accessDtoSet);

        roleAccessDto.setRoleId(roleId);
        roleAccessDto.setCode(roleEo.getCode());
        roleAccessDto.setAccessSet(accessDtoSet);

        return roleAccessDto;
    }

    /**
     * Fills each access with menu or button details and the resolved parent menu id, then removes
     * the accesses that cannot be resolved. menuCodeMapToMenuId caches menu code to id within this
     * call, so menus and buttons under a parent already seen skip a database lookup.
     */
    private void addResource(Set<AccessDto> accessDtoSet) {
        Map<String, Long> menuCodeMapToMenuId = new HashMap<>();
        // Seeding "-1" with the root parent id lets a top-level menu whose parentCode is "-1" get
        // the root id without a lookup.
        menuCodeMapToMenuId.put("-1", ResourceEo.ROOT_PARENT_ID);

        Set<AccessDto> notExists = new HashSet<>();
        for (AccessDto accessDto : accessDtoSet) {
            // 资源类型 1：菜单
            if (1 == accessDto.getResourceType().intValue()) {

                MenuEo menuEo = menuDas.selectByInstanceIdAndCode(accessDto.getInstanceId(),
                        accessDto.getResourceCode());
                // A menu that is missing or has a blank parentCode cannot be placed in the tree,
                // so its access is dropped.
                if (menuEo == null || StringUtils.isBlank(menuEo.getParentCode())) {
                    notExists.add(accessDto);
                    continue;
                }

                // Caching this menu's own id helps later menus or buttons in the set whose parent
                // code is this menu's code.
                menuCodeMapToMenuId.put(menuEo.getCode(), menuEo.getId());

                // A cache miss falls back to looking up the parent menu in the same instance and
                // caches its id; if no parent exists the access is dropped and a warning is
                // logged.
                Long parentId = menuCodeMapToMenuId.get(menuEo.getParentCode());
                if (parentId == null) {
                    MenuEo parent = menuDas.selectByInstanceIdAndCode(menuEo.getInstanceId(), menuEo.getParentCode());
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
                menuDto.setParentId(parentId);

                accessDto.setResourceId(menuEo.getId());
                accessDto.setMenuDto(menuDto);
            } else if (2 == accessDto.getResourceType().intValue()) { // 资源类型 2：按钮
                ButtonEo buttonEo = buttonDas.selectByInstanceIdAndCode(accessDto.getInstanceId(),
                        accessDto.getResourceCode());
                if (buttonEo == null || StringUtils.isBlank(buttonEo.getParentCode())) {
                    notExists.add(accessDto);
                    continue;
                }

                // The cache shares ids found for menus, so a button whose parent code matches an
                // earlier menu's code, or the seeded "-1", needs no lookup.
                Long parentId = menuCodeMapToMenuId.get(buttonEo.getParentCode());
                if (parentId == null) {
                    MenuEo parent = menuDas.selectByInstanceIdAndCode(buttonEo.getInstanceId(),
                            buttonEo.getParentCode());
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

            }
        }
        // Unresolved accesses are collected and removed after the loop, because removing from the
        // HashSet while iterating over it would throw ConcurrentModificationException.
        accessDtoSet.removeAll(notExists);
    }

    @Override
    public RoleDto queryRoleByRoleId(Long roleId) {
        // The entity is converted as it is, with no existence check.
        RoleEo roleEo = roleDas.selectByPrimaryKey(roleId);
        RoleDto roleDto = new RoleDto();
        DtoHelper.eo2Dto(roleEo, roleDto);
        return roleDto;
    }

    /**
     * Looks up a role in one instance by code, by name, or by both when both are given (blank
     * values are not set on the example). Spring's Assert throws IllegalArgumentException when the
     * instance is null or both values are blank.
     */
    @Override
    public RoleDto queryRoleByCodeOrName(Long instanceId, String code, String name) {
        Assert.notNull(instanceId, "实例id不能为空");
        Assert.isTrue(StringUtils.isNotBlank(code) || StringUtils.isNotBlank(name), "角色code与角色名称至少有1个不能为空");
        RoleEo roleEo = new RoleEo();
        roleEo.setInstanceId(instanceId);
        if (StringUtils.isNotBlank(code)) {
            roleEo.setCode(code);
        }
        if (StringUtils.isNotBlank(name)) {
            roleEo.setName(name);
        }
        List<RoleEo> roleEoList = roleDas.select(roleEo);
        // With several matches the first row is returned; no match gives null.
        if (CollectionUtils.isNotEmpty(roleEoList)) {
            RoleEo eo = roleEoList.get(0);
            RoleDto roleDto = new RoleDto();
            DtoHelper.eo2Dto(eo, roleDto);
            return roleDto;
        }
        return null;
    }

    /**
     * Pages over roles matching a JSON example. Code and name become substring LIKE filters,
     * belongOrgIds becomes an IN filter on belong_org_id, and rows are ordered newest first by
     * create_time. When the filter's countRelationUserAndGroupNum is the string "true", each
     * returned role also gets its linked user and user-group counts.
     */
    @Override
    public PageInfo<RoleDto> queryByExample(String filter, Integer pageNumber, Integer pageSize) {
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        RoleEo roleEo = QueryUtil.validateExampleAndReturn(filter, RoleEo.class);
        // The code is cleared from the example after the LIKE filter is added, so it is not also
        // matched exactly; for example, code "adm" becomes LIKE "%adm%" and finds "sysadmin".
        if (StringUtils.isNotBlank(roleEo.getCode())) {
            sqlFilters.add(SqlFilter.like("code", "%" + roleEo.getCode() + "%"));
            roleEo.setCode(null);
        }
        if (StringUtils.isNotBlank(roleEo.getName())) {
            sqlFilters.add(SqlFilter.like("name", "%" + roleEo.getName() + "%"));
            roleEo.setName(null);
        }
        // The same JSON is parsed a second time as a Map to read keys that RoleEo has no field
        // for.
        if (StringUtils.isNotBlank(filter)) {
            Map params = QueryUtil.validateExampleAndReturn(filter, Map.class);
            // 添加新的所属组织的查询条件
            if (ObjectUtils.isNotEmpty(params)) {
                logger.info("增加所属组织条件：{}", JSON.toJSONString(params));
                Object belongOrgIds = params.get("belongOrgIds");
                if (ObjectUtils.isNotEmpty(belongOrgIds)) {
                    sqlFilters.add(SqlFilter.in("belong_org_id", belongOrgIds));
                }
            }
        }
        roleEo.setSqlFilters(sqlFilters);
        roleEo.setOrderByDesc("create_time");
        PageInfo<RoleEo> page = roleDas.selectPage(roleEo, pageNumber, pageSize);
        PageInfo<RoleDto> roleDtoPageInfo = QueryUtil.eoPage2DtoPage(page, RoleDto.class);
        //新增角色关联用户组、用户数量
        Map<String, Object> map = JSONObject.parseObject(filter, Map.class);
        // Only the exact string "true" turns counting on; any other value or a missing key skips
        // it.
        String countRelationUserAndGroupNum = MapUtils.getString(map, "countRelationUserAndGroupNum");
        if ("true".equals(countRelationUserAndGroupNum) && roleDtoPageInfo.getList() != null) {
            List<RoleDto> roleDtoList = roleDtoPageInfo.getList();
            for (RoleDto roleDto : roleDtoList) {
                List<UserEo> userEoList = userRoleRelationDas.selectUserByRoleId(roleDto.getId());
                int userRelationNum = 0;
                if (CollectionUtils.isNotEmpty(userEoList)) {
                    // Counts distinct user ids, so a user linked to the role by several rows is
                    // counted once; user groups are counted the same way below.
                    userRelationNum = (int) userEoList.stream().map(BaseEo::getId).distinct().count();
                }
                roleDto.setUserRelationNum(userRelationNum);

                List<UserGroupEo> userGroupEoList = userGroupRoleRelationDas.selectUserGroupByRoleId(roleDto.getId());
                int userGroupRelationNum = 0;
                if (CollectionUtils.isNotEmpty(userGroupEoList)) {
                    userGroupRelationNum = (int) userGroupEoList.stream().map(BaseEo::getId).distinct().count();
                }
                roleDto.setUserGroupRelationNum(userGroupRelationNum);
            }
        }

        return roleDtoPageInfo;
    }

    /**
     * @param instanceId
     * @param code
     * @return com.brasanor.yundt.cube.center.user.dao.eo.RoleEo
     * @descprition 根据appIns与code查询角色
     */
    @Override
    public RoleEo findByAppInsAndCode(Long instanceId, String code) {
        // Matches on code and instance together and returns the first row, or null when none
        // matches.
        RoleEo roleEo = new RoleEo();
        roleEo.setCode(code);
        roleEo.setInstanceId(instanceId);
        List<RoleEo> roleEoList = roleDas.select(roleEo);
        if (CollectionUtils.isNotEmpty(roleEoList)) {
            return roleEoList.get(0);
        }
        return null;
    }

    @Override
    public RoleEo save(RoleDto roleDto) {
        // Status is always set to 1 here, whatever the DTO holds, before the insert.
        RoleEo roleEo = new RoleEo();
        DtoHelper.dto2Eo(roleDto, roleEo);
        roleEo.setStatus(1);
        roleDas.insert(roleEo);
        return roleEo;
    }

    /**
     * Returns the first role with the fixed code "tenant"; findByDeveloper does the same with
     * "developer". Neither filters by instance or tenant.
     */
    @Override
    public RoleEo findByTenant() {
        return roleDas.findFirstByCode("tenant");
    }

    @Override
    public RoleEo findByDeveloper() {
        return roleDas.findFirstByCode("developer");
    }

    /**
     * Logically deletes several roles in one transaction. It first refuses if any of them is
     * linked to a user or a user group, then checks each loaded role's modifiable flag before
     * deleting it and its data-limit rules. A failure on any role rolls back the ones already
     * deleted.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteInBatch(List<Long> roleIdList) {
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(roleIdList), "roleIdList 不能为空");
        List<SqlFilter> sqlFilters = new ArrayList<>(roleIdList.size());
        SqlFilter sqlFilter = new SqlFilter();
        // The id list is passed through Collection2SqlInConditionUtil to build the value of the IN
        // filter on roleId, which both counts use.
        sqlFilter.setValue(Collection2SqlInConditionUtil.transefer(roleIdList));
        sqlFilter.setProperty("roleId");
        sqlFilter.setOperator(SqlFilter.Operator.in);
        sqlFilters.add(sqlFilter);
        UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
        userRoleRelationEo.setSqlFilters(sqlFilters);
        int referencedByUser = userRoleRelationDas.count(userRoleRelationEo);
        AssertUtil.isTrue(referencedByUser <= 0, UserExceptionCode.REFERENCED_BY_USER_ERROR);

        UserGroupRoleRelationEo userGroupRoleRelationEo = new UserGroupRoleRelationEo();
        userGroupRoleRelationEo.setSqlFilters(sqlFilters);
        int referencedByUserGroup = userGroupRoleRelationDas.count(userGroupRoleRelationEo);
        AssertUtil.isTrue(referencedByUserGroup <= 0, UserExceptionCode.REFERENCED_BY_USER_GROUP_ERROR);

        // Only ids that exist are loaded, so unknown ids in the list are skipped without an error.
        List<RoleEo> roleEoList = roleDas.queryByIds(new HashSet<>(roleIdList));
        roleEoList.forEach(
                roleEo -> {
                    validateRoleIsEnableModify(roleEo);
                    roleDas.logicDelete(roleEo);
                    dataLimitRuleService.logicDeleteByRoleId(roleEo.getId());
                }
        );
    }

    /**
     * Deletes roles by a comma-separated code list within one instance. A blank list throws
     * REQ_PARAM_ERROR. Deletion happens only when the number of roles found equals the number of
     * codes given; otherwise the method returns without deleting or raising an error.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteRoleByCode(RoleRemoveReqDto roleRemoveReqDto) {
        Assert.notNull(roleRemoveReqDto.getInstanceId(), "应用实例id不能为空！");
        if (StringUtils.isBlank(roleRemoveReqDto.getRodeCodes())) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg());
        }
        // StringUtils.split drops empty tokens, so "a,,b" gives two codes; a string of commas only
        // gives zero codes and reaches the else branch.
        String[] rodeCodeList = StringUtils.split(roleRemoveReqDto.getRodeCodes(),",");
        if (rodeCodeList.length > 0) {
            List<RoleEo> roleEos = roleDas.selectByCodeList(new HashSet<>(Arrays.asList(rodeCodeList)), roleRemoveReqDto.getInstanceId());
            // The array length is compared with the number of roles found; for example, codes
            // "a,b,c" with only "a" and "b" present delete nothing. A repeated code such as "a,a"
            // counts twice in the array but matches one role, so it also deletes nothing.
            if (CollectionUtils.isNotEmpty(roleEos) && rodeCodeList.length == roleEos.size()) {
                List<Long> roleIds = roleEos.stream().map(StdRoleEo::getId).collect(Collectors.toList());
                //校验是否有用户引用
                List<UserRoleRelationEo> userRoleRelationIdEos = userRoleRelationDas.selectByRodeIdList(roleIds);
                List<UserRoleRelationEo> userRoleRelationCodeEos = userRoleRelationDas.selectByRodeCodeList(Arrays.asList(rodeCodeList), roleRemoveReqDto.getInstanceId());
                AssertUtil.isTrue(CollectionUtils.isEmpty(userRoleRelationIdEos), UserExceptionCode.REFERENCED_BY_USER_ERROR.getMsg());
                AssertUtil.isTrue(CollectionUtils.isEmpty(userRoleRelationCodeEos), UserExceptionCode.REFERENCED_BY_USER_ERROR.getMsg());
                //校验是否有用户组引用
                List<UserGroupRoleRelationEo> userGroupRoleRelationIdEos = userGroupRoleRelationDas.selectByRodeIdList(roleIds);
                List<UserGroupRoleRelationEo> userGroupRoleRelationCodeEos = userGroupRoleRelationDas.selectByRodeCodeList(Arrays.asList(rodeCodeList), roleRemoveReqDto.getInstanceId());
                AssertUtil.isTrue(CollectionUtils.isEmpty(userGroupRoleRelationIdEos), UserExceptionCode.REFERENCED_BY_USER_GROUP_ERROR.getMsg());
                AssertUtil.isTrue(CollectionUtils.isEmpty(userGroupRoleRelationCodeEos), UserExceptionCode.REFERENCED_BY_USER_GROUP_ERROR.getMsg());
                // Each role must still be modifiable; an assertion failure part-way rolls back
                // earlier deletions through the transaction.
                for (RoleEo r : roleEos) {
                    validateRoleIsEnableModify(r);
                    roleDas.logicDelete(r);
                    dataLimitRuleService.logicDeleteByRoleId(r.getId());
                }
            }
        } else {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg());
        }
    }

    /**
     * Role ids come from the ABAC attribute service with no instance filter, are de-duplicated,
     * and are loaded as DTOs; no relation gives an empty list.
     */
    @Override
    public List<RoleDto> queryByUserId(Long userId) {
        List<UserRoleRelationEo> roleRelationEos = abacAttrApplicationService.getUserRoleRelationByUserAttr(userId, null);
        if (CollectionUtils.isEmpty(roleRelationEos)) {
            return new ArrayList<>();
        }
        Set<Long> roleIds = roleRelationEos.stream().map(StdUserRoleRelationEo::getRoleId).collect(Collectors.toSet());
        List<RoleEo> roleEos = roleDas.queryByIds(roleIds);
        List<RoleDto> roleDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(roleEos, roleDtos, RoleDto.class);
        return roleDtos;
    }

    @Override
    public List<RoleDto> queryByUserIdAndInstanceId(Long userId, Long instanceId) {
        // Same as queryByUserId but limited to one instance, and relations without a role id are
        // skipped before the roles are loaded.
        Set<Long> roleIdSet = abacAttrApplicationService
                .getUserRoleRelationByUserAttr(userId, instanceId)
                .stream()
                .filter(c -> c.getRoleId() != null)
                .map(StdUserRoleRelationEo::getRoleId)
                .collect(Collectors.toSet());
        List<RoleEo> roleEos = roleDas.queryByIds(roleIdSet);
        List<RoleDto> roleDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(roleEos, roleDtos, RoleDto.class);
        return roleDtos;
    }

    /**
     * Creates roles, accesses and role-access links in application instances from role and access
     * templates. All referenced instances and applications are validated first, and any failure
     * rolls back everything generated in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateRole(List<RoleGenerateReqDto> roleGenerateReqDtos) {
        checkParam(roleGenerateReqDtos);
        for (RoleGenerateReqDto roleGenerateReqDto : roleGenerateReqDtos) {
            // Gives the template codes to use for this request, or throws if a role with any of
            // those codes already exists in the target instance; a null or empty result skips the
            // request.
            Set<String> roleTemCodes = checkRoleTemCode(roleGenerateReqDto);
            if (CollectionUtils.isNotEmpty(roleTemCodes)) {

                //根据roleCode查询role模板实体
                List<RoleTemplateEo> roleTemplateEos = roleTemplateDas.selectByCodeList(roleTemCodes);
                for (RoleTemplateEo roleTemplateEo : roleTemplateEos) {

                    //将role模板eo转换为role
                    RoleEo roleEo = new RoleEo();
                    // The role copies the template's properties except id; the timestamps are
                    // cleared and the instance and tenant come from the request.
                    CubeBeanUtils.copyProperties(roleEo, roleTemplateEo, "id");
                    roleEo.setUpdateTime(null);
                    roleEo.setCreateTime(null);
                    roleEo.setInstanceId(roleGenerateReqDto.getAppInstanceId());
                    roleEo.setTenantId(roleGenerateReqDto.getTenantId());
                    roleDas.insert(roleEo);

                    // One relation object is reused for every access of this role, holding the
                    // role id and code while the access fields change on each pass.
                    RoleAccessRelationEo roleAccessRelationEo = new RoleAccessRelationEo();
                    roleAccessRelationEo.setRoleId(roleEo.getId());
                    roleAccessRelationEo.setRoleCode(roleEo.getCode());

                    //根据角色模板code查询角色访问权限模板关系表
                    RoleAccessTemplateRelationEo roleAccessTemplateRelationEo = new RoleAccessTemplateRelationEo();
                    roleAccessTemplateRelationEo.setRoleTemplateCode(roleTemplateEo.getCode());
                    // The relation rows are found by the role template's code, and only their
                    // non-null access template codes are used.
                    List<RoleAccessTemplateRelationEo> roleAccessTemplateRelationEos = roleAccessTemplateRelationDas.select(roleAccessTemplateRelationEo);

                    //筛选出访问权限模板code去查询
                    Set<String> accessTemlateCodes = roleAccessTemplateRelationEos.stream()
                            .filter(r -> r.getAccessTemplateCode() != null)
                            .map(StdRoleAccessTemplateRelationEo::getAccessTemplateCode)
                            .collect(Collectors.toSet());
                    if (CollectionUtils.isNotEmpty(accessTemlateCodes)) {
                        List<AccessTemplateEo> accessTemplateEos = accessTemplateDas.selectByCodeList(accessTemlateCodes);
                        for (AccessTemplateEo templateEo : accessTemplateEos) {

                            ResourceEo resourceEo = new ResourceEo();
                            resourceEo.setCode(templateEo.getResourceCode());
                            //通过资源code查询资源表
                            List<ResourceEo> resourceEos = resourceDas.select(resourceEo);
                            // An access is created only when exactly one resource has the
                            // template's resource code; zero or several matches skip that access
                            // template without an error.
                            if (CollectionUtils.isNotEmpty(resourceEos) && resourceEos.size() == 1) {
                                ResourceEo resourceInsertEo = resourceEos.get(0);

                                //将权限模板eo转换为权限表eo
                                AccessEo accessEo = new AccessEo();
                                CubeBeanUtils.copyProperties(accessEo, templateEo, "id");
                                accessEo.setResourceCode(resourceInsertEo.getCode());
                                accessEo.setResourceType(resourceInsertEo.getType());
                                accessEo.setInstanceId(roleGenerateReqDto.getAppInstanceId());
                                accessEo.setTenantId(roleGenerateReqDto.getTenantId());
                                accessDas.insert(accessEo);

                                roleAccessRelationEo.setAccessId(accessEo.getId());
                                roleAccessRelationEo.setAccessCode(accessEo.getCode());
                                roleAccessRelationEo.setInstanceId(roleGenerateReqDto.getAppInstanceId());
                                roleAccessRelationEo.setTenantId(roleGenerateReqDto.getTenantId());
                                // The id is cleared before each insert, so each access gets a new
                                // relation row instead of reusing the id from the previous pass.
                                roleAccessRelationEo.setId(null);
                                roleAccessRelationDas.insert(roleAccessRelationEo);
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * Collects the distinct non-null instance ids, instance codes, application ids and application
     * codes from all requests and checks that each set is fully found. Instance failures throw
     * APPINSTANCE_IDCHECKE_FAIL and application failures throw NON_EXIST_FAIL; a set with no
     * values is not checked.
     */
    private void checkParam(List<RoleGenerateReqDto> roleGenerateReqDtos) {
        Set<Long> appInstanceIds = roleGenerateReqDtos.stream().filter(r -> r.getAppInstanceId() != null)
                .map(RoleGenerateReqDto::getAppInstanceId).collect(Collectors.toSet());

        Set<String> appInstanceCodes = roleGenerateReqDtos.stream().filter(r -> r.getAppInstanceCode() != null)
                .map(RoleGenerateReqDto::getAppInstanceCode).collect(Collectors.toSet());

        Set<Long> applicationIds = roleGenerateReqDtos.stream().filter(r -> r.getApplicationId() != null)
                .map(RoleGenerateReqDto::getApplicationId).collect(Collectors.toSet());

        Set<String> applicationCodes = roleGenerateReqDtos.stream().filter(r -> r.getApplicationCode() != null)
                .map(RoleGenerateReqDto::getApplicationCode).collect(Collectors.toSet());

        if (CollectionUtils.isNotEmpty(appInstanceIds)) {
            List<AppInstanceEo> appInstanceEos = appInstanceDas.selectByIdList(appInstanceIds);
            // The found count must match the asked count. For example, 3 ids asked and 2 found
            // throws, and 0 found throws too.
            if (CollectionUtils.isEmpty(appInstanceEos) || appInstanceEos.size() != appInstanceIds.size()) {
                throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
            }
        }

        if (CollectionUtils.isNotEmpty(appInstanceCodes)) {
            List<AppInstanceEo> appInstanceEos = appInstanceDas.selectByCodeList(appInstanceCodes);
            // Codes are checked the same way as ids: the number found must equal the number of
            // distinct codes asked.
            if (CollectionUtils.isEmpty(appInstanceEos) || appInstanceEos.size() != appInstanceCodes.size()) {
                throw new BizException(UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getCode(), UserExceptionCode.APPINSTANCE_IDCHECKE_FAIL.getMsg());
            }
        }

        if (CollectionUtils.isNotEmpty(applicationIds)) {
            List<ApplicationEo> applicationEos = applicationDas.selectByIdList(applicationIds);
            if (CollectionUtils.isEmpty(applicationEos) || applicationEos.size() != applicationIds.size()) {
                throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
            }
        }

        if (CollectionUtils.isNotEmpty(applicationCodes)) {
            List<ApplicationEo> applicationEos = applicationDas.selectByCodeList(applicationCodes);
            if (CollectionUtils.isEmpty(applicationEos) || applicationEos.size() != applicationCodes.size()) {
                throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
            }
        }


    }

    /**
     * Uses the request's explicit role template codes when it has any, otherwise the non-blank
     * codes of every template matching the request's application id and code. Returns null when
     * the application has no templates.
     */
    private Set<String> checkRoleTemCode(RoleGenerateReqDto roleGenerateReqDto) {
        Set<String> roleTemCodes = null;
        if (CollectionUtils.isNotEmpty(roleGenerateReqDto.getRoleTemplateCodes())) {
            roleTemCodes = new HashSet<>(roleGenerateReqDto.getRoleTemplateCodes());
        } else {
            //查询应用下所有角色模板
            RoleTemplateEo roleTemplateEo = new RoleTemplateEo();
            roleTemplateEo.setApplicationId(roleGenerateReqDto.getApplicationId());
            roleTemplateEo.setApplicationCode(roleGenerateReqDto.getApplicationCode());
            List<RoleTemplateEo> roleTemplateEos = roleTemplateDas.select(roleTemplateEo);
            if (CollectionUtils.isEmpty(roleTemplateEos)) {
                return roleTemCodes;
            }
            roleTemCodes = roleTemplateEos.stream().filter(r -> StringUtils.isNotBlank(r.getCode()))
                    .map(StdRoleTemplateEo::getCode).collect(Collectors.toSet());
        }

        if (CollectionUtils.isNotEmpty(roleTemCodes)) {
            // Template codes become role codes, so if any of them already exists as a role in the
            // target instance the request fails with EXIST_FAIL; for example, codes {a,b} with
            // role "b" already in the instance throw.
            List<RoleEo> roleEos = roleDas.selectByCodeList(roleTemCodes, roleGenerateReqDto.getAppInstanceId());
            if (CollectionUtils.isNotEmpty(roleEos) && roleEos.size() > 0) {
                throw new BizException(UserExceptionCode.EXIST_FAIL.getCode(), UserExceptionCode.EXIST_FAIL.getMsg() + "code已存在");
            }
        }
        return roleTemCodes;

    }

    /**
     * Lists the users holding a role by code: the users linked directly plus the members of the
     * user groups linked to it, merged by user id. An unknown code returns a response with only
     * the code set, and more than one role with the code throws TOO_MATCH_REF.
     */
    @Override
    public RoleUserRespDto queryRoleUser(String code) {
        RoleUserRespDto roleUserRespDto = new RoleUserRespDto();
        roleUserRespDto.setRoleCode(code);
        RoleEo roleEo = new RoleEo();
        roleEo.setCode(code);

        // 根据roleCode查询role实体
        List<RoleEo> roleEos = roleDas.select(roleEo);
        if (CollectionUtils.isNotEmpty(roleEos)) {
            if (roleEos.size() > 1) {
                throw new BizException(UserExceptionCode.TOO_MATCH_REF.getCode(), UserExceptionCode.TOO_MATCH_REF.getMsg());
            }
            Long roleId = roleEos.get(0).getId();

            //根据roleId查询用户角色关系表
            UserRoleRelationEo userRoleRelationEo = new UserRoleRelationEo();
            userRoleRelationEo.setRoleId(roleId);
            List<UserRoleRelationEo> userRoleRelationEos = userRoleRelationDas.select(userRoleRelationEo);


            //根据roleId查询用户组角色关系表
            UserGroupRoleRelationEo userGroupRoleRelationEo = new UserGroupRoleRelationEo();
            userGroupRoleRelationEo.setRoleId(roleId);
            List<UserGroupRoleRelationEo> userGroupRoleRelationEos = userGroupRoleRelationDas.select(userGroupRoleRelationEo);

            // A set is used so a user linked both directly and through a group, or through several
            // groups, appears once.
            Set<Long> userIds = new HashSet<>();
            if (CollectionUtils.isNotEmpty(userRoleRelationEos)) {
                userIds.addAll(userRoleRelationEos.stream()
                        .map(StdUserRoleRelationEo::getUserId).collect(Collectors.toSet()));
            }

            if (CollectionUtils.isNotEmpty(userGroupRoleRelationEos)) {
                Set<Long> userGroupIds = userGroupRoleRelationEos.stream()
                        .map(StdUserGroupRoleRelationEo::getUserGroupId).collect(Collectors.toSet());

                //通过用户组ID查询用户组用户关系表
                GroupUserRelationEo groupUserRelationEo = new GroupUserRelationEo();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // Group ids are joined with commas and given as the IN value on user_group_id; the
                // users are then loaded in one query by id the same way.
                sqlFilters.add(SqlFilter.in("user_group_id", StringUtils.join(userGroupIds, ",")));
                groupUserRelationEo.setSqlFilters(sqlFilters);
                List<GroupUserRelationEo> groupUserRelationEos = groupUserRelationDas.select(groupUserRelationEo);
                userIds.addAll(groupUserRelationEos.stream().map(StdGroupUserRelationEo::getUserId).collect(Collectors.toSet()));
            }
            if (CollectionUtils.isNotEmpty(userIds)) {
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("id", StringUtils.join(userIds, ",")));
                UserEo userEo = new UserEo();
                userEo.setSqlFilters(sqlFilters);
                List<UserEo> userEos = userDas.select(userEo);

                List<UserRespDto> userRespDtos = new ArrayList<>();
                DtoHelper.eoList2DtoList(userEos, userRespDtos, UserRespDto.class);
                roleUserRespDto.setUserRespDtos(userRespDtos);
            }
        }


        return roleUserRespDto;
    }

    @Override
    public RoleRespDto queryRoleByCode(String code) {
        // Without a match an empty response is returned rather than null; with several matches the
        // first row is used.
        RoleRespDto roleRespDto = new RoleRespDto();
        RoleEo roleEo = new RoleEo();
        roleEo.setCode(code);
        List<RoleEo> roleEos = roleDas.select(roleEo);
        if (CollectionUtils.isNotEmpty(roleEos)) {
            DtoHelper.eo2Dto(roleEos.get(0), roleRespDto);
        }
        return roleRespDto;
    }

    /**
     * Resolves the application instance from tenant and application code, throwing NON_EXIST_FAIL
     * when the tenant has no such instance, then returns the first role with the code in that
     * instance, or null.
     */
    @Override
    public RoleEo queryRole(Long tenantId, String appCode, String roleCode) {
        AppInstanceEo instanceEo = applicationService.queryInstanceByCode(tenantId, appCode);
        if (instanceEo == null) {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), "租户:"+tenantId+"未开通应用:appCode="+appCode);
        }

        RoleEo queryEo = new RoleEo();
        queryEo.setCode(roleCode);
        queryEo.setInstanceId(instanceEo.getId());
        List<RoleEo> list = roleDas.select(queryEo, 0, 1);
        if (!CollectionUtils.isEmpty(list)) {
            return list.get(0);
        }

        return null;
    }

    private void validateRoleIsEnableModify(RoleEo roleEo) {
        // Spring's Assert throws IllegalArgumentException with the ROLE_MSG_DISABLE_MODIFY message
        // when the flag is not BaseConstant.TRUE; update and every delete path call it.
        Assert.isTrue(BaseConstant.TRUE.equals(roleEo.getIsEnableModify()), UserExceptionCode.ROLE_MSG_DISABLE_MODIFY.getMsg());
    }

    /**
     * Returns roles with status 1 in any of the given instances, matched through a comma-joined IN
     * filter on instance_id; an empty or null set returns null, not an empty list.
     */
    @Override
    public List<RoleEo> queryByInstanceIds(Set<Long> instanceIds) {
        if (CollectionUtils.isNotEmpty(instanceIds)) {
            RoleEo roleEo = new RoleEo();
            roleEo.setStatus(1);
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("instance_id", StringUtils.join(instanceIds, ",")));
            roleEo.setSqlFilters(sqlFilters);
            return roleDas.select(roleEo);
        }
        return null;
    }

    @Override
    public List<RoleEo> queryByIds(Set<Long> ids) {
        // Only roles with status 1 are returned, because getRoleEo sets that status; empty input
        // returns null.
        if (CollectionUtils.isNotEmpty(ids)) {
            RoleEo roleEo = getRoleEo(ids, null);

            return roleDas.select(roleEo);
        }
        return null;
    }

    /**
     * Like queryByIds, but each role becomes a RoleQueryVo carrying its instance's name; null is
     * returned when the input is empty or nothing matches.
     */
    @Override
    public List<RoleQueryVo> queryRoleAndAppInstanceByIds(Set<Long> ids) {
        if (CollectionUtils.isNotEmpty(ids)) {
            RoleEo roleEo = getRoleEo(ids, null);
            List<RoleEo> roleEoList = roleDas.select(roleEo);
            if (CollectionUtils.isNotEmpty(roleEoList)) {
                return getRoleQueryVos(roleEoList);
            }
        }
        return null;
    }

    /**
     * Builds the shared example: status 1, a comma-joined IN filter on id, and a substring LIKE on
     * name when name is not blank; for example, name "adm" adds LIKE "%adm%".
     */
    private RoleEo getRoleEo(Set<Long> ids, String name) {
        RoleEo roleEo = new RoleEo();
        roleEo.setStatus(1);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
        if(StringUtils.isNotBlank(name)) {
            sqlFilters.add(SqlFilter.like("name", "%"+name+"%"));
        }
        roleEo.setSqlFilters(sqlFilters);
        return roleEo;
    }

    /**
     * Converts roles to view objects, then loads every instance they belong to in one query and
     * fills in each view's instance name.
     */
    private List<RoleQueryVo> getRoleQueryVos(List<RoleEo> roleEoList) {
        List<RoleQueryVo> voList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(voList, roleEoList, RoleQueryVo.class);
        Set<Long> instanceIds = roleEoList.stream().map(BaseEo::getInstanceId).collect(Collectors.toSet());
        List<AppInstanceEo> appInstanceEoList = appInstanceDas.selectByIdList(instanceIds);
        if (CollectionUtils.isNotEmpty(appInstanceEoList)) {
            // The map goes from instance id to instance name; a view whose instance is not in the
            // result keeps a null name.
            Map<Long, String> map = appInstanceEoList.stream().collect(Collectors.toMap(BaseEo::getId, StdAppInstanceEo::getAppInsName));
            voList.forEach(vo -> vo.setAppInsName(map.get(vo.getInstanceId())));
        }
        return voList;
    }

    @Override
    public PageInfo<RoleQueryVo> queryRoleAndAppInstanceByIds(Set<Long> ids, String name, Integer pageNum, Integer pageSize) {
        if (CollectionUtils.isNotEmpty(ids)) {
            RoleEo roleEo = getRoleEo(ids, name);

            PageInfo<RoleEo> roleEoPageInfo = roleDas.selectPage(roleEo, pageNum, pageSize);
            return getRoleQueryVoPageInfo(roleEoPageInfo);
        }
        return null;
    }

    /**
     * Wraps a page of roles as a page of view objects, or returns null when the page is null or
     * empty.
     */
    private PageInfo<RoleQueryVo> getRoleQueryVoPageInfo(PageInfo<RoleEo> roleEoPageInfo) {
        if (roleEoPageInfo != null && CollectionUtil.isNotEmpty(roleEoPageInfo.getList())) {
            List<RoleQueryVo> voList = getRoleQueryVos(roleEoPageInfo.getList());
            PageInfo<RoleQueryVo> voPageInfo = new PageInfo<>();
            // Paging fields are copied except the list, which is replaced by the converted views,
            // and navigatepageNums.
            CubeBeanUtils.copyProperties(voPageInfo, roleEoPageInfo, "list", "navigatepageNums");
            voPageInfo.setList(voList);
            return voPageInfo;
        }
        return null;
    }

    @Override
    public PageInfo<RoleQueryVo> queryRoleAndAppInstanceNotInIds(Set<Long> ids, RoleEo roleEo, Integer pageNum, Integer pageSize) {
        // PageHelper.startPage applies to the next query run on this thread, so selectNotInIds has
        // to follow it directly for the page limits to apply.
        PageHelper.startPage(pageNum,pageSize);
        List<RoleEo>  eoList = roleDas.selectNotInIds(roleEo,ids);
        PageInfo<RoleEo> roleEoPageInfo = new PageInfo<>(eoList);
        return getRoleQueryVoPageInfo(roleEoPageInfo);
    }

    @Override
    public List<RoleEo> queryByTenantId(Long tenantId) {
        // Returns roles with status 1 for the tenant, with the paging arguments 1 and 1000 passed
        // to the select.
        RoleEo roleEo = new RoleEo();
        roleEo.setStatus(1);
        roleEo.setTenantId(tenantId);
        return roleDas.select(roleEo, 1, 1000);
    }
}
