/*
 * Manages roles that belong to an application instance and an owning organization. It creates
 * roles with a unique generated code and resource grants, updates or upserts them by code, deletes
 * only unbound roles, and looks roles up by name, by code or by a paged filter. Creation first
 * resolves the owning organization, then builds a code and name index of that organization's roles
 * in the instance, rejects duplicates, inserts the row and passes the access set to the access
 * service. Both paged queries widen the organization filter to the header organization plus id 0,
 * run queryByExample, and then overwrite each row's user count with counts from the employee-role
 * service.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleService;
import com.brasanor.yundt.cube.center.user.api.dto.AccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleCreateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExpandReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.exception.BizException;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IApplicationService;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleExtendService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleExpandDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserGroupRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserRoleRelationDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleExpandEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdRoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserGroupEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.RoleExpandMapper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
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

/**
 * Declares no state of its own besides the injected collaborators, so calls share nothing but what
 * those collaborators hold.
 */
@Service
public class RoleExtendServiceImpl extends AbstractEmployeeExpandServiceImpl implements IRoleExtendService {
    private static final Logger logger = LoggerFactory.getLogger(RoleExtendServiceImpl.class);

    @Resource
    private IApplicationService applicationService;
    @Resource
    private RoleDas roleDas;
    @Resource
    private IDataLimitRuleService dataLimitRuleService;
    @Resource
    private IAccessService accessService;
    @Resource
    private RoleExpandMapper roleExpandMapper;

    @Resource
    private RoleExpandDas roleExpandDas;

    @Resource
    private IRoleService roleService;
    @Resource
    private IEmployeeRoleService employeeRoleService;
    @Resource
    private UserRoleRelationDas userRoleRelationDas;

    @Resource
    private UserGroupRoleRelationDas userGroupRoleRelationDas;
    /**
     * rollbackFor = Exception.class also rolls back on checked exceptions, so the role insert and
     * the resource grant commit or fail together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createRole(Long instanceId, RoleCreateReqDto createReqDto) {
        logger.info("新增角色信息：{}",JSON.toJSONString(createReqDto));
        AssertUtil.isTrue(createReqDto != null, "角色列表不能为空");
        this.applicationService.assertAppInstanceExists(instanceId);

        // 1. 角色创建
        RoleEo roleEo = new RoleEo();
        DtoHelper.dto2Eo(createReqDto, roleEo);

        // The tenant is resolved from the instance before any checks, and it is stored on the row
        // together with the instance id.
        Long tenantId = this.applicationService.queryTenantIdByAppInsId(instanceId);
        // An owning organization given in the request wins; otherwise the header organization is
        // used. Long.parseLong throws NumberFormatException when the header value is not numeric.
        if (ObjectUtil.isEmpty(createReqDto.getBelongOrgId())) {
            String orgId = super.headerOrgId();
            if (StringUtils.isBlank(orgId)) {
                throw new BizException("-1", "无法获取当前组织");
            }
            roleEo.setBelongOrgId(Long.parseLong(orgId));
        }else {
            roleEo.setBelongOrgId(createReqDto.getBelongOrgId());
        }

        // The index is built after belongOrgId is set, so uniqueness is checked only among roles
        // of the same instance and the same owning organization.
        Map<String,RoleEo> appRoleMap = getAppRoleMap(instanceId, roleEo.getBelongOrgId());
        // 未指定编码时随机生成一个不重复的编码
        if (StringUtils.isBlank(roleEo.getCode())) {
            // Draws 15 random letters and retries while the key "CODE-" plus the draw is already
            // taken. The code is also written back into the request object, so the caller's DTO
            // carries the generated code afterwards.
            String code = null;
            while (code == null) {
                code = RandomStringUtils.randomAlphabetic(15);
                if (appRoleMap.containsKey("CODE-" + code)) {
                    logger.debug(String.format("生成重复的[code=%s]已存在，重新生成", code));
                    code = null;
                }
            }
            roleEo.setCode(code);
            createReqDto.setCode(code);
        }

        // Runs after code generation, so a generated code always passes and only a clashing name
        // can fail here.
        checkDuplicate(appRoleMap, roleEo);
        checkStatus4create(roleEo);

        // 2、设置实例
        roleEo.setInstanceId(instanceId);
        roleEo.setTenantId(tenantId);
        // 角色类型
        roleEo.setRoleType(createReqDto.getRoleType());
        // Must come before the grant, because the grant uses roleEo.getId().
        roleDas.insert(roleEo);

        // 3. 应用角色
        grantAccessAndDataLimitFromRefRole(roleEo.getId(), createReqDto.getAccessSet());

        RoleDto dto = new RoleDto();
        DtoHelper.eo2Dto(roleEo, dto);
    }

    /**
     * 检查是否合法的角色状态
     */
    private RoleEo checkStatus4create(RoleEo roleEo) {
        if (roleEo.getStatus() == null) {
            roleEo.setStatus(1);
        } else if (roleEo.getStatus().intValue() != 1 && roleEo.getStatus().intValue() != 2) {
            throw new BizException(UserExceptionCode.REQ_PARAM_ERROR.getCode(), UserExceptionCode.REQ_PARAM_ERROR.getMsg());
        }
        return roleEo;
    }

