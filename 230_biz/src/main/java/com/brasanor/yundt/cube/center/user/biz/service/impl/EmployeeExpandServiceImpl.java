/*
 * Maintains employee records and their organization and role links, and answers paged, by-id,
 * by-role, by-number and by-phone queries over them. Adding or modifying an employee writes the
 * employee row first. It then rebuilds the organization link (also written to the cache), rebuilds
 * the role links and finally passes the request to the status task, all inside the caller's
 * transaction. Generated employee numbers join a brand prefix resolved from the request header's
 * organization, an internal/external letter and a customer code, followed by a zero-padded cache
 * counter. Read paths copy entities into response DTOs, then fill in user names, role names and
 * organization code and name with further lookups.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.user.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationExtReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeOrgRelationExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.enums.EmployeeTaskEnum;
import com.brasanor.yundt.cube.center.user.api.enums.YesOrNoEnum;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.api.util.RestUtil;
import com.brasanor.yundt.cube.center.user.biz.rpc.CustomerRespDto;
import com.brasanor.yundt.cube.center.user.biz.rpc.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.user.biz.rpc.ICustomerExtThreeRpcQueryApi;
import com.brasanor.yundt.cube.center.user.biz.scheduleds.EmployeeStatusTask;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExpandService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeExpandDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeRoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.RoleDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeeExpandMapper;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeOrgizationQueryVo;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeRoleEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 员工表扩展服务实现
 */
@Service
public class EmployeeExpandServiceImpl extends AbstractEmployeeExpandServiceImpl implements IEmployeeExpandService {

    private static final Logger logger = LoggerFactory.getLogger(EmployeeExpandServiceImpl.class);

    @Resource
    private EmployeeExpandDas employeeExpandDas;

    @Resource
    private ICacheService cacheService;

    @Resource
    private EmployeeOrgDas employeeOrganizationRelationDas;

    @Resource
    private OrganizationDas organizationDas;

    @Resource
    private UserDas userDas;

    @Resource
    private IUserService userService;

    @Resource
    private EmployeeRoleDas employeeRoleDas;

    @Resource
    private IOrgGroupService orgGroupService;

    @Resource
    private RoleDas roleDas;

    @Resource
    private EmployeeStatusTask employeeStatusTask;

    @Resource
    private IRoleService roleService;

    @Resource
    private EmployeeExpandMapper employeeExpandMapper;

    /**
     * Remote customer lookup, used both to resolve the customer code for generated numbers and to
     * map the header organization to a merchant id.
     */
    @Resource
    private ICustomerExtThreeRpcQueryApi customerExtThreeRpcQueryApi;

    /**
     * Prefix of the counter keys read by generateEmployeeNo; each distinct number prefix gets its
     * own key, so each prefix keeps its own sequence.
     */
    private static String NO_CACHE_KEY = "EMPLOYEE:NO:";


    /**
     * Inserts the employee, then binds organization and roles and triggers the status task, in
     * that order. A caller-supplied employeeNo is kept; only a blank one is generated, from the
     * code resolved by getParentCustomerCode. The staffId is always generated, from the employee's
     * own customerCode with the same brand and type parts, so it draws from a different counter
     * key whenever the two customer codes differ after trimming at the underscore.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addEmployee(Long instanceId, EmployeeExtReqDto employeeDto) {
        logger.info("新增人员信息，入参：{}", JSONObject.toJSONString(employeeDto));
        EmployeeExpandEo employeeExpandEo = new EmployeeExpandEo();
        BeanUtils.copyProperties(employeeDto, employeeExpandEo);

        if(StringUtils.isBlank(employeeExpandEo.getEmployeeNo())){
            // The brand is the desc of the channel matched by getHeaderOrgId(); with no header or
            // no matching channel it is "", so the number starts directly with N or Y.
            employeeExpandEo.setEmployeeNo(generateEmployeeNo(getParentCustomerCode(employeeDto), employeeDto.getPersonType(),
                    Optional.ofNullable(BizChannelEnum.enumOfChannelCode(getHeaderOrgId())).map(BizChannelEnum::getDesc).orElse("")));
        }
        logger.info("生成全局唯一人员ID:{}", 10);
        employeeExpandEo.setStaffId(generateEmployeeNo(employeeDto.getCustomerCode(), employeeDto.getPersonType(),
                Optional.ofNullable(BizChannelEnum.enumOfChannelCode(getHeaderOrgId())).map(BizChannelEnum::getDesc).orElse("")));
        // The insert must come first, because the organization and role steps key on the id it
        // leaves on the entity.
        employeeExpandDas.insert(employeeExpandEo);

        // Copied onto the request DTO because bindEmployeeRoleRelation takes the employee id from
        // the DTO, not from the entity.
        employeeDto.setId(employeeExpandEo.getId());
        super.checkBindUser(instanceId, employeeDto);

        // Set again after checkBindUser so the following binding steps still see the new employee
        // id on the DTO.
        employeeDto.setId(employeeExpandEo.getId());
        // 绑定组织关系
        bindEmployeeOrganizationRelation(employeeExpandEo.getId(), employeeDto);

        // 绑定角色关系
        bindEmployeeRoleRelation(employeeDto);
        // 同步更新人员状态
        employeeStatusTask.execTask(employeeDto, EmployeeTaskEnum.EXPIRED);

        return employeeExpandEo.getId();
    }

    /**
     * Resolves the customer code for a generated employee number. With no organization header it
     * returns the getParent result. With a header, it takes the code of the first customer whose
     * orgInfoId equals the header value, and otherwise falls back to getParent. The header must
     * parse as a Long, or Long.valueOf throws NumberFormatException and the whole add fails.
     */
    private String getParentCustomerCode(EmployeeExtReqDto employeeDto) {
        String organizationId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);

