/*
 * Manages employee records, each employee's links to organizations and each employee's link to a
 * user account, using data-access objects for employees, employee-organization relations,
 * organizations, users and personal info. The add, modify and modifyEmployee paths all end in
 * addEmployeeOrganizationRelation. That method replaces the employee's relation rows with one row
 * per existing organization, stamps each row with the tenant's default human org group, and writes
 * the resulting list to the cache. Read paths build EmployeeDto objects and can attach the user
 * and personal info through employeeAddUserDto. Paged queries depend on PageHelper.startPage being
 * called right before the one DAS query it should page.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.user.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.EmployeeOrgRelationReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.PersonalInfoDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeOrgRelationBatchUpdateReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserRespDto;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserService;
import com.brasanor.yundt.cube.center.user.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.util.Collection2SqlInConditionUtil;
import com.brasanor.yundt.cube.center.user.biz.util.QueryUtil;
import com.brasanor.yundt.cube.center.user.biz.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.user.conf.ext.IAddEmployeeValidationExt;
import com.brasanor.yundt.cube.center.user.conf.ext.IEmployeeChangeOrgExt;
import com.brasanor.yundt.cube.center.user.conf.vo.OrgEmployeeVo;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PersonalInfoDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PersonalInfoEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdEmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdOrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * @desc: 员工管理
 */
@Deprecated
@Service
public class EmployeeServiceImpl implements IEmployeeService {

    /**
     * Used only when detail or remove cannot find the employee id, just before they throw.
     */
    private static final Logger logger = LoggerFactory.getLogger(EmployeeServiceImpl.class);

    @Resource
    private EmployeeDas employeeDas;

    @Resource
    private OrganizationDas organizationDas;

    @Resource
    private EmployeeOrgDas employeeOrganizationRelationDas;

    @Resource
    private UserDas userDas;

    @Resource
    private PersonalInfoDas personalInfoDas;

    @Resource
    private IUserService userService;


    @Resource
    private IContext iContext;

    /**
     * Called by removeEmployeeOrgRelation after the lookup, whether or not a relation row was
     * found and deleted.
     */
    @Resource
    private IEmployeeChangeOrgExt employeeChangeOrgExt;

    /**
     * Runs first in add, before any lookup or write, so it can reject the request while nothing
     * has changed.
     */
    @Resource
    private IAddEmployeeValidationExt addEmployeeValidationExt;

    /**
     * Supplies the tenant's default human org group id that is stamped on every relation row this
     * class inserts; both inserting paths throw when it returns null.
     */
    @Resource
    private IOrgGroupService orgGroupService;