    /**
     * 检查角色名称,编码是否重复
     */
    private void checkDuplicate(Map<String,RoleEo> appRoleMap, RoleEo roleEo) {
        String code = roleEo.getCode();
        String name = roleEo.getName();
        AssertUtil.isTrue(!appRoleMap.containsKey("CODE-" + code), "角色编码[" + code + "] 已存在");
        AssertUtil.isTrue(!appRoleMap.containsKey("NAME-" + name), "角色名称[" + name + "] 已存在");
    }

    /**
     * Loads every role of the instance and filters in memory, keeping all of them when belongOrgId
     * is null. Each role adds two keys. When two roles share a name the later one overwrites the
     * entry, which is harmless because callers only test presence.
     */
    private Map<String,RoleEo> getAppRoleMap(Long instanceId, Long belongOrgId) {
        logger.info("当前组织id:{}",belongOrgId);
        Map<String,RoleEo> appRoleMap = Maps.newHashMap();
        List<RoleEo> appRoleList = this.roleDas.findByInstanceId(instanceId);
        //按所属组织过滤，未指定组织时不过滤
        appRoleList = appRoleList.stream().filter(r-> Objects.isNull(belongOrgId) || Objects.equals(belongOrgId,r.getBelongOrgId()))
                .collect(Collectors.toList());
        for (RoleEo roleEo : appRoleList) {
            appRoleMap.put("CODE-" + roleEo.getCode(), roleEo);
            appRoleMap.put("NAME-" + roleEo.getName(), roleEo);
        }
        return appRoleMap;
    }

    /**
     * A null or empty set skips the call entirely, so an update without an access set leaves the
     * role's resources as they were.
     */
    private void grantAccessAndDataLimitFromRefRole(Long roleId, Set<AccessDto> accessDtos) {
        if (!CollectionUtils.isEmpty(accessDtos)) {
            accessService.updateRoleResources(roleId, accessDtos);
        }
    }

    @Override
    public Map<String, List<RoleExpandEo>> getRoleByNameMap(List<String> roleNameList) {
        if(CollectionUtils.isEmpty(roleNameList)) {
            return new HashMap<>();
        }
        QueryWrapper<RoleExpandEo> roleQuery = new QueryWrapper<>();
        roleQuery.eq("dr", 0);
        roleQuery.in("name", roleNameList);
        List<RoleExpandEo> roleEos = roleExpandMapper.selectList(roleQuery);
        if(CollectionUtils.isEmpty(roleEos)) {
            return new HashMap<>();
        }
        return roleEos.stream().collect(Collectors.groupingBy(StdRoleEo::getName));
    }

