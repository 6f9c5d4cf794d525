/*
 * Manages employee records for a tenant: it creates, updates, re-statuses and logically deletes
 * employees, and reads them singly or in pages. Each write keeps two child relations in step:
 * employee-to-organization links and employee-to-post links. On update it replaces them wholesale,
 * and on delete it logically removes them. Writes run in one transaction and register an
 * after-commit callback, so the employee event service hears of a change only once the database
 * commit has succeeded. Cached lookups keyed by employee id or user id are evicted when
 * organization links change or an employee is removed.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.user.api.constants.RedisKeyConstants;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeEventService;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExtService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgGroupService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeOrgDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeePostDas;
import com.brasanor.yundt.cube.center.user.dao.das.OrganizationDas;
import com.brasanor.yundt.cube.center.user.dao.das.PostDas;
import com.brasanor.yundt.cube.center.user.dao.das.UserDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.OrganizationEo;
import com.brasanor.yundt.cube.center.user.dao.eo.PostEo;
import com.brasanor.yundt.cube.center.user.dao.eo.StdUserEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class EmployeeExtServiceImpl implements IEmployeeExtService {

    @Resource
    private EmployeeDas employeeDas;
    @Resource
    private EmployeePostDas employeePostDas;
    @Resource
    private EmployeeOrgDas employeeOrgDas;
    @Resource
    private OrganizationDas organizationDas;
    @Resource
    private IOrgGroupService orgGroupService;
    @Resource
    private UserDas userDas;
    @Resource
    private IEmployeeEventService employeeEventService;
    /**
     * Used only for eviction here: entries keyed by combining "findByEmployeeId" or "findByUserId"
     * with an id are dropped when an employee's organizations change or the employee is removed.
     */
    @Resource
    private ICacheService cacheService;
    @Resource
    private PostDas postDas;


    /**
     * Resolves the tenant for a request: an explicit id wins, otherwise the tenant of the current
     * request context is used. A result of null or 0 is rejected with a BizException, so callers
     * always get a usable non-zero tenant id.
     */
    private Long getTenantId(Long tenantId) {
        tenantId = tenantId == null ? ServiceContext.getContext().getRequestTenantId() : tenantId;
        if (tenantId == null) {
            throw new BizException("500", "租户Id不能为null");
        }
        if (tenantId == 0L) {
            throw new BizException("500", "租户Id不能为0");
        }
        return tenantId;
    }

    /**
     * 新建员工
     *
     * @param reqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addEmployee(EmployeeAddReqDto reqDto) {
        // The resolved tenant is written back into the request so the uniqueness check, the DTO
        // copy and the relation rows below all use the same tenant.
        reqDto.setTenantId(getTenantId(reqDto.getTenantId()));
        if (reqDto.getStatus() == null) {
            reqDto.setStatus(1);
        }
        // 校验工号唯一性
        EmployeeEo record = new EmployeeEo();
        record.setTenantId(reqDto.getTenantId());
        String employeeNo = reqDto.getEmployeeNo();
        record.setEmployeeNo(employeeNo);
        // Employee numbers must be unique within a tenant; the count is filtered on tenant and
        // number only, so the same number in another tenant does not conflict.
        if (employeeDas.count(record) > 0) {
            throw new BizException("500", "员工编号已存在");
        }

        // 创建员工
        EmployeeEo employeeEo = new EmployeeEo();
        DtoHelper.dto2Eo(reqDto, employeeEo);
        List<OrgOrgDto> employeeOrgDtos = reqDto.getOrgDtoList();
        // The insert must come first because the relation rows below need the new employee id read
        // back from the entity.
        employeeDas.insert(employeeEo);
        Long id = employeeEo.getId();
        Long tenantId = reqDto.getTenantId();
        //创建员工组织关系
        if (! CollectionUtils.isEmpty(employeeOrgDtos)) {
            insertBatchEmployeeOrg(employeeOrgDtos, tenantId, id, reqDto.getUserId());
        }

        List<Long> postIds = reqDto.getPostIds();
        //创建岗位数据
        if (! CollectionUtils.isEmpty(postIds)) {
            insertBatchEmployeePost(id, employeeNo, tenantId, postIds);
        }
        // The event is published only after a successful commit; on rollback the callback never
        // runs, so listeners never see an employee that was not saved.
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {

            @Override
            public void afterCommit() {
                employeeEventService.addEvent(employeeEo);
            }
        });
        return employeeEo.getId();
    }

    /**
     * Rejects a phone number already held by any employee of the tenant, including the one being
     * edited, so callers must skip this when the number is unchanged.
     */
    private void checkPhoneNum(Long tenantId, String phoneNum) {
        EmployeeEo query = new EmployeeEo();
        query.setTenantId(tenantId);
        query.setPhoneNum(phoneNum);
        if (employeeDas.count(query) > 0) {
            throw new BizException("500", "联系方式已存在");
        }
    }

    private void insertBatchEmployeeOrg(List<OrgOrgDto> employeeOrgDtos, Long tenantId, Long employeeId, Long userId) {
        // Counts links that carry no org group; the default human-resources group is looked up
        // only when at least one such link exists. For example, three links of which one lacks a
        // group cause a single lookup, and that one link takes the default.
        long existNull = employeeOrgDtos.stream().filter(e -> e.getOrgGroupId() == null).count();

        Long orgGroupId = null;
        if (existNull > 0) {
            orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(tenantId);
            if (orgGroupId == null) {
                throw new BizException("500", "orgGroupId不能为空");
            }
        }
        final Long finalOrgGroupId = orgGroupId;
        List<EmployeeOrgEo> employeeOrgEos = employeeOrgDtos.stream().map(e -> {
            EmployeeOrgEo eo = new EmployeeOrgEo();
            eo.setTenantId(tenantId);
            eo.setEmployeeId(employeeId);
            // An org group given on the link is kept; only missing ones fall back to the tenant
            // default resolved above.
            eo.setOrgGroupId(e.getOrgGroupId() == null ? finalOrgGroupId : e.getOrgGroupId());
            eo.setOrganizationId(e.getOrgId());
            eo.setUserId(userId);
            eo.setExtension("");
            return eo;
        }).collect(Collectors.toList());
        employeeOrgDas.insertBatch(employeeOrgEos);
    }

    private void insertBatchEmployeePost(Long employeeId, String employeeNo, Long tenantId, List<Long> postIds) {
        List<EmployeePostEo> employeePostEoList = postIds.stream().map(e -> {
            EmployeePostEo eo = new EmployeePostEo();
            eo.setTenantId(tenantId);
            eo.setEmployeeId(employeeId);
            eo.setEmployeeNo(employeeNo);
            eo.setPostId(e);
            // One primary-key lookup per post id; when the post is not found the link is still
            // inserted, just without a post code.
            PostEo postEo = postDas.selectByPrimaryKey(e);
            if(postEo != null){
                eo.setPostCode(postEo.getCode());
            }
            eo.setStatus(1);
            eo.setExtension("");
            return eo;
        }).collect(Collectors.toList());
        employeePostDas.insertBatch(employeePostEoList);
    }

    /**
     * 修改员工
     *
     * @param reqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyEmployee(EmployeeModifyReqDto reqDto) {
        Long id = reqDto.getId();
        EmployeeEo empDb = employeeDas.selectByPrimaryKey(id);
        if (empDb == null) {
            // An unknown id is ignored silently: nothing is updated and no event is registered.
            return;
        }
        reqDto.setTenantId(getTenantId(reqDto.getTenantId()));
        // 手机号变更，需要校验手机号唯一
        if (StrUtil.isNotBlank(reqDto.getPhoneNum())) {
            // The uniqueness check runs only when a non-blank number differs from the stored one,
            // so re-sending the employee's current number does not fail against its own row.
            if (ObjectUtil.notEqual(reqDto.getPhoneNum(), empDb.getPhoneNum())) {
                checkPhoneNum(reqDto.getTenantId(), reqDto.getPhoneNum());
            }
        }
        // 更新员工，租户和工号不可修改
        EmployeeEo employeeEo = new EmployeeEo();
        DtoHelper.dto2Eo(reqDto, employeeEo);
        // Tenant and employee number are cleared so the selective update leaves those stored
        // columns as they are, as the comment above requires.
        employeeEo.setTenantId(null);
        employeeEo.setEmployeeNo(null);
        employeeDas.updateSelective(employeeEo);

        List<OrgOrgDto> employeeOrgDtos = reqDto.getOrgDtoList();
        // The relations use the stored tenant, not the request tenant, so the delete and re-insert
        // always hit the rows belonging to this employee.
        Long tenantId = empDb.getTenantId();
        // A null list means leave organization links untouched; an empty list deletes all links
        // and inserts none; a non-empty list replaces the links entirely.
        if (employeeOrgDtos != null) {
            EmployeeOrgEo eo = new EmployeeOrgEo();
            eo.setTenantId(tenantId);
            eo.setEmployeeId(id);
            employeeOrgDas.delete(eo);
            if (employeeOrgDtos.size() > 0) {
                insertBatchEmployeeOrg(employeeOrgDtos, tenantId, id, reqDto.getUserId());
            }
            //修改员工组织时 清理缓存
            String key = RedisKeyConstants.combineKey("findByEmployeeId", employeeEo.getId());
            cacheService.delCache(key);
        }

        List<Long> postIds = reqDto.getPostIds();
        // Same replace rule as for organizations: null keeps the current posts, empty removes them
        // all, otherwise the given post ids become the full set.
        if (postIds != null) {
            EmployeePostEo eo = new EmployeePostEo();
            eo.setTenantId(tenantId);
            eo.setEmployeeId(id);
            employeePostDas.delete(eo);
            if (postIds.size() > 0) {
                // The stored employee number is used for post rows, since the request's number is
                // never applied to the employee.
                insertBatchEmployeePost(id, empDb.getEmployeeNo(), tenantId, postIds);
            }
        }
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {

            @Override
            public void afterCommit() {
                employeeEventService.updateEvent(employeeEo);
            }
        });
    }

    /**
     * 更新员工状态
     *
     * @param ids
     * @param status
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void changeEmployeeStatus(String ids, Integer status) {
        if (! StringUtils.hasText(ids)) {
            throw new BizException("500", "ids不能为空");
        }
        // Only 0 (disabled) and 1 (enabled) are accepted; anything else, or null, fails before any
        // row is touched.
        if (status == null || !Arrays.asList(0, 1).contains(status)) {
            throw new BizException("500", "状态只为禁用0,启用1");
        }
        List<EmployeeEo> employeeEos = new ArrayList<>();
        // Ids are comma-separated and trimmed; a part that is not a number, such as the empty
        // middle part of "1,,2", throws and rolls the whole transaction back. Ids with no matching
        // employee are skipped.
        Arrays.stream(ids.split(",")).forEach(idStr -> {
            Long id = Long.valueOf(idStr.trim());
            EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(id);
            if (employeeEo != null) {
                employeeEos.add(employeeEo);
                // The status is set on the loaded entity, so the object passed to the event after
                // commit already carries the new status.
                employeeEo.setStatus(status);
                employeeDas.updateSelective(employeeEo);
            }
        });
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {

            @Override
            public void afterCommit() {
                employeeEos.forEach(employeeEo -> {
                    employeeEventService.updateEvent(employeeEo);
                });
            }
        });
    }

    /**
     * 删除员工
     *
     * @param ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeEmployee(String ids) {
        List<EmployeeEo> employeeEos = new ArrayList<>();
        // Same comma-separated format as for status changes; unknown ids are skipped, and a
        // malformed part aborts and rolls back every removal.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            Long idLong = Long.valueOf(id.trim());
            EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(idLong);
            if (employeeEo != null) {
                employeeEos.add(employeeEo);
                employeeDas.logicDeleteById(idLong);
                // 删除员工组织关系
                EmployeeOrgEo employeeOrgEo = new EmployeeOrgEo();
                employeeOrgEo.setTenantId(employeeEo.getTenantId());
                employeeOrgEo.setEmployeeId(employeeEo.getId());
                // Links are matched by tenant and employee id, so all of this employee's
                // organization and post links are logically removed along with the employee.
                employeeOrgDas.logicDelete(employeeOrgEo);
                // 删除员工岗位
                EmployeePostEo employeePostEo = new EmployeePostEo();
                employeePostEo.setTenantId(employeeEo.getTenantId());
                employeePostEo.setEmployeeId(idLong);
                employeePostDas.logicDelete(employeePostEo);
                // An employee with a linked user also has a cached entry keyed by user id; it is
                // evicted alongside the entry keyed by employee id.
                if(employeeEo.getUserId() != null){
                    String key = RedisKeyConstants.combineKey("findByUserId", employeeEo.getUserId());
                    cacheService.delCache(key);
                }
                //清理缓存
                String key = RedisKeyConstants.combineKey("findByEmployeeId",employeeEo.getId());
                cacheService.delCache(key);

            }
        }
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {

            @Override
            public void afterCommit() {
                employeeEos.forEach(employeeEo -> {
                    // The marker is set only on the in-memory copies handed to the delete event;
                    // the entities were loaded before the logical delete, so they do not yet carry
                    // it.
                    employeeEo.setDr(1);
                    employeeEventService.deleteEvent(employeeEo);
                });
            }
        });
    }

    /**
     * Builds the full view of one employee: base fields, organization links, posts, and the user
     * name when the linked user still exists. Returns null for an unknown id.
     */
    @Override
    public EmployeeRespDto queryById(Long id) {
        EmployeeEo employeeEo = employeeDas.selectByPrimaryKey(id);
        if (employeeEo == null) {
            return null;
        }
        EmployeeRespDto employeeRespDto = new EmployeeRespDto();
        DtoHelper.eo2Dto(employeeEo, employeeRespDto);
        Long tenantId = employeeEo.getTenantId();
        // The second argument is passed as null so the lookup is filtered by tenant and employee
        // id alone.
        List<OrgOrgDto> orgDtos = employeeDas.selectOrg(tenantId, null, id);
        employeeRespDto.setOrgDtoList(orgDtos);
        employeeRespDto.setPostDtoList(employeeDas.selectPost(tenantId, null, id));
        //补充userName
        if (employeeRespDto.getUserId() != null) {
            UserEo userEo = userDas.selectByPrimaryKey(employeeRespDto.getUserId());
            if (userEo != null) {
                employeeRespDto.setUserName(userEo.getUserName());
            }
        }
        return employeeRespDto;
    }

    @Override
    public EmployeeRespDto queryByUserId() {
        Long userId = ServiceContext.getContext().getRequestUserId();
        Assert.notNull(userId, "用户id不能为空！");
        List<EmployeeEo> employeeList = employeeDas.findByUserId(userId);
        if (CollectionUtil.isNotEmpty(employeeList)) {
            return queryById(employeeList.get(0).getId());
        }
        return null;
    }

    @Override
    public PageInfo<EmployeeRespDto> queryByPage(EmployeeExtQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        reqDto.setTenantId(getTenantId(reqDto.getTenantId()));
        // 没有选择人力组织，查询默认人力组织
        if (reqDto.getOrgGroupId() == null) {
            Long orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(reqDto.getTenantId());
            if (orgGroupId == null) {
                throw new BizException("500", "orgGroupId不能为空");
            }
            reqDto.setOrgGroupId(orgGroupId);
        }

        if (reqDto.getUserId() != null) {
            reqDto.setUserIdList(Collections.singletonList(reqDto.getUserId()));
        } else {
            // A user name is matched as a substring against user names, and the ids of the
            // matching users become the filter.
            if (StrUtil.isNotBlank(reqDto.getUserName())) {
                UserEo queryEo = new UserEo();
                queryEo.setSqlFilters(Collections.singletonList(
                        SqlFilter.like("user_name", "%" + reqDto.getUserName() + "%")));
                List<UserEo> userEoList = userDas.select(queryEo, 1, 100);
                if (CollectionUtil.isNotEmpty(userEoList)) {
                    reqDto.setUserIdList(userEoList.stream().map(BaseEo::getId).collect(Collectors.toList()));
                }
            }
        }
        // When users were found, the other filters are dropped and the page is driven by user ids
        // alone. When a user id or name was given but matched nothing, an empty page is returned
        // at once instead of an unfiltered listing.
        if (CollectionUtil.isNotEmpty(reqDto.getUserIdList())) {
            // userId匹配到用户忽略其他条件
            reqDto.setEmployeeNo(null);
            reqDto.setName(null);
            reqDto.setOrgId(null);
            reqDto.setStatus(null);
            reqDto.setPhoneNum(null);
        } else if (reqDto.getUserId() != null || StrUtil.isNotBlank(reqDto.getUserName())) {
            // userId、userName匹配不到用户直接返回
            return new PageInfo<>();
        }
        pageNum = pageNum == null ? 1 : pageNum;
        pageSize = pageSize == null ? 10 : pageSize;
        // PageHelper pages the next query run on this thread, so startPage must stay directly
        // before selectOrgGroupEmployee; the PageInfo built at the end then reads the totals from
        // that paged result.
        PageHelper.startPage(pageNum, pageSize);
        List<EmployeeRespDto> dtoList = employeeDas.selectOrgGroupEmployee(reqDto);
        if (Boolean.TRUE.equals(reqDto.getWithOrg())) {
            dtoList.forEach(dto -> {
                String orgIdsStr = dto.getOrgIds();
                if (StringUtils.hasText(orgIdsStr)) {
                    // The organization ids arrive as one comma-separated string per row, for
                    // example "3,7" becomes [3, 7], which is then resolved to names in a single
                    // query per employee.
                    List<Long> orgIds = Arrays.stream(orgIdsStr.split(","))
                            .map(Long::parseLong)
                            .collect(Collectors.toList());
                    List<OrganizationEo> organizationEos = organizationDas.selectByIds(orgIds);
                    List<OrgOrgDto> orgDtos = organizationEos.stream().map(e -> {
                        OrgOrgDto orgOrgDto = new OrgOrgDto();
                        orgOrgDto.setOrgGroupId(dto.getOrgGroupId());
                        orgOrgDto.setOrgId(e.getId());
                        orgOrgDto.setOrgName(e.getName());
                        return orgOrgDto;
                    }).collect(Collectors.toList());
                    dto.setOrgDtoList(orgDtos);
                }
            });
        }
        if (Boolean.TRUE.equals(reqDto.getWithPost())) {
            // 补充岗位数据
            dtoList.forEach(e -> e.setPostDtoList(employeeDas.selectPost(e.getTenantId(), null, e.getId())));
        }
        if (Boolean.TRUE.equals(reqDto.getWithUserName())) {
            Set<Long> userIds = dtoList.stream().filter(dto -> dto.getUserId() != null).map(EmployeeRespDto::getUserId).collect(Collectors.toSet());
            if (userIds.size() > 0) {
                List<UserEo> userEoList = userDas.findByIds(userIds);
                if (! CollectionUtils.isEmpty(userEoList)) {
                    // Only users that still exist enter the map. An employee whose user is missing
                    // or has a blank name has its user id cleared, and if no user is found at all,
                    // every row's user id is cleared.
                    Map<Long, String> userId2UserNameMap = userEoList.stream().collect(Collectors.toMap(BaseEo::getId, StdUserEo::getUserName));
                    dtoList.forEach(dto -> {
                        if (dto.getUserId() != null) {
                            String userName = userId2UserNameMap.get(dto.getUserId());
                            if (StrUtil.isNotBlank(userName)) {
                                dto.setUserName(userName);
                            } else {
                                dto.setUserId(null);
                            }
                        }
                    });
                } else {
                    dtoList.forEach(dto -> {
                        dto.setUserId(null);
                    });
                }
            }
        }

        return new PageInfo<>(dtoList);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBatchEmployee(List<EmployeeAddReqDto> addReqDtoList) {
        //数据校验
        if (CollectionUtil.isEmpty(addReqDtoList)) {
            throw new BizException("500", "员工信息为空！");
        }
        Long tenantId = ServiceContext.getContext().getRequestTenantId();
        paramCheck(addReqDtoList, tenantId);

        Long orgGroupId = orgGroupService.queryDefaultHumanOrgGroup(tenantId);
        if (orgGroupId == null) {
            throw new BizException("500", "orgGroupId不能为空");
        }

        List<EmployeeEo> employeeEoList = new ArrayList<>(addReqDtoList.size());
        List<EmployeeOrgEo> employeeOrgEoList = new ArrayList<>();
        // A list kept parallel to the relation list, holding each relation's owning employee at
        // the same index. For example, employee A with two organizations and B with one gives
        // relations [a1, a2, b1] and owners [A, A, B].
        List<EmployeeEo> orgOwnerList = new ArrayList<>();
        addReqDtoList.forEach(employeeAddReqDto -> {
            if (employeeAddReqDto.getStatus() == null) {
                employeeAddReqDto.setStatus(1);
            }

            EmployeeEo employeeEo = new EmployeeEo();
            DtoHelper.dto2Eo(employeeAddReqDto, employeeEo);
            employeeEo.setExtension("");
            employeeEo.setTenantId(tenantId);
            employeeEoList.add(employeeEo);

            if (! CollectionUtils.isEmpty(employeeAddReqDto.getOrgDtoList())) // 创建员工组织关系
            {
                List<EmployeeOrgEo> employeeOrgEos = employeeAddReqDto.getOrgDtoList().stream().map(e -> {
                    EmployeeOrgEo eo = new EmployeeOrgEo();
                    eo.setTenantId(tenantId);
                    // Ids are not known before the batch insert; the employee id set here is
                    // overwritten with the owner's id once the employees have been inserted.
                    eo.setEmployeeId(employeeEo.getId());
                    eo.setOrgGroupId(e.getOrgGroupId() == null ? orgGroupId : e.getOrgGroupId());
                    eo.setOrganizationId(e.getOrgId());
                    eo.setUserId(employeeAddReqDto.getUserId());
                    eo.setExtension("");
                    return eo;
                }).collect(Collectors.toList());
                employeeOrgEoList.addAll(employeeOrgEos);
                employeeOrgEos.forEach(eo -> orgOwnerList.add(employeeEo));
            }
        });

        employeeDas.insertBatch(employeeEoList);
        // Walks both parallel lists by index and copies each owner's id, read from the entity
        // after the batch insert, into its relation before that batch is inserted.
        for (int i = 0; i < employeeOrgEoList.size(); i++) {
            employeeOrgEoList.get(i).setEmployeeId(orgOwnerList.get(i).getId());
        }
        employeeOrgDas.insertBatch(employeeOrgEoList);
    }

    /**
     * 根据员工编号查询员工
     *
     * @param employeeNo
     * @return
     */
    @Override
    public EmployeeRespDto queryByEmployeeNo(String employeeNo) {
        EmployeeEo employeeEo = new EmployeeEo();
        employeeEo.setEmployeeNo(employeeNo);
        // Looks up one employee by number within the request tenant; only the base fields are
        // copied, with no organization, post or user name data.
        employeeEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
        EmployeeEo oldEo = employeeDas.selectOne(employeeEo);
        if (oldEo == null) {
            return null;
        }
        EmployeeRespDto employeeRespDto = new EmployeeRespDto();
        DtoHelper.eo2Dto(oldEo, employeeRespDto);
        return employeeRespDto;
    }

    private void paramCheck(List<EmployeeAddReqDto> addReqDtoList, Long tenantId) {
        //工号重复性校验
        Set<String> employeeNoSet = addReqDtoList.stream().filter(dto -> StrUtil.isNotBlank(dto.getEmployeeNo())).map(EmployeeAddReqDto::getEmployeeNo).collect(Collectors.toSet());
        // Blank numbers are left out of the set, so a blank number also trips this check: three
        // requests with one blank number give a set of two, which is less than three, and the
        // batch is rejected as duplicated.
        if (employeeNoSet.size() < addReqDtoList.size()) {
            throw new BizException("500", "员工编号重复！");
        }

        //工号存在性校验
        EmployeeEo record = new EmployeeEo();
        record.setTenantId(tenantId);
        // A single IN query checks every number in the batch against the tenant's existing
        // employees; any match rejects the whole batch.
        record.setSqlFilters(Collections.singletonList(SqlFilter.in("employee_no", employeeNoSet)));
        if (employeeDas.count(record) > 0) {
            throw new BizException("500", "员工编号已存在!");
        }
    }

}
