/*
 * Creates, updates and lists employee-role links, counts role relations, and, through a deprecated
 * path, makes an employee the super administrator of an organization. Add and modify share the
 * private check that requires employee, organization, role id and role code, then copy the request
 * onto an entity stamped with the instance id. setSuperAdmin first logically deletes the links
 * that the employees returned by queryByRole have to the admin role. It then reuses
 * addEmployeeRole for the insert, so both steps run inside its transaction and roll back together.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.RoleAccessDto;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.util.AssertUtil;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExpandService;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeRoleDas;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeRoleEo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>员工角色service 实现</p>
 *
 */
@Service
public class EmployeeRoleServiceImpl implements IEmployeeRoleService {

    private static final Logger logger = LoggerFactory.getLogger(EmployeeRoleServiceImpl.class);

    @Resource
    private EmployeeRoleDas employeeRoleDas;
    @Resource
    private IRoleService roleService;
    @Resource
    private IEmployeeExpandService employeeExpandService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addEmployeeRole(Long instanceId, EmployeeRoleReqDto reqDto) {
        this.check(reqDto);
        EmployeeRoleEo employeeRoleEo = new EmployeeRoleEo();
        BeanUtils.copyProperties(reqDto, employeeRoleEo);
        employeeRoleEo.setInstanceId(instanceId);
        this.employeeRoleDas.insert(employeeRoleEo);
        return employeeRoleEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyEmployeeRole(Long instanceId, EmployeeRoleReqDto reqDto) {
        // Unlike add, modify requires an id before the shared field checks run.
        AssertUtil.assertNotNull(reqDto.getId(), "主键ID不能为空");
        this.check(reqDto);
        EmployeeRoleEo employeeRoleEo = new EmployeeRoleEo();
        BeanUtils.copyProperties(reqDto, employeeRoleEo);
        employeeRoleEo.setInstanceId(instanceId);
        this.employeeRoleDas.update(employeeRoleEo);
    }

    @Override
    public List<RoleDto> queryRoleRelationCount(List<Long> roleIds, List<String> orgIds) {
        // Delegates unchanged to the data-access query, and neither list is validated here.
        return this.employeeRoleDas.queryRoleRelationCountList(roleIds, orgIds);
    }

    @Override
    @Deprecated
    @Transactional(rollbackFor = Exception.class)
    public Long setSuperAdmin(Long instanceId, EmployeeRoleReqDto reqDto) {
        RoleAccessDto role = roleService.queryById(reqDto.getRoleId());
        AssertUtil.assertNotNull(role, "找不到对应的角色：" + reqDto.getRoleId());
        // Fails unless the role's code equals "admin_code": isFalse rejects when its argument is
        // true, that is, when the code differs.
        AssertUtil.isFalse(!role.getCode().equals("admin_code"), "请求角色不是超级管理员角色");
        // Employees currently holding this role for the instance and organization; only their
        // links to this role are logically deleted, and other roles they hold are untouched.
        List<EmployeeExtRespDto> employeeList = employeeExpandService.queryByRole(reqDto.getRoleId(), instanceId, String.valueOf(reqDto.getOrgId()));
        if (CollectionUtil.isNotEmpty(employeeList)) {
            List<Long> employeeIds = employeeList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("employee_id", employeeIds));
            sqlFilters.add(SqlFilter.eq("role_id", reqDto.getRoleId()));
            EmployeeRoleEo eo = new EmployeeRoleEo();
            eo.setSqlFilters(sqlFilters);
            employeeRoleDas.logicDelete(eo);
        }
        // The flag is set on the request so that the property copy inside addEmployeeRole can
        // carry it to the new entity. The normal field checks still apply.
        reqDto.setSuperAdmin(1);
        return addEmployeeRole(instanceId, reqDto);
    }

    @Override
    public List<EmployeeRoleRespDto> queryList(EmployeeRoleReqDto reqDto) {
        logger.info("员工角色关系信息查询列表：{}", JSON.toJSONString(reqDto));
        // 1、参数校验
        if (CollectionUtil.isEmpty(reqDto.getOrgIdList()) && CollectionUtil.isEmpty(reqDto.getEmployeeIdList())) {
            throw new BizException("-1", "请求参数异常，组织id集合与员工id集合不能同时为空");
        }
        // Each IN clause is added only when its list is non-empty, so a missing list never becomes
        // an empty IN condition.
        List<EmployeeRoleEo> employeeRoleEoList = employeeRoleDas.filter()
                .in(CollectionUtil.isNotEmpty(reqDto.getEmployeeIdList()), "employee_id", reqDto.getEmployeeIdList())
                .in(CollectionUtil.isNotEmpty(reqDto.getOrgIdList()), "org_id", reqDto.getOrgIdList())
                .list();
        // When no rows match, the result is an empty list, never null.
        List<EmployeeRoleRespDto> employeeRoleRespDtoList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(employeeRoleEoList)) {
            CubeBeanUtils.copyCollection(employeeRoleRespDtoList, employeeRoleEoList, EmployeeRoleRespDto.class);
        }
        return employeeRoleRespDtoList;
    }

    /**
     * Each missing field fails with its own message before any database work.
     */
    private void check(EmployeeRoleReqDto reqDto) {
        AssertUtil.assertNotNull(reqDto.getEmployeeId(), "人员ID不能为空");
        AssertUtil.assertNotNull(reqDto.getOrgId(), "组织ID不能为空");
        AssertUtil.assertNotNull(reqDto.getRoleId(), "角色ID不能为空");
        AssertUtil.assertNotBlank(reqDto.getRoleCode(), "角色编码不能为空");
    }

}