    /**
     * Builds one JSON filter from example, filter and the forced belongOrgIds list. For example,
     * header organization "12" adds {"belongOrgIds":[12,0]} before paging.
     */
    @Override
    public PageInfo<RoleDto> queryPageRoleInfo(String example, String filter, Integer pageNum, Integer pageSize) {
        //先合并example和filter
        filter = QueryUtil.mergeFilter(example, filter);
        String orgId = super.headerOrgId();
        logger.info("请求头组织ID：{}",orgId);
        // Long.valueOf below throws NumberFormatException if the header organization is not
        // numeric.
        AssertUtil.assertNotBlank(orgId,"请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        List<Long> orgIds = new ArrayList<>();
        orgIds.add(Long.valueOf(orgId));
        orgIds.add(0L);
        Map<String,Object> belongOrgMap = new HashMap<>();
        belongOrgMap.put("belongOrgIds",orgIds);
        filter = QueryUtil.mergeFilter(JSON.toJSONString(belongOrgMap),filter);
        List<String> orderIdList = new ArrayList<>();
        // The filter is parsed a second time only to read an optional orgIds list, which widens
        // the scope of the user counts. A parse failure is logged and swallowed, and counting then
        // uses the header organization alone.
        try {
            Map<String, Object> filterMap = (Map<String, Object>) JSONObject.parseObject(filter, Map.class);
            if (filterMap != null && filterMap.containsKey("orgIds")) {
                Object filterOrgIdsObj = filterMap.get("orgIds");
                if (filterOrgIdsObj instanceof List) {
                    List<Object> filterOrgIds = (List<Object>) filterOrgIdsObj;
                    for (Object id : filterOrgIds) {
                        orderIdList.add(String.valueOf(id));
                    }
                }
            }
        } catch (Exception e) {
            logger.error("从filter中提取orgIds2异常", e);
        }
        PageInfo<RoleDto> roleDtoPageInfo = queryByExample(filter, pageNum, pageSize);

        if (ObjectUtils.isNotEmpty(roleDtoPageInfo) && CollectionUtil.isNotEmpty(roleDtoPageInfo.getList())) {
            List<Long> ids = roleDtoPageInfo.getList().stream().map(RoleDto::getId).collect(Collectors.toList());
            /**
             * 统计关联数的组织范围：当前请求组织及过滤条件中的组织
             */
            List<String> orgIdList = new ArrayList<>();
            orgIdList.add(orgId);
            if (CollectionUtil.isNotEmpty(orderIdList)) {
                orgIdList.addAll(orderIdList);
            }
            List<RoleDto> roleList = employeeRoleService.queryRoleRelationCount(ids, orgIdList);
            // 按角色ID回填关联用户数
            roleDtoPageInfo.getList().forEach(roleDto -> {
                for (RoleDto role : roleList) {
                    if (role.getId().equals(roleDto.getId())) {
                        roleDto.setUserRelationNum(role.getUserRelationNum());
                        break;
                    }
                }
            });
        }
        return roleDtoPageInfo;
    }


    /**
     * Organization scope cases, with header organization 12: no belongOrgId and no orgIdList gives
     * orgIdList [12,0]; orgIdList [5] is mutated in place to [5,0]; belongOrgId 7 alone leaves
     * orgIdList empty, so the filter relies on belongOrgId.
     */
    @Override
    public PageInfo<RoleDto> queryPageRoleInfoPost(RoleReqDto reqRoleDto, Integer pageNum, Integer pageSize) {
        String orgId = super.headerOrgId();
        logger.info("请求头组织ID：{}",orgId);
        AssertUtil.assertNotBlank(orgId,"请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        // 创建一个List对象orgIds，用于存放组织ID
        List<Long> orgIds = new ArrayList<>();
        orgIds.add(Long.valueOf(orgId));
        orgIds.add(0L);
        // 如果请求中既没有belongOrgId也没有orgIdList，则默认使用当前请求组织和0
        if (reqRoleDto.getBelongOrgId() == null && CollectionUtils.isEmpty(reqRoleDto.getOrgIdList())) {
            reqRoleDto.setOrgIdList(orgIds);
        }else if (CollectionUtils.isNotEmpty(reqRoleDto.getOrgIdList())) {
            reqRoleDto.getOrgIdList().add(0L);
        }
        // Paging is set on the DTO so the serialized filter carries it, and queryByExample sets
        // the same values again on the parsed DTO.
        reqRoleDto.setPageNum(pageNum);
        reqRoleDto.setPageSize(pageSize);
        String filterJson = JSON.toJSONString(reqRoleDto);
        logger.info("角色查询条件：{}",filterJson);
        PageInfo<RoleDto> roleDtoPageInfo = queryByExample(filterJson, pageNum, pageSize);

        if (ObjectUtils.isNotEmpty(roleDtoPageInfo) && CollectionUtil.isNotEmpty(roleDtoPageInfo.getList())) {
            List<Long> ids = roleDtoPageInfo.getList().stream().map(RoleDto::getId).collect(Collectors.toList());
            // 统计关联数的组织范围：请求的组织列表及当前请求组织
            List<String> orgIdList = Optional.ofNullable(reqRoleDto.getOrgIdList())
                    .map(r -> r.stream().map(i -> i + "").collect(Collectors.toList()))
                    .orElse(new ArrayList<>());
            orgIdList.add(orgId);
            // 如果请求的组织ID与当前请求组织ID不相同，则将其添加到组织ID列表中
            if (reqRoleDto.getBelongOrgId() != null && !reqRoleDto.getBelongOrgId().equals(Long.valueOf(orgId))) {
                orgIdList.add(String.valueOf(reqRoleDto.getBelongOrgId()));
            }
            List<RoleDto> roleList = employeeRoleService.queryRoleRelationCount(ids, orgIdList);
            // 按角色ID回填关联用户数
            roleDtoPageInfo.getList().forEach(dto -> {
                for (RoleDto role : roleList) {
                    if (role.getId().equals(dto.getId())) {
                        dto.setUserRelationNum(role.getUserRelationNum());
                        break;
                    }
                }
            });
        }
        return roleDtoPageInfo;
    }

    /**
     * Counts relations with a null organization scope. Because only one id is passed, the first
     * result alone decides. A positive userRelationNum throws, and a missing or zero count lets
     * the batch delete run.
     */
    @Override
    public void deleteRole(Long roleId) {
        ArrayList<Long> ids = Lists.newArrayList(roleId);
        List<RoleDto> roleList = employeeRoleService.queryRoleRelationCount(ids, null);
        if(CollectionUtils.isNotEmpty(roleList) && ObjectUtils.isNotEmpty(roleList.get(0).getUserRelationNum()) && roleList.get(0).getUserRelationNum() > 0) {
            throw new BizException("-1","删除失败，该角色已被绑定，无法删除！");
        }
        roleService.deleteInBatch(ids);
    }

    @Override
    public List<RoleExpandRespDto> getRoleByNameList(RoleExpandReqDto dto) {
        if(CollectionUtils.isEmpty(dto.getRoleNameList())) {
            return Lists.newArrayList();
        }
        List<String> roleNameList = dto.getRoleNameList();
        Long orgId = dto.getOrgId();
        QueryWrapper<RoleExpandEo> roleQuery = new QueryWrapper<>();
        roleQuery.eq("dr", 0);
        roleQuery.in("name", roleNameList);
        if(Objects.nonNull(orgId)) {
            roleQuery.eq("org_id", orgId);
        }
        List<RoleExpandEo> roleEos = roleExpandMapper.selectList(roleQuery);
        if(CollectionUtils.isEmpty(roleEos)) {
            return Lists.newArrayList();
        }
        List<RoleExpandRespDto> dtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(roleEos, dtos, RoleExpandRespDto.class);
        return dtos;
    }

    /**
     * 角色有就更新，没有就新建
     */
    @Override
    public Long creOrUpd(RoleCreateReqDto createReqDto) {
        logger.info("创建或更新角色：{}",JSON.toJSONString(createReqDto));
        if (StringUtils.isNotBlank(createReqDto.getCode())) {
            List<RoleEo> roleEoList = this.roleDas.filter().eq("code",createReqDto.getCode())
                .eq("instance_id",createReqDto.getInstanceId()).list();
            if (CollectionUtils.isNotEmpty(roleEoList)) {
                createReqDto.setId(roleEoList.get(0).getId());
                updateRole(createReqDto);
                return createReqDto.getId();
            }
        }
        createRole(createReqDto.getInstanceId(), createReqDto);
        return null;
    }

    @Override
    public void updateRole(RoleCreateReqDto reqDto) {
        logger.info("更新角色信息：{}",JSON.toJSONString(reqDto));
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(reqDto.getId()),"请求ID不能为空");
        RoleEo roleEo = this.roleDas.selectByPrimaryKey(reqDto.getId());
        AssertUtil.isTrue(ObjectUtil.isNotEmpty(roleEo),"找不到角色信息");
        roleEo.setName(reqDto.getName());
        roleEo.setDescription(reqDto.getDescription());
        roleEo.setRoleType(reqDto.getRoleType());
        roleEo.setUpdateTime(null);
        roleEo.setUpdatePerson(null);
        this.roleDas.updateSelective(roleEo);
        grantAccessAndDataLimitFromRefRole(roleEo.getId(), reqDto.getAccessSet());
    }

    /**
     * Matches codes across all instances and organizations because no other condition is added. An
     * empty result gives an empty list.
     */
    @Override
    public List<RoleExpandRespDto> queryRoleByCodes(List<String> codeList) {
        logger.info("根据角色编码查询角色信息：{}",codeList);
        List<RoleEo> roleEoList = this.roleDas.filter().in("code", codeList).list();
        List<RoleExpandRespDto> roleExpandRespDtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(roleEoList)) {
            CubeBeanUtils.copyCollection(roleExpandRespDtoList,roleEoList,RoleExpandRespDto.class) ;
        }
        return roleExpandRespDtoList;
    }