    /**
     * Holds the JSON relation list per employee written by addEmployeeOrganizationRelation, and
     * has the per-user key evicted in removeEmployeeUserRelation.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Creates an employee and returns its id, or returns an existing employee's id instead of
     * creating one. A given user id must exist, otherwise USER_IDCHECK_FAIL is thrown. When
     * allowMultiUnderOrg is false and that user already has employees, the first one's id is
     * returned and nothing is inserted. A user DTO without an id creates a new user first. Then
     * the employee number is checked, the employee is inserted, and relations are built from
     * orgIdSet.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long add(EmployeeDto employeeDto) {
        // 添加校验逻辑
        addEmployeeValidationExt.execute(employeeDto);
        EmployeeEo employeeEo = new EmployeeEo();
        // orgIdSet and user are not copied onto the entity, because they are handled below as
        // relation rows and as a userId.
        DtoHelper.dto2Eo(employeeDto, employeeEo, "orgIdSet", "user");
        if (employeeDto.getUser() != null) {
            UserDto userDto = employeeDto.getUser();
            UserEo userEo;
            if (userDto.getId() != null) {
                userEo = userDas.selectByPrimaryKey(userDto.getId());
                if (userEo == null) {
                    throw new BizException(UserExceptionCode.USER_IDCHECK_FAIL.getCode(), "找不到对应记录,user.id:" + userDto.getId());
                }
                // 不允许一个用户对应多个员工时，直接返回已有员工
                if (!employeeDto.isAllowMultiUnderOrg()) {
                    // For example, if user 7 already has employees 12 and 15, the method returns
                    // 12 and skips the number check, the insert and all relation writes.
                    List<EmployeeEo> existEmployees = employeeDas.findByUserId(userEo.getId());
                    if (CollectionUtils.isNotEmpty(existEmployees)) {
                        // 目前只取前面一个返回
                        return existEmployees.get(0).getId();
                    }
                }
            } else {
                // The new user is created under the DTO's instance id, and its id then becomes the
                // employee's userId.
                userEo = userService.addUser(employeeDto.getInstanceId(), userDto);
            }

            employeeEo.setUserId(userEo.getId());
        }

        // Runs after user resolution, so a duplicate employee number throws only after any new
        // user has been added within this transaction.
        this.checkEmployeeNoUnique(employeeEo);

        // The id read after this insert is the one the DAS leaves on the entity, and it is used
        // both as the relation key and as the return value.
        employeeDas.insert(employeeEo);
        this.addEmployeeOrganizationRelation(employeeEo.getId(), employeeDto);
        return employeeEo.getId();
    }

    /**
     * A blank employee number skips the check. Otherwise the instance id is required (Spring
     * Assert throws IllegalArgumentException), and any employee with the same number in the same
     * instance is rejected. For example, storing "E001" again in instance 3 throws
     * EMPLOYEE_NO_EXIST_FAIL.
     */
    private void checkEmployeeNoUnique(EmployeeEo employeeEo) {
        if (StringUtils.isNotBlank(employeeEo.getEmployeeNo())) {
            Assert.notNull(employeeEo.getInstanceId(), "实例id不能为空");
            EmployeeEo select = new EmployeeEo();
            select.setEmployeeNo(employeeEo.getEmployeeNo());
            select.setInstanceId(employeeEo.getInstanceId());
            List<EmployeeEo> employeeEoList = employeeDas.select(select);
            if (CollectionUtils.isNotEmpty(employeeEoList)) {
                throw new BizException(UserExceptionCode.EMPLOYEE_NO_EXIST_FAIL.getCode(), UserExceptionCode.EMPLOYEE_NO_EXIST_FAIL.getMsg());
            }
        }

    }