        if(StringUtils.isEmpty(organizationId)){
            return getParent(employeeDto);
        }

        CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
        searchReqDto.setOrgInfoId(Long.valueOf(organizationId));
        searchReqDto.setPageSize(1);
        searchReqDto.setPageNum(1);
        List<CustomerRespDto> extRespDtoPageInfo = RestUtil.checkResponse(customerExtThreeRpcQueryApi.queryCustomerByExtDtoList(searchReqDto));

        // orElse evaluates its argument before it is called, so getParent and its remote query run
        // even when a code was found; only the value returned differs.
        return Optional.ofNullable(extRespDtoPageInfo).filter(CollectionUtils::isNotEmpty).map(r -> r.get(0).getCode()).orElse(getParent(employeeDto));
    }

    @NotNull
    private String getParent(EmployeeExtReqDto employeeDto) {
        if(StringUtils.isEmpty(employeeDto.getCustomerCode())){
            return "";
        }
        CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
        searchReqDto.setLowerLevelCustomerCode(employeeDto.getCustomerCode());
        searchReqDto.setPageSize(1);
        searchReqDto.setPageNum(1);
        List<CustomerRespDto> extRespDtoPageInfo = RestUtil.checkResponse(customerExtThreeRpcQueryApi.queryCustomerByExtDtoList(searchReqDto));

        return Optional.ofNullable(extRespDtoPageInfo).filter(CollectionUtils::isNotEmpty).map(r -> r.get(0).getCode()).orElse("");
    }

    /**
     * Turns the header organization into the string fed to BizChannelEnum.enumOfChannelCode. An
     * empty header gives "", a customer found by orgInfoId gives its merchantId as text, and no
     * customer gives the raw header value back. Example: header value 42 with no matching customer
     * returns "42", which selects a channel only if "42" equals one of the enum's channel codes.
     */
    public String getHeaderOrgId() {
        String organizationId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationId");
        logger.info("获取请求头组织ID：{}", organizationId);

        if(StringUtils.isEmpty(organizationId)){
            return "";
        }

        CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
        searchReqDto.setOrgInfoId(Long.valueOf(organizationId));
        searchReqDto.setPageSize(1);
        searchReqDto.setPageNum(1);
        List<CustomerRespDto> extRespDtoPageInfo = RestUtil.checkResponse(customerExtThreeRpcQueryApi.queryCustomerByExtDtoList(searchReqDto));

        return Optional.ofNullable(extRespDtoPageInfo).filter(CollectionUtils::isNotEmpty).map(r -> r.get(0).getMerchantId() + "").orElse(organizationId);
    }
    /**
     * 绑定员工与组织关系
     *
     * @param employeeId
     * @param employeeDto
     */
    @Transactional(rollbackFor = Exception.class)
    public List<EmployeeOrgEo> bindEmployeeOrganizationRelation(Long employeeId, EmployeeExtReqDto employeeDto) {
        // 移除原有的绑定关系
        EmployeeOrgEo deleteOldParam = new EmployeeOrgEo();
        // The delete template carries the employee, user and organization ids of this request. The
        // delete runs even when organizationId is null; then nothing new is inserted and the cache
        // ends up holding an empty list.
        deleteOldParam.setEmployeeId(employeeId);
        deleteOldParam.setUserId(employeeDto.getUserId());
        deleteOldParam.setOrganizationId(employeeDto.getOrganizationId());
        employeeOrganizationRelationDas.delete(deleteOldParam);

        List<EmployeeOrgEo> results = new ArrayList<>();

        if (Objects.nonNull(employeeDto.getOrganizationId())) {
            // 查找需要进行绑定关系的组织
            OrganizationEo orgSelectParam = new OrganizationEo();
            orgSelectParam.setSqlFilters(Collections.singletonList(SqlFilter.eq("id", employeeDto.getOrganizationId())));
            List<OrganizationEo> organizationEoList = organizationDas.select(orgSelectParam);

            // 组装需要插入的绑定关系结果
            if (CollectionUtils.isNotEmpty(organizationEoList)) {

                // 查找默认人员架构组ID
                Long orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(employeeDto.getTenantId());
                if (orgGroupId == null) {
                    throw new BizException("500", "orgGroupId不能为空");
                }

                // The organization select filters on a single id, so this normally builds one
                // link. Extension is stored as an empty string rather than null.
                List<EmployeeOrgEo> collect = organizationEoList.stream().map(organizationEo -> {
                    EmployeeOrgEo employeeOrganizationRelationEo = new EmployeeOrgEo();
                    employeeOrganizationRelationEo.setEmployeeId(employeeId);
                    employeeOrganizationRelationEo.setExtension("");
                    employeeOrganizationRelationEo.setOrgGroupId(orgGroupId);
                    employeeOrganizationRelationEo.setOrganizationId(organizationEo.getId());
                    employeeOrganizationRelationEo.setInstanceId(employeeDto.getInstanceId());
                    employeeOrganizationRelationEo.setTenantId(employeeDto.getTenantId());
                    employeeOrganizationRelationEo.setUserId(employeeDto.getUserId());
                    return employeeOrganizationRelationEo;
                }).collect(Collectors.toList());

                if (CollectionUtils.isNotEmpty(collect)) {
                    results.addAll(collect);
                }

                if (CollectionUtils.isNotEmpty(results)) {
                    employeeOrganizationRelationDas.insertBatch(results);
                }
            }
        }
        // The findByEmployeeId cache entry is overwritten with the JSON of exactly the links
        // inserted here, "[]" when none were.
        String key = RedisKeyConstants.combineKey("findByEmployeeId", employeeId);
        cacheService.setCache(key, JSONObject.toJSONString(results));
        return results;
    }

    /**
     * 保存人员授予的角色关系
     *
     * @param employeeDto
     */
    @Transactional(rollbackFor = Exception.class)
    public void bindEmployeeRoleRelation(EmployeeExtReqDto employeeDto) {
        // Replaces the employee's roles within the request organization. Existing rows for the
        // same tenant, organization and employee are logically deleted first. One row is then
        // inserted per requested role, so an empty or missing role list simply leaves the employee
        // without roles in that organization.
        logger.info("绑定人员角色关系：{}", JSON.toJSONString(employeeDto));
        // 先查找，把已存在的数据进行逻辑删除
        EmployeeRoleEo roleEo = new EmployeeRoleEo();
        roleEo.setTenantId(employeeDto.getTenantId());
        roleEo.setOrgId(employeeDto.getOrganizationId());
        roleEo.setEmployeeId(employeeDto.getId());

        List<EmployeeRoleEo> existsEmployeRoles = employeeRoleDas.select(roleEo);
        if (CollectionUtils.isNotEmpty(existsEmployeRoles)) {
            employeeRoleDas.logicDeleteByIds(existsEmployeRoles.stream().map(BaseEo::getId).collect(Collectors.toList()));
        }

        List<EmployeeRoleReqDto> roleReqDtos = employeeDto.getEmployeeRoleDtoList();
        if (CollectionUtils.isEmpty(roleReqDtos)) {
            logger.info("无需要绑定的数据");
            return;
        }

        // 创建员工角色关系
        List<EmployeeRoleEo> insertEos = new ArrayList<>(16);
        for (EmployeeRoleReqDto reqDto : roleReqDtos) {
            EmployeeRoleEo eo = new EmployeeRoleEo();
            // Copying the whole DTO brings the employee id into the row's id; it is reset to null
            // so the new role row does not reuse the employee's key.
            BeanUtils.copyProperties(employeeDto, eo);
            eo.setId(null);
            eo.setEmployeeId(employeeDto.getId());
            eo.setUserId(employeeDto.getUserId());
            eo.setOrgId(employeeDto.getOrganizationId());
            eo.setRoleId(reqDto.getRoleId());
            eo.setRoleCode(reqDto.getRoleCode());
            // superAdmin defaults to NO when the request leaves it null, and dr is set to NO on
            // every new row.
            eo.setSuperAdmin(Objects.isNull(reqDto.getSuperAdmin())
                    ? YesOrNoEnum.NO.getStatus() : reqDto.getSuperAdmin());
            eo.setDr(YesOrNoEnum.NO.getStatus());
            eo.setInstanceId(employeeDto.getInstanceId());
            eo.setTenantId(employeeDto.getTenantId());
            insertEos.add(eo);
        }
        if (CollectionUtils.isNotEmpty(insertEos)) {
            employeeRoleDas.insertBatch(insertEos);
        }
    }

    /**
     * Updates an existing employee and rebuilds its links the same way addEmployee does.
     * checkBindUser runs before the row is loaded, and a missing row fails the assertion. A
     * staffId is generated only when the stored row has none. The copy below skips staffId, so a
     * staffId sent by the caller never replaces the stored or newly generated one.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyEmployee(Long instanceId, EmployeeExtReqDto employeeDto) {

        logger.info("修改人员信息，入参：{}", JSONObject.toJSONString(employeeDto));

        super.checkBindUser(instanceId, employeeDto);
        EmployeeExpandEo employeeExpandEo = employeeExpandDas.selectByPrimaryKey(employeeDto.getId());
        AssertUtil.assertNotNull(employeeExpandEo, "人员信息不存在");
        if (StringUtils.isEmpty(employeeExpandEo.getStaffId())){
            logger.info("生成全局唯一人员ID:{}", 10);
            employeeExpandEo.setStaffId(buildStaffId(generateId(10)));
        }

        // Spring's BeanUtils copies null values as well, so any field left null in the request
        // overwrites the stored value; staffId is the only protected property. instanceId is then
        // forced to the method argument.
        BeanUtils.copyProperties(employeeDto, employeeExpandEo, "staffId");
        employeeExpandEo.setInstanceId(instanceId);
        employeeExpandDas.update(employeeExpandEo);



        // 移除原有的绑定关系
        bindEmployeeOrganizationRelation(employeeExpandEo.getId(), employeeDto);

        // 保存角色信息
        bindEmployeeRoleRelation(employeeDto);
        // 同步更新人员状态
        employeeStatusTask.execTask(employeeDto, EmployeeTaskEnum.EXPIRED);

    }

    @Override
    public PageInfo<EmployeeExtRespDto> queryByPage(EmployeeExtQueryReqDto reqDto) {
        logger.info("查询人员请求参数：{}", JSONObject.toJSONString(reqDto));
        PageInfo<EmployeeExtRespDto> dtoPageInfo = new PageInfo<>();

        // Role ids are taken from the role DTO list with nulls dropped and set as roleIds, which
        // employeePage receives along with the other query fields.
        if(CollectionUtils.isNotEmpty(reqDto.getEmployeeRoleDtoList())){
            List<Long> roleIds = reqDto.getEmployeeRoleDtoList().stream().map(EmployeeRoleReqDto::getRoleId).filter(Objects::nonNull).collect(Collectors.toList());
            reqDto.setRoleIds(roleIds);
        }
        PageInfo<EmployeeExpandEo> eoPageInfo = employeeExpandDas.employeePage(reqDto);
        // Only the page counters are copied; list and navigatepageNums are excluded because the
        // list is converted to response DTOs separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<EmployeeExtRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, EmployeeExtRespDto.class);
        // Enrichment works on the converted list in place: user names first, then roles.
        fillUserName(dtoList);

        fillRoleName(dtoList);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Loads one employee by primary key and returns it enriched, or null when no row exists. The
     * request's organizationId becomes the response orgId, and it also fills organizationId when
     * the stored value is empty. fillOrganizationInfo later resolves orgId into code and name.
     */
    @Override
    public EmployeeExtRespDto queryById(EmployeeExtReqDto reqDto) {
        logger.info("查询人员详情queryById：{}", JSON.toJSONString(reqDto));
        AssertUtil.assertNotNull(reqDto.getId(), "人员主键ID不能为空");
        EmployeeExpandEo expandEo = employeeExpandDas.selectByPrimaryKey(reqDto.getId());
        List<EmployeeExtRespDto> respDtos = new ArrayList<>(1);
        if (!Objects.isNull(expandEo) && !Objects.isNull(expandEo.getId())) {
            EmployeeExtRespDto respDto = new EmployeeExtRespDto();
            BeanUtils.copyProperties(expandEo, respDto);
            respDto.setOrgId(reqDto.getOrganizationId());
            if (ObjectUtils.isEmpty(respDto.getOrganizationId())) {
                respDto.setOrganizationId(reqDto.getOrganizationId());
            }
            respDtos.add(respDto);
            if (CollectionUtils.isNotEmpty(respDtos)) {
                fillUserName(respDtos);
                fillRoleName(respDtos);
                fillOrganizationInfo(respDtos);
                return respDtos.get(0);
            }
        }
        return null;
    }

    /**
     * Writes the requested status to every employee whose id is in ids, in a single update built
     * from an IN filter; both ids and status must be present.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatus(Long instanceId, EmployeeExtReqDto reqDto) {
        AssertUtil.assertNotEmpty(reqDto.getIds(), "人员主键ID[属性名：ids]不能为空");
        AssertUtil.assertNotNull(reqDto.getStatus(), "状态[属性名：status]不能为空");
        EmployeeExpandEo eo = new EmployeeExpandEo();
        eo.setStatus(reqDto.getStatus());
        eo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", reqDto.getIds())));
        employeeExpandDas.updateSelectiveSqlFilter(eo);
    }

    /**
     * Makes the employee the super administrator of an organization. Only the first entry of
     * employeeRoleDtoList is used, and its role must have code "admin_code", or a BizException is
     * thrown. Every existing super-admin role row for the same instance, tenant and organization
     * is deleted one by one by id. A single new row is then inserted, carrying the request's
     * superAdmin flag and the first role's id and code.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void setSuperAdmin(Long instanceId, EmployeeExtReqDto reqDto) {
        AssertUtil.assertNotNull(reqDto.getId(), "人员主键ID[属性名：id]不能为空");
        AssertUtil.assertNotNull(reqDto.getSuperAdmin(), "是否超级管理员[0-否，1-是]不能为空");
        AssertUtil.assertNotEmpty(reqDto.getEmployeeRoleDtoList(), "角色信息[属性名：employeeRoleDtoList]不能为空");

        RoleAccessDto roleAccessDto =
                roleService.queryById(reqDto.getEmployeeRoleDtoList().get(0).getRoleId());
        AssertUtil.assertNotNull(roleAccessDto, "找不到对应的角色");
        if (!"admin_code".equals(roleAccessDto.getCode())) {
            throw new BizException("500", "请求角色不是超级管理员角色");
        }

        Long organizationId = reqDto.getOrganizationId();
        // 清除组织下的所有超级管理员
        EmployeeRoleEo roleQueryEo = new EmployeeRoleEo();
        roleQueryEo.setSuperAdmin(YesOrNoEnum.YES.getStatus());
        roleQueryEo.setInstanceId(instanceId);
        roleQueryEo.setTenantId(reqDto.getTenantId());
        roleQueryEo.setOrgId(organizationId);
        List<EmployeeRoleEo> roleEos = employeeRoleDas.select(roleQueryEo);
        if (CollectionUtils.isNotEmpty(roleEos)) {
            for (EmployeeRoleEo eo : roleEos) {
                employeeRoleDas.deleteById(eo.getId());
            }
        }

        if (CollectionUtils.isNotEmpty(reqDto.getEmployeeRoleDtoList())) {
            EmployeeRoleReqDto roleReqDto = reqDto.getEmployeeRoleDtoList().get(0);

            AssertUtil.assertNotNull(roleReqDto.getRoleId(), "角色ID不能为空");
            AssertUtil.assertNotBlank(roleReqDto.getRoleCode(), "角色编码不能为空");

            EmployeeExpandEo employeeExpandEo = employeeExpandDas.selectByPrimaryKey(reqDto.getId());

            // 绑定当前员工角色
            EmployeeRoleEo insertEo = new EmployeeRoleEo();
            insertEo.setEmployeeId(reqDto.getId());
            insertEo.setOrgId(organizationId);
            insertEo.setSuperAdmin(reqDto.getSuperAdmin());
            insertEo.setInstanceId(instanceId);
            insertEo.setTenantId(reqDto.getTenantId());
            insertEo.setRoleId(roleReqDto.getRoleId());
            insertEo.setRoleCode(roleReqDto.getRoleCode());
            // The stored employee's userId is copied onto the role row only when present.
            if (Objects.nonNull(employeeExpandEo.getUserId())) {
                insertEo.setUserId(employeeExpandEo.getUserId());
            }
            employeeRoleDas.insert(insertEo);
        }
    }

    /**
     * Builds a filter entity from the query fields. Organization id and status become equality
     * filters, and user ids and ids become IN filters. Name, station, position, employee number
     * and phone become LIKE filters wrapped in % on both sides, so name "Li" matches any name
     * containing "Li". The organization id list is passed to IN as one comma-joined string, so [3,
     * 7] becomes "3,7".
     */
    private EmployeeExpandEo buildQueryEo(EmployeeExtQueryReqDto reqDto) {
        EmployeeExpandEo eo = new EmployeeExpandEo();
        List<SqlFilter> filters = new ArrayList<>(32);

        if (Objects.nonNull(reqDto.getOrganizationId())) {
            filters.add(SqlFilter.eq("organization_id", reqDto.getOrganizationId()));
        }
        if (StringUtils.isNotBlank(reqDto.getName())) {
            filters.add(SqlFilter.like("name", "%" + reqDto.getName() + "%"));
        }
        if (StringUtils.isNotBlank(reqDto.getStation())) {
            filters.add(SqlFilter.like("station", "%" + reqDto.getStation() + "%"));
        }
        if (StringUtils.isNotBlank(reqDto.getPosition())) {
            filters.add(SqlFilter.like("position", "%" + reqDto.getPosition() + "%"));
        }
        if (StringUtils.isNotBlank(reqDto.getEmployeeNo())) {
            filters.add(SqlFilter.like("employee_no", "%" + reqDto.getEmployeeNo() + "%"));
        }
        if (StringUtils.isNotBlank(reqDto.getPhoneNum())) {
            filters.add(SqlFilter.like("phone_num", "%" + reqDto.getPhoneNum() + "%"));
        }
        if (Objects.nonNull(reqDto.getStatus())) {
            filters.add(SqlFilter.eq("status", reqDto.getStatus()));
        }
        if (CollectionUtils.isNotEmpty(reqDto.getUserIds())) {
            filters.add(SqlFilter.in("user_id", reqDto.getUserIds()));
        }
        if (CollectionUtils.isNotEmpty(reqDto.getIds())) {
            filters.add(SqlFilter.in("id", reqDto.getIds()));
        }
        if (CollectionUtils.isNotEmpty(reqDto.getOrganizationIdList())) {
            filters.add(SqlFilter.in("organization_id", StringUtils.join(reqDto.getOrganizationIdList(), ",")));
        }
        eo.setSqlFilters(filters);
        return eo;
    }

    /**
     * Fetches the users for all DTOs that have a userId in one call, passing the ids as a
     * comma-joined string such as "11,12". Names are matched by comparing long values, since == on
     * two Long objects would compare references. DTOs with no matching user keep their existing
     * userName.
     */
    private void fillUserName(List<EmployeeExtRespDto> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        List<EmployeeExtRespDto> collect = dtoList.stream()
                .filter(Objects::nonNull)
                .filter(o -> Objects.nonNull(o.getUserId()))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(collect)) {
            return;
        }
        String userIdListStr = collect.stream().map(o -> String.valueOf(o.getUserId())).collect(Collectors.joining(","));

        List<UserDto> userDtos = userService.queryByIdList(userIdListStr);
        if (CollectionUtils.isNotEmpty(userDtos)) {
            for (EmployeeExtRespDto respDto : dtoList) {
                for (UserDto userDto : userDtos) {
                    if (Objects.nonNull(respDto) && Objects.nonNull(respDto.getUserId()) &&
                            Objects.nonNull(userDto) && Objects.nonNull(userDto.getId()) &&
                            respDto.getUserId().longValue() == userDto.getId().longValue()) {
                        respDto.setUserName(userDto.getUserName());
                    }
                }
            }
        }
    }

    /**
     * For each DTO, queries its role rows by employee, user and organization, then loads all those
     * roles in one IN query to copy role names onto the role DTOs by id. This makes two queries
     * per employee. The role list is set on the DTO only when at least one role row exists.
     */
    private void fillRoleName(List<EmployeeExtRespDto> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        for (EmployeeExtRespDto respDto : dtoList) {
            EmployeeRoleEo employeeRoleEo = new EmployeeRoleEo();
            employeeRoleEo.setEmployeeId(respDto.getId());
            employeeRoleEo.setUserId(respDto.getUserId());
            employeeRoleEo.setOrgId(respDto.getOrganizationId());
            List<EmployeeRoleEo> roleEos = employeeRoleDas.select(employeeRoleEo);


            List<EmployeeRoleRespDto> roleRespDtos = new ArrayList<>(16);
            CubeBeanUtils.copyCollection(roleRespDtos, roleEos, EmployeeRoleRespDto.class);

            if (CollectionUtils.isNotEmpty(roleRespDtos)) {
                RoleEo roleEo = new RoleEo();
                roleEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id",
                        roleRespDtos.stream().map(EmployeeRoleRespDto::getRoleId).collect(Collectors.toList()))));
                List<RoleEo> roleEoList = roleDas.select(roleEo);
                if (CollectionUtils.isNotEmpty(roleEoList)) {
                    for (EmployeeRoleRespDto resp : roleRespDtos) {
                        for (RoleEo eo : roleEoList) {
                            if (Objects.nonNull(resp) && Objects.nonNull(resp.getRoleId()) &&
                                    Objects.nonNull(eo) && Objects.nonNull(eo.getId()) && resp.getRoleId().longValue()==eo.getId().longValue()) {
                                resp.setRoleName(eo.getName());
                            }
                        }
                    }
                }
                respDto.setEmployeeRoleDtoList(roleRespDtos);
            }

            if (CollectionUtils.isNotEmpty(roleRespDtos)) {
                respDto.setOrganizationNames(roleRespDtos.stream().map(EmployeeRoleRespDto::getRoleName).distinct().collect(Collectors.joining(";")));
            }
        }
    }

    /**
     * Only DTOs whose organizationStatus is yes contribute their orgId to the lookup. The map is
     * keyed by the organization id as text, so orgId is converted with String.valueOf before each
     * lookup. DTOs whose orgId is not in the map keep organization code and name unset.
     */
    private void fillOrganizationInfo(List<EmployeeExtRespDto> dtoList){
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        List<Long> orgIdList = dtoList.stream().filter(dto -> YesOrNoEnum.isYes(dto.getOrganizationStatus())).map(EmployeeExtRespDto::getOrgId)
                .collect(Collectors.toList());
        Map<String, OrganizationEo> orgByIdMap = this.getOrgByIdMap(orgIdList);
        for (EmployeeExtRespDto respDto : dtoList) {
            if (!orgByIdMap.isEmpty() && orgByIdMap.containsKey(String.valueOf(respDto.getOrgId()))) {
                OrganizationEo organizationEo = orgByIdMap.get(String.valueOf(respDto.getOrgId()));
                respDto.setOrganizationCode(organizationEo.getCode());
                respDto.setOrganizationName(organizationEo.getName());
            }
        }
    }

    /**
     * @return com.github.pagehelper.PageInfo<com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto>
     * @description 查询组织下人员信息
     * @params [organizationId, pageNum, pageSize]
     */
    @Override
    public PageInfo<EmployeeExtRespDto> queryPageByOrg(Long organizationId, Integer pageNum, Integer pageSize) {
        // Builds a query holding only paging and the organization id and delegates to queryByPage,
        // so the results get the same role and user-name enrichment.
        EmployeeExtQueryReqDto queryReqDto = new EmployeeExtQueryReqDto();
        queryReqDto.setPageNum(pageNum);
        queryReqDto.setPageSize(pageSize);
        queryReqDto.setOrganizationId(organizationId);

        return queryByPage(queryReqDto);
    }


    @Override
    public List<Long> getEmployeeOrgIdByUserId(Long userId) {
        // Passes today's date as a yyyy-MM-dd string along with the user id to the organization-id
        // query.
        EmployeeOrgizationQueryVo vo = new EmployeeOrgizationQueryVo();
        vo.setUserId(userId);
        Date today = DateUtil.getToday();
        vo.setToDay(DateUtil.getDateFormat(today, "yyyy-MM-dd"));
        return employeeExpandDas.getEmployeeOrgIdByUserId(vo);
    }

    @Override
    public List<EmployeeExtRespDto> queryByRole(Long roleId, Long instanceId, String organizationId) {

        // An empty organizationId falls back to super.headerOrgId(); if it is still blank, the
        // assertion fails with a message naming the expected header.
        if (StringUtils.isEmpty(organizationId)){
            organizationId=super.headerOrgId();
        }
        AssertUtil.assertNotBlank(organizationId, "请求头缺失组织ID[yes-req-cus-b2b-organizationId]");
        return employeeExpandDas.queryByRole(roleId,instanceId,organizationId);
    }

    @Override
    public List<OrganizationDto> getOrgInfoByUserId(Long userId) {
        // Returns a new empty list when the user has no organization ids or none of them resolve;
        // otherwise the organizations are loaded in one findByIds call and copied to DTOs.
        List<Long> orgIdList = this.getEmployeeOrgIdByUserId(userId);
        if (CollectionUtils.isEmpty(orgIdList)) {
            logger.info("用户id[{}]查询组织id为空", userId);
            return Lists.newArrayList();
        }
        List<OrganizationDto> orgList = Lists.newArrayList();
        List<OrganizationEo> orgEoList = organizationDas.findByIds(orgIdList);
        if (CollectionUtils.isEmpty(orgEoList)) {
            return orgList;
        }
        CubeBeanUtils.copyCollection(orgList, orgEoList, OrganizationDto.class);
        return orgList;
    }

    /**
     * @description 批量获取人员信息
     * @param reqDto
     * @return java.util.List<com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto>
     */
    @Override
    public List<EmployeeExtRespDto> getEmployeeByUserOrgList(EmployeeExtQueryReqDto reqDto) {
        // userIds must be non-empty; an empty mapper result returns a fresh empty list rather than
        // null.
        AssertUtil.assertNotEmpty(reqDto.getUserIds(), "必传参数用户ID为空");
        List<EmployeeExpandEo> employeeExpandEos = employeeExpandMapper.employeeList(reqDto);
        if (CollectionUtils.isEmpty(employeeExpandEos)){
            return Lists.newArrayList();
        }
        List<EmployeeExtRespDto> respDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtos,employeeExpandEos,EmployeeExtRespDto.class);
        return respDtos;
    }

    /**
     * 主数据同步批量修改人员信息
     *
     * @param addList
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<EmployeeExtReqDto> batchSynSaveEmployee(List<EmployeeExtReqDto> addList) {
        // Upserts employees by staffId. Entries without a staffId are skipped in every phase, and
        // if none has one, nothing is written and an empty list is returned. Live rows (dr 0) with
        // a matching staffId are updated from the DTO, except for id and staffId. Other entries
        // get a fresh id, are inserted, and get one employee-organization link each. The input
        // list is returned, with new ids set on the inserted entries.
        logger.info("主数据同步批量更新人员信息==>{}", JSON.toJSONString(addList));
        List<String> staffIdList = addList.stream().filter(dto -> StringUtils.isNotEmpty(dto.getStaffId())).map(EmployeeExtReqDto::getStaffId).distinct().collect(Collectors.toList());
        if(CollectionUtils.isEmpty(staffIdList)){
            logger.info("主数据同步批量更新人员信息人员ID信息为空");
            return Lists.newArrayList();
        }
        QueryWrapper<EmployeeExpandEo> empQuery = new QueryWrapper<>();
        empQuery.eq("dr",0);
        empQuery.in("staff_id",staffIdList);
        List<EmployeeExpandEo> employeeExpandEos = employeeExpandMapper.selectList(empQuery);
        //根据人员ID分组
        Map<String, EmployeeExpandEo> empInfoMap = new HashMap<>(employeeExpandEos.size() * 4 / 3 + 2);
        if (CollectionUtils.isNotEmpty(employeeExpandEos)) {
            // When two live rows share a staffId, the merge function keeps the first one found.
            empInfoMap = employeeExpandEos.stream().collect(Collectors.toMap(EmployeeExpandEo::getStaffId, Function.identity(), (k1, k2) -> k1));
        }
        List<EmployeeExpandEo> addEoList = Lists.newArrayList();
        List<EmployeeExpandEo> updateEoList = Lists.newArrayList();
        List<EmployeeOrgEo> addEmpOrgList = Lists.newArrayList();
        for (EmployeeExtReqDto employeeExtReqDto : addList) {
            String key = employeeExtReqDto.getStaffId();
            if (StringUtils.isEmpty(key)) {
                logger.info("主数据同步批量更新人员StaffId为空,不做处理");
                continue;
            }
            if (empInfoMap.containsKey(key)) {
                EmployeeExpandEo updateEo = empInfoMap.get(key);
                DtoHelper.dto2Eo(employeeExtReqDto, updateEo, "id","staffId");
                updateEoList.add(updateEo);
            } else {
                EmployeeExpandEo employeeExpandEo = new EmployeeExpandEo();
                // The id comes from IdGenrator using the worker id and the request tenant code. It
                // is set on the DTO before conversion so the entity, its organization link and the
                // returned DTO all carry it.
                long id = IdGenrator.nextId(IdGenrator.getWorkerId(), ServiceContext.getContext().getRequestTenantCode());
                employeeExtReqDto.setId(id);
                DtoHelper.dto2Eo(employeeExtReqDto, employeeExpandEo);
                addEoList.add(employeeExpandEo);
                //组装人员组织数据
                EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
                employeeOrgEo.setInstanceId(employeeExpandEo.getInstanceId());
                employeeOrgEo.setTenantId(employeeExpandEo.getTenantId());
                employeeOrgEo.setEmployeeId(employeeExpandEo.getId());
                employeeOrgEo.setOrganizationId(employeeExpandEo.getOrganizationId());
                employeeOrgEo.setUserId(employeeExpandEo.getUserId());
                addEmpOrgList.add(employeeOrgEo);
            }
        }
        logger.info("新增员工信息：{}", JSON.toJSONString(addEoList));
        // Insertion order is new employees, then their links, then updates of existing rows, all
        // within this method's transaction.
        if (CollectionUtils.isNotEmpty(addEoList)) {
            employeeExpandDas.insertBatch(addEoList);
        }
        if (CollectionUtils.isNotEmpty(addEmpOrgList)) {
            employeeOrganizationRelationDas.insertBatch(addEmpOrgList);
        }
        logger.info("更新员工信息：{}", JSON.toJSONString(updateEoList));
        if (CollectionUtils.isNotEmpty(updateEoList)) {
            employeeExpandDas.updateBatch(updateEoList);
        }

        // Second pass over the same input: the status task runs for entries with a staffId and an
        // end time not before today, whether inserted or updated. The end time is formatted and
        // re-parsed as yyyy-MM-dd, which truncates it to its calendar day, so only the day is
        // compared with today.
        Date today = DateUtil.getToday();
        for (EmployeeExtReqDto employeeDto : addList) {
            //更新调用企业人员定时任务
            if (StringUtils.isEmpty(employeeDto.getStaffId())) {
                continue;
            }
            if (Objects.isNull(employeeDto.getEndTime())) {
                logger.info("人员结束时间为空");
                continue;
            }
            Date endTime = employeeDto.getEndTime();
            String dateFormat = DateUtil.getDateFormat(endTime, "yyyy-MM-dd");
            endTime = DateUtil.parseDate(dateFormat, "yyyy-MM-dd");
            if (endTime.compareTo(today) < 0) {
                logger.info("人员结束时间已过期");
                continue;
            }
            // 同步更新人员状态
            employeeStatusTask.execTask(employeeDto, EmployeeTaskEnum.EXPIRED);
        }
        return addList;
    }

    @Override
    public List<EmployeeOrgRelationExtRespDto> queryEmployeeOrgParam(EmployeeOrgRelationExtReqDto employeeOrgRelationReqDto) {
        // The request is copied into the entity that seeds the LambdaQueryWrapper; MyBatis-Plus
        // turns that entity's non-null fields into equality conditions. The optional lists add IN
        // conditions on employee, organization and user id. Example: a tenantId plus
        // employeeIdList [1, 2] selects that tenant's links for employees 1 or 2.
        EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
        CubeBeanUtils.copyProperties(employeeOrgEo, employeeOrgRelationReqDto, new String[0]);
        LambdaQueryWrapper<EmployeeOrgEo> queryWrapper = new LambdaQueryWrapper<>(employeeOrgEo);

        if (CollectionUtils.isNotEmpty(employeeOrgRelationReqDto.getEmployeeIdList())) {
            queryWrapper.in(StdEmployeeOrgEo::getEmployeeId, employeeOrgRelationReqDto.getEmployeeIdList());
        }
        if (CollectionUtils.isNotEmpty(employeeOrgRelationReqDto.getOrganizationIdList())) {
            queryWrapper.in(StdEmployeeOrgEo::getOrganizationId, employeeOrgRelationReqDto.getOrganizationIdList());
        }
        if (CollectionUtils.isNotEmpty(employeeOrgRelationReqDto.getUserIdList())) {
            queryWrapper.in(StdEmployeeOrgEo::getUserId, employeeOrgRelationReqDto.getUserIdList());
        }
        List<EmployeeOrgEo> employeeOrgEos = employeeOrganizationRelationDas.getMapper().selectList(queryWrapper);
        List<EmployeeOrgRelationExtRespDto> respDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(respDtos, employeeOrgEos, EmployeeOrgRelationExtRespDto.class);
        return respDtos;
    }

    @Override
    public List<EmployeeExtRespDto> queryEmployeeByNos(List<String> noList) {

        logger.info("根据员工编码查询员工信息：{}", noList);

        // Selects by IN on employee_no; the copy runs only for a non-empty result, so no match
        // returns an empty list.
        List<EmployeeExpandEo> employeeExpandEoList = employeeExpandDas.filter().in("employee_no", noList).list();
        List<EmployeeExtRespDto> employeeExtRespDtoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(employeeExpandEoList)){
            CubeBeanUtils.copyCollection(employeeExtRespDtoList, employeeExpandEoList, EmployeeExtRespDto.class);
        }
        return employeeExtRespDtoList;
    }

    /**
     * 根据手机号和当前组织信息查询
     *
     * @param reqDto
     * @return
     */
    @Override
    public List<EmployeeExtRespDto> queryEmployeeByPhoneNumOrg(EmployeeExtQueryReqDto reqDto) {
        // Each entity is copied into a new response DTO with Hutool's BeanUtil, keeping the
        // query's order.
        List<EmployeeExpandEo> employeeExpandEoList = employeeExpandDas.queryEmployeeByPhoneNumOrg(reqDto);

        return employeeExpandEoList.stream().map(r -> BeanUtil.copyProperties(r, EmployeeExtRespDto.class)).collect(Collectors.toList());
    }

    /**
     * Channels keyed by channel code; the desc of the matched channel is the brand prefix of
     * generated employee numbers.
     */
    public static enum BizChannelEnum {

        /**渠道*/
        BY_HEALTH("1000000000000000001", "星禾事业部", "TC"),
        BY_BESSER("1000000000000000002", "云杉事业部", "BJ"),
        LIFE_SPACE("1000000000000000003", "海外品牌事业部", "HW");


        private final String channelCode;
        private final String channelName;
        private final String desc;

        private BizChannelEnum(String channelCode, String channelName, String desc) {
            this.channelCode = channelCode;
            this.channelName = channelName;
            this.desc = desc;
        }

        public String getChannelCode() {
            return this.channelCode;
        }

        public String getChannelName() {
            return this.channelName;
        }

        public String getDesc() {
            return this.desc;
        }

        /**
         * Linear scan for an exact channel-code match that returns null when nothing matches,
         * including for "" or null input; addEmployee turns that null into an empty brand through
         * Optional.
         */
        public static BizChannelEnum enumOfChannelCode(String channelCode) {
            Optional<BizChannelEnum> any = Arrays.stream(values()).filter((c) -> c.getChannelCode().equals(channelCode)).findAny();
            return any.isPresent() ? any.get() : null;
        }
    }

    /**
     * @param customerCode 客户/供应商编码
     * @param personType   人员类型
     * @param brand        品牌
     * @return
     */
    public String generateEmployeeNo(String customerCode, String personType, String brand) {
        // The prefix is brand, then N when personType is exactly "Internal" and Y otherwise, then
        // the customer code cut before its first underscore. A code with no underscore, or whose
        // cut part is blank such as "_X", is used whole, and a null code adds nothing. Example:
        // brand "TC", type "Internal" and code "C001_02" give prefix "TCNC001".
        String employeeNo = brand + (StringUtils.equals("Internal", personType) ? "N" : "Y") + Optional.ofNullable(customerCode).filter(r -> r.contains("_"))
                .map(r -> customerCode.substring(0, customerCode.indexOf("_")))
                .filter(value -> StringUtils.isNoneBlank(value)).orElse(Optional.ofNullable(customerCode).orElse(""));
        logger.info("生成订单编号前置：{}", employeeNo);
        // The counter is kept per prefix in the cache service, under the key "EMPLOYEE:NO:" plus
        // the prefix.
        Long incr = cacheService.incr(NO_CACHE_KEY + employeeNo);
        // The counter is left-padded with zeros to seven digits; for prefix "TCNC001" and counter
        // 5 the result is "TCNC0010000005". Values above 9999999 simply produce more digits.
        employeeNo = employeeNo + String.format("%07d", incr);
        logger.info("缓存中获取订单号：{}", employeeNo);
        return employeeNo;
    }

}