    /**
     * Parses the filter into RoleExtDto, applies paging and queries the page. Counting is opt-in:
     * countRelationUserAndGroupNum must read as "true", and MapUtils.getString turns a JSON
     * boolean true into that string as well.
     */
    public PageInfo<RoleDto> queryByExample(String filter, Integer pageNumber, Integer pageSize) {
        logger.info("角色列表查询queryByExample：{}",filter);
        RoleExtDto dto = QueryUtil.validateExampleAndReturn(filter, RoleExtDto.class);
        dto.setPageNum(pageNumber);
        dto.setPageSize(pageSize);
        PageInfo<RoleDto> roleDtoPageInfo = roleExpandDas.queryPageRoles(dto);
        Map<String, Object> map = JSONObject.parseObject(filter, Map.class);
        // 按需统计每个角色关联的用户数和用户组数
        if ("true".equals(MapUtils.getString(map, "countRelationUserAndGroupNum")) && roleDtoPageInfo.getList() != null) {
            List<RoleDto> roleDtoList = roleDtoPageInfo.getList();
            // Costs two queries per page row. Counting distinct ids keeps a user or group linked
            // more than once from being counted twice, so three relation rows for the same user
            // give 1.
            for (RoleDto roleDto : roleDtoList) {
                List<UserEo> userEoList = this.userRoleRelationDas.selectUserByRoleId(roleDto.getId());
                int userRelationNum = 0;

                if (CollectionUtils.isNotEmpty(userEoList)) {
                    userRelationNum = (int) userEoList.stream().map(BaseEo::getId).distinct().count();
                }
                roleDto.setUserRelationNum(userRelationNum);

                List<UserGroupEo> userGroupEoList = this.userGroupRoleRelationDas.selectUserGroupByRoleId(roleDto.getId());
                int userGroupRelationNum = 0;

                if (CollectionUtils.isNotEmpty(userGroupEoList)) {
                    userGroupRelationNum = (int) userGroupEoList.stream().map(BaseEo::getId).distinct().count();
                }
                roleDto.setUserGroupRelationNum(userGroupRelationNum);
            }
        }
        return roleDtoPageInfo;
    }
}