    /**
     * Replace-all semantics: the employee's relations become exactly the organizations from
     * orgIdSet that exist. Because it is called through this, it runs in the caller's transaction
     * instead of through the Spring proxy.
     */
    @Transactional(rollbackFor = Exception.class)
    protected List<EmployeeOrgEo> addEmployeeOrganizationRelation(Long employeeId, EmployeeDto employeeDto) {
        // 先删除之前的关联关系，再保存新关联
        EmployeeOrgEo deleteOldParam = new EmployeeOrgEo();
        deleteOldParam.setEmployeeId(employeeId);
        // The delete comes before the insert, so a null or empty orgIdSet leaves the employee with
        // no organization rows.
        employeeOrganizationRelationDas.delete(deleteOldParam);

        Set<Long> orgIdSet = employeeDto.getOrgIdSet();
        List<EmployeeOrgEo> results = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orgIdSet)) {
            OrganizationEo organizationSelectParam = new OrganizationEo();
            // Only ids that resolve to organizations get rows. For example, orgIdSet {1, 2, 99}
            // with no organization 99 inserts two rows.
            organizationSelectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("id", orgIdSet).get());

            List<OrganizationEo> organizationEoList = organizationDas.select(organizationSelectParam);
            if (CollectionUtils.isNotEmpty(organizationEoList)) {
                // Looked up only when at least one organization matched, using the tenant id from
                // the DTO, not from the request context.
                Long orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(employeeDto.getTenantId());
                if (orgGroupId == null) {
                    throw new BizException("500", "orgGroupId不能为空");
                }

                results.addAll(organizationEoList.stream().map(organizationEo -> {
                    EmployeeOrgEo employeeOrganizationRelationEo = new EmployeeOrgEo();
                    employeeOrganizationRelationEo.setEmployeeId(employeeId);
                    // Every inserted row gets an empty-string extension.
                    employeeOrganizationRelationEo.setExtension("");
                    employeeOrganizationRelationEo.setOrgGroupId(orgGroupId);
                    employeeOrganizationRelationEo.setOrganizationId(organizationEo.getId());
                    employeeOrganizationRelationEo.setInstanceId(employeeDto.getInstanceId());
                    employeeOrganizationRelationEo.setTenantId(employeeDto.getTenantId());
                    return employeeOrganizationRelationEo;
                }).collect(Collectors.toList()));

                if (CollectionUtils.isNotEmpty(results)) {
                    employeeOrganizationRelationDas.insertBatch(results);
                }
            }
        }
        // The cache is written even when results is empty, so the key for this employee then holds
        // "[]" in place of the old list.
        String key = RedisKeyConstants.combineKey("findByEmployeeId", employeeId);
        cacheService.setCache(key, JSONObject.toJSONString(results));

        return results;
    }

    /**
     * Requires an id and an existing employee, otherwise it throws. It deletes the old relations
     * row by row, copies the DTO over the loaded entity (except user, orgIdSet and
     * organizationSet), and writes it with update. It then rebuilds relations from orgIdSet.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long modify(Long oldOrganizationId, EmployeeDto employeeDto) {

        AssertUtil.isTrue(employeeDto.getId() != null, "employeeDto的id不能为空");
        // 更新员工信息和员工-组织关联关系
        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(employeeDto.getId());
        AssertUtil.isTrue(employeeEo != null, UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getCode(), UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getMsg());

        // 删除旧的关联关系
        this.deleteEmployeeOrganizationRelation(employeeDto.getId());

        // The entity is loaded first and then overwritten from the DTO, so fields the DTO copy
        // does not touch keep their stored values.
        DtoHelper.dto2Eo(employeeDto, employeeEo, "user", "orgIdSet", "organizationSet");
        employeeDas.update(employeeEo);
        this.addEmployeeOrganizationRelation(employeeEo.getId(), employeeDto);
        return employeeEo.getId();
    }

    /**
     * Unlike modify, this copies every DTO field and writes with updateSelective. It still
     * rebuilds relations, so a DTO without orgIdSet clears all of the employee's organizations.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyEmployee(EmployeeDto employeeDto) {
        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(employeeDto.getId());

        AssertUtil.isTrue(employeeEo != null, UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getCode(), UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getMsg());

        DtoHelper.dto2Eo(employeeDto, employeeEo);
        employeeDas.updateSelective(employeeEo);
        this.addEmployeeOrganizationRelation(employeeEo.getId(), employeeDto);
    }

    /**
     * Reads the employee's relation rows, then deletes each one by its own id, which means one
     * delete call per row.
     */
    private void deleteEmployeeOrganizationRelation(Long employeeId) {
        List<EmployeeOrgEo> employeeOrganizationRelations = employeeOrganizationRelationDas.findByEmployeeId(employeeId);
        if (CollectionUtils.isNotEmpty(employeeOrganizationRelations)) {
            employeeOrganizationRelations.forEach(relation -> employeeOrganizationRelationDas.deleteById(relation.getId()));
        }
    }

    /**
     * @param organizationId    组织id
     * @param employeeDtoFilter 检索对象
     * @param pageNum           当前页码
     * @param pageSize          每页记录数
     * @return PageInfo<EmployeeDto>
     */
    @Override
    public PageInfo<EmployeeDto> queryPage(Long organizationId, EmployeeQueryReqDto employeeDtoFilter, Integer pageNum, Integer pageSize) {
        // PageHelper pages only the next query on this thread, so nothing may run between this
        // call and queryPage. The enrichment below runs per row on the already-paged list.
        PageHelper.startPage(pageNum, pageSize);
        List<EmployeeDto> list = employeeDas.queryPage(organizationId, employeeDtoFilter);
        if (employeeDtoFilter.getReturnWithUser()) {
            addUserDto(list);
        }
        if (employeeDtoFilter.getReturnWithOrgIds()) {
            // Each employee on the page costs two more queries, one for its relations and one for
            // the organizations.
            for (EmployeeDto employeeDto : list) {
                Set<Long> orgIdSet = queryOrgIds(employeeDto.getId(), employeeDto.getUserId());
                employeeDto.setOrgIdSet(orgIdSet);
            }
        }
        return new PageInfo<>(list);
    }

    /**
     * Returns the distinct organization ids of the employee's relations that still resolve through
     * findByIds, or an empty set when there are none. For example, relations to 4, 4 and 9 where 9
     * no longer exists give {4}.
     */
    private Set<Long> queryOrgIds(Long employeeId, Long userId) {
        Set<Long> orgIds = new HashSet<>();
        List<EmployeeOrgEo> relations = employeeOrganizationRelationDas.findByEmployeeId(employeeId);
        if (CollectionUtils.isNotEmpty(relations)) {
            Set<Long> orgIdSet = relations.stream().map(StdEmployeeOrgEo::getOrganizationId).collect(Collectors.toSet());
            List<OrganizationEo> eoList = organizationDas.findByIds(new ArrayList<>(orgIdSet));
            if (CollectionUtils.isNotEmpty(eoList)) {
                orgIds = eoList.stream().map(StdOrganizationEo::getId).collect(Collectors.toSet());
            }
        }
        return orgIds;
    }

    /**
     * Parses the filter string into an example EmployeeDto, passes userTypes through to the DAS,
     * and always attaches the user to each row.
     */
    @Override
    public PageInfo<EmployeeDto> queryPage(Long organizationId, String filter, String[] userTypes, Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum, pageSize);
        EmployeeDto employeeDto = QueryUtil.validateExampleAndReturn(filter, EmployeeDto.class);

        List<EmployeeDto> list = employeeDas.queryPage(organizationId, employeeDto, userTypes);

        addUserDto(list);

        return new PageInfo<>(list);
    }

    /**
     * Same parsing and paging as the overload above, but with no user or organization enrichment.
     */
    @Override
    public PageInfo<EmployeeDto> queryPageByActiveUser(String filter, Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum, pageSize);
        EmployeeDto employeeDto = QueryUtil.validateExampleAndReturn(filter, EmployeeDto.class);

        List<EmployeeDto> list = employeeDas.findByActiveUser(employeeDto);
        return new PageInfo<>(list);
    }

    /**
     * Each row triggers one user lookup, plus one personal-info lookup when that user has a
     * personId.
     */
    private void addUserDto(List<EmployeeDto> list) {
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(employeeDto -> {
                this.employeeAddUserDto(employeeDto);
            });
        }
    }

    /**
     * Throws EMPLOYEE__IDCHECK_FAIL for an unknown id. Otherwise it returns the employee with its
     * organizations as a set and its user attached.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public EmployeeDto detail(Long id) {
        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(id);
        if (employeeEo == null) {
            logger.info("查询员工信息，通过id查找员工信息异常" + id);
            throw new BizException(UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getCode(), UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getMsg());
        }
        List<OrganizationEo> organizationEos = organizationDas.findByEmployeeId(employeeEo.getId());
        Set<OrganizationDto> organizationDtos = new HashSet<>();

        DtoHelper.eoList2DtoList(organizationEos, organizationDtos, OrganizationDto.class);

        EmployeeDto employeeDto = new EmployeeDto();
        DtoHelper.eo2Dto(employeeEo, employeeDto);
        employeeDto.setOrganizationSet(organizationDtos);

        this.employeeAddUserDto(employeeDto);

        return employeeDto;
    }

    /**
     * An employee with no userId is left with user unset. When userId is set, a UserDto is always
     * attached, and it gets personal info only if the user exists and has a personId.
     */
    private void employeeAddUserDto(EmployeeDto employeeDto) {
        if (employeeDto.getUserId() != null) {
            UserEo userEo = this.userDas.selectByPrimaryKey(employeeDto.getUserId());
            UserDto userDto = new UserDto();
            DtoHelper.eo2Dto(userEo, userDto);

            if (userEo != null && userEo.getPersonId() != null) {
                PersonalInfoEo personalInfoEo = this.personalInfoDas.selectByPrimaryKey(userEo.getPersonId());
                PersonalInfoDto personalInfoDto = new PersonalInfoDto();
                DtoHelper.eo2Dto(personalInfoEo, personalInfoDto);
                userDto.setPersonalInfo(personalInfoDto);
            }

            employeeDto.setUser(userDto);
        }
    }

    /**
     * Throws for an unknown id. Otherwise it deletes the relation rows one by one, then logically
     * deletes the employee, and returns the same id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long remove(Long organizationId, Long id) {
        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(id);
        if (employeeEo == null) {
            logger.info("删除员工信息，通过id查找员工信息异常" + id);
            throw new BizException(UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getCode(), UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getMsg());
        }

        this.deleteEmployeeOrganizationRelation(id);
        employeeDas.logicDeleteById(id);
        return id;
    }

    /**
     * Each employee found for the user gets its organizations through one findByEmployeeId query
     * per employee.
     */
    @Override
    public List<EmployeeDto> queryByUserId(Long userId) {
        List<EmployeeEo> employeeList = employeeDas.findByUserId(userId);
        List<EmployeeDto> employeeDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(employeeList, employeeDtoList, EmployeeDto.class);

        employeeDtoList.forEach(employeeDto -> {
            List<OrganizationEo> organizationEos = organizationDas.findByEmployeeId(employeeDto.getId());
            Set<OrganizationDto> organizationDtoSet = Sets.newHashSet();
            DtoHelper.eoList2DtoList(organizationEos, organizationDtoSet, OrganizationDto.class);
            employeeDto.setOrganizationSet(organizationDtoSet);
        });
        return employeeDtoList;
    }

    /**
     * Takes comma-separated ids, at most 1000 segments. A non-numeric or empty segment makes
     * Long.valueOf throw NumberFormatException. Duplicates collapse in the set, so "5,7,5" queries
     * {5, 7}. Organizations are not attached.
     */
    @Override
    public List<EmployeeDto> queryByUserIdList(String userIds) {
        String[] idAy = userIds.split(",");
        AssertUtil.isTrue(idAy.length <= 1000, "ID 个数不能超过1000");
        Set<Long> idSet = Sets.newHashSet();
        for (String id : idAy) {
            idSet.add(Long.valueOf(id));
        }
        List<EmployeeEo> eoList = employeeDas.findByUserIdList(idSet);
        List<EmployeeDto> dtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoList, dtoList, EmployeeDto.class);
        return dtoList;
    }

    /**
     * Sets the same status on the employee and on its linked user. A missing employee throws
     * NON_EXIST_FAIL, while a missing or unset user is skipped. The user is written before the
     * employee.
     */
    @Override
    public void modifyStatus(Long employeeId, Integer status) {

        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(employeeId);

        if (employeeEo != null) {
            employeeEo.setStatus(status);

            if (employeeEo.getUserId() != null) {
                UserEo userEo = userDas.selectByPrimaryKey(employeeEo.getUserId());
                if (userEo != null) {
                    userEo.setStatus(status);
                    userDas.updateSelective(userEo);
                }
            }
            employeeDas.updateSelective(employeeEo);
        } else {
            throw new BizException(UserExceptionCode.NON_EXIST_FAIL.getCode(), UserExceptionCode.NON_EXIST_FAIL.getMsg());
        }

    }

    /**
     * Does no existence check. It logically deletes the employee, then deletes every relation row
     * matching the employee id with a single example-based delete.
     */
    @Override
    public void deleteEmployee(Long employeeId) {
        employeeDas.logicDeleteById(employeeId);
        EmployeeOrgEo relationEo = new EmployeeOrgEo();
        relationEo.setEmployeeId(employeeId);
        employeeOrganizationRelationDas.delete(relationEo);
    }

    /**
     * Idempotent for an existing pair, whose id is returned. Otherwise it builds relations for the
     * single org using tenant and instance ids from the request context. Since
     * addEmployeeOrganizationRelation replaces all rows, the employee ends up linked only to this
     * org. If the org does not exist, no row is made and the method throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addEmployeeOrgRelation(EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        EmployeeOrgEo relationEo = queryRelation(employeeOrgRelationReqDto.getEmployeeId(), employeeOrgRelationReqDto.getOrgId());
        if (relationEo != null) {
            return relationEo.getId();
        }

        EmployeeDto employeeDto = new EmployeeDto();
        HashSet<Long> orgIdSet = new HashSet<>();
        orgIdSet.add(employeeOrgRelationReqDto.getOrgId());
        employeeDto.setOrgIdSet(orgIdSet);
        employeeDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        employeeDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        List<EmployeeOrgEo> relationEos = this.addEmployeeOrganizationRelation(employeeOrgRelationReqDto.getEmployeeId(), employeeDto);
        if (CollectionUtils.isNotEmpty(relationEos)) {
            return relationEos.get(0).getId();
        }
        throw new BizException("添加员工-组织关系失败, db操作返回记录为空");
    }

    @Override
    public EmployeeOrgEo queryRelation(Long employeeId, Long orgId) {
        EmployeeOrgEo criteria = new EmployeeOrgEo();
        criteria.setEmployeeId(employeeId);
        criteria.setOrganizationId(orgId);
        PageInfo<EmployeeOrgEo> relationEos = employeeOrganizationRelationDas.selectPage(criteria, 1, 2);
        if (relationEos != null && CollectionUtils.isNotEmpty(relationEos.getList())) {
            return relationEos.getList().get(0);
        } else {
            return null;
        }
    }

    /**
     * Logically deletes the matched row by its id together with its userId and personId, and
     * returns that id, or null when no row matched. The change-org extension runs in both cases
     * with the org id and a one-element employee array.
     */
    @Override
    public Long removeEmployeeOrgRelation(EmployeeOrgRelationReqDto employeeOrgRelationReqDto) {
        EmployeeOrgEo relationEo = queryRelation(employeeOrgRelationReqDto.getEmployeeId(), employeeOrgRelationReqDto.getOrgId());
        Long id = null;
        if (relationEo != null) {
            EmployeeOrgEo deleteCriteria = new EmployeeOrgEo();
            deleteCriteria.setId(relationEo.getId());
            deleteCriteria.setUserId(relationEo.getUserId());
            deleteCriteria.setPersonId(relationEo.getPersonId());
            employeeOrganizationRelationDas.logicDelete(deleteCriteria);
            id = relationEo.getId();
        }
        employeeChangeOrgExt.execute(
                new OrgEmployeeVo(
                        employeeOrgRelationReqDto.getOrgId(),
                        new Long[]{employeeOrgRelationReqDto.getEmployeeId()}
                ));
        return id;
    }

    /**
     * Both records must exist and share a tenant. The link is rejected only when the employee's
     * current userId still resolves to a user; a userId that points to no user is overwritten.
     */
    @Override
    public void relateEmployeeUser(Long employeeId, Long userId) {
        UserEo userEo = userDas.selectByPrimaryKey(userId);
        AssertUtil.isTrue(userEo != null, UserExceptionCode.USER_IDCHECK_FAIL.getCode(), UserExceptionCode.USER_IDCHECK_FAIL.getMsg());
        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(employeeId);
        AssertUtil.isTrue(employeeEo != null, UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getCode(), UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getMsg());

        if (!userEo.getTenantId().equals(employeeEo.getTenantId())) {
            throw new BizException("角色与用户不在同一租户下");
        }

        if (null != employeeEo.getUserId()) {
            UserEo queryEo = this.userDas.selectByPrimaryKey(employeeEo.getUserId());
            if (queryEo != null) {
                throw new BizException("该员工已关联账号, 请先解除关联");
            }
        }

        employeeEo.setUserId(userId);
        employeeDas.updateSelective(employeeEo);
    }

    /**
     * Throws when the employee is missing or has no userId. It clears the userId, writes with
     * update, and then evicts the cache key built from "findByUserId" and the former user id.
     */
    @Override
    public void removeEmployeeUserRelation(Long employeeId) {
        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(employeeId);
        AssertUtil.isTrue(employeeEo != null, UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getCode(), UserExceptionCode.EMPLOYEE__IDCHECK_FAIL.getMsg());

        Long userId = employeeEo.getUserId();
        if (null == userId) {
            throw new BizException("该员工尚未关联账号");
        }

        employeeEo.setUserId(null);
        employeeDas.update(employeeEo);

        String key = RedisKeyConstants.combineKey("findByUserId", userId);
        this.cacheService.delCache(key);
    }

    /**
     * Collects the ids of users already linked to any employee of the current tenant (an unpaged
     * select), then pages the tenant's users, optionally matched by userName. If no user is
     * linked, this is a plain example page. Otherwise those ids are excluded: for example, with
     * users 3 and 8 linked, every other matching user is returned.
     */
    @Override
    public PageInfo<UserRespDto> queryNotRelateEmployeeUsers(String userName, Integer pageNum, Integer pageSize) {

        //关联过员工的用户ID列表
        EmployeeEo employeeEo = new EmployeeEo();
        employeeEo.setTenantId(iContext.tenantId());
        List<EmployeeEo> employeeEoList = employeeDas.select(employeeEo).stream().filter(related -> related.getUserId() != null).collect(Collectors.toList());
        List<Long> userIdList = null;
        if (CollectionUtils.isNotEmpty(employeeEoList)) {
            userIdList = employeeEoList.stream().map(StdEmployeeEo::getUserId).collect(Collectors.toList());
        }

        UserEo userEo = new UserEo();
        userEo.setTenantId(iContext.tenantId());
        if (StrUtil.isNotBlank(userName)) {
            userEo.setUserName(userName);
        }
        if (CollectionUtils.isEmpty(userIdList)){
            PageInfo<UserEo> eoPageInfo = userDas.selectPage(userEo, pageNum, pageSize);
            return QueryUtil.eoPage2DtoPage(eoPageInfo, UserRespDto.class);
        }
        // startPage must come directly before the exclusion query. new PageInfo then reads the
        // totals from the page-aware list that PageHelper returns.
        PageHelper.startPage(pageNum, pageSize);
        List<UserEo> eoList =  userDas.selectListNotInIdsAndUserInfo(userEo,userIdList);
        PageInfo<UserEo> eoPageInfo = new PageInfo(eoList);
        return QueryUtil.eoPage2DtoPage(eoPageInfo, UserRespDto.class);
    }

    /**
     * Makes the given employees the full membership of the organization. The org must exist and at
     * least one listed employee must exist. Unknown ids are dropped, so [1, 2, 3] with 3 missing
     * gives rows for 1 and 2. Relations these employees have to other organizations are left as
     * they are.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void reBindRelation(Long organizationId, EmployeeOrgRelationBatchUpdateReqDto employeeOrgRelationReqDto) {

        AssertUtil.isTrue(organizationDas.selectByPrimaryKey(organizationId) != null, UserExceptionCode.ORGANIZATION__IDCHECK_FAIL);

        List<Long> employeeIds = employeeOrgRelationReqDto.getEmployeeIds();
        EmployeeEo existedParam = new EmployeeEo();
        List<SqlFilter> existedSqlFilters = new ArrayList<>();
        SqlFilter existedSqlFilter = new SqlFilter();
        existedSqlFilter.setValue(Collection2SqlInConditionUtil.transefer(employeeIds, Long.class));
        existedSqlFilter.setOperator(SqlFilter.Operator.in);
        existedSqlFilter.setProperty("id");
        existedSqlFilters.add(existedSqlFilter);
        existedParam.setSqlFilters(existedSqlFilters);

        // Only the id column is read, because the ids are all the new rows need.
        List<EmployeeEo> existList = employeeDas.select(existedParam, "id");                      //校验员工id是否确实存在
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(existList), UserExceptionCode.EMPLOYEE__IDCHECK_FAIL);

        // The group is resolved from the request DTO's tenant, and a null result throws before any
        // deletion happens.
        Long orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(employeeOrgRelationReqDto.getTenantId());
        if (orgGroupId == null) {
            throw new BizException("500", "orgGroupId不能为空");
        }

        List<EmployeeOrgEo> relationEoList = existList.stream().map(employeeEo -> {
            EmployeeOrgEo employeeOrganizationRelationEo = new EmployeeOrgEo();
            employeeOrganizationRelationEo.setInstanceId(employeeOrgRelationReqDto.getInstanceId());
            employeeOrganizationRelationEo.setTenantId(employeeOrgRelationReqDto.getTenantId());
            employeeOrganizationRelationEo.setOrganizationId(organizationId);
            employeeOrganizationRelationEo.setEmployeeId(employeeEo.getId());
            employeeOrganizationRelationEo.setOrgGroupId(orgGroupId);
            return employeeOrganizationRelationEo;
        }).collect(Collectors.toList());


        // The delete runs after every check and after the new rows are built, so a failure above
        // leaves the org's existing relations untouched.
        EmployeeOrgEo deleteParam = new EmployeeOrgEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        SqlFilter sqlFilter = new SqlFilter();
        sqlFilter.setValue(organizationId);                                       //按组织id删除该组织下的所有关系
        sqlFilter.setOperator(SqlFilter.Operator.eq);
        sqlFilter.setProperty("organizationId");
        sqlFilters.add(sqlFilter);
        deleteParam.setSqlFilters(sqlFilters);
        employeeOrganizationRelationDas.delete(deleteParam);

        // The insert runs in the same transaction as the delete, so an insert failure rolls back
        // the delete as well.
        employeeOrganizationRelationDas.insertBatch(relationEoList);
    }


}
