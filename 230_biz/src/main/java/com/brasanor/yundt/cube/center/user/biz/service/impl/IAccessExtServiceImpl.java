/*
 * Builds a user's menu access within one organization by walking from the user to an employee
 * record, from the employee to role links, and from the roles to access resources. The class
 * extends the employee helper base class to reuse its header-based organization id lookup. A
 * missing link at any step is logged and answered with a response holding the user id and an empty
 * menu list instead of an exception. The access service's result is normalized in the same way.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.user.api.dto.response.UserAccessRespDto;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessExtService;
import com.brasanor.yundt.cube.center.user.biz.service.IAccessService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeExpandDas;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeRoleDas;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeRoleEo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class IAccessExtServiceImpl extends AbstractEmployeeExpandServiceImpl implements IAccessExtService {

    private static final Logger logger = LoggerFactory.getLogger(IAccessExtServiceImpl.class);

    @Resource
    private IAccessService accessService;
    @Resource
    private EmployeeExpandDas employeeExpandDas;
    @Resource
    private EmployeeRoleDas employeeRoleDas;

    @Resource
    private IRoleService roleService;

    @Override
    public UserAccessRespDto queryUserAccess(Long userId, String organizationId, Long instanceId) {
        UserAccessRespDto respDto = new UserAccessRespDto();
        respDto.setUserId(userId);
        respDto.setMenus(new ArrayList<>());
        if (StringUtils.isEmpty(organizationId)) {
            // An empty argument falls back to the request header or logging context through the
            // base class.
            organizationId = super.headerOrgId();
        }
        logger.info("请求头组织ID：{}", organizationId);
        // No organization id from any source means no access, so the user gets the empty default
        // response.
        if (StringUtils.isBlank(organizationId)) {
            logger.error("请求头缺失组织ID");
            return respDto;
        }

        // 1、根据人员和组织查询人员信息，获取员工id
        EmployeeExpandEo employeeExpandEoParams = new EmployeeExpandEo();
        employeeExpandEoParams.setUserId(userId);
        // The organization id must parse as a long; a non-numeric value throws
        // NumberFormatException here.
        employeeExpandEoParams.setOrganizationId(Long.valueOf(organizationId));
        List<EmployeeExpandEo> employeeExpandEoList = employeeExpandDas.select(employeeExpandEoParams);
        if (CollectionUtils.isEmpty(employeeExpandEoList)) {
            logger.error("找不到该人员信息：{}=={}", userId, organizationId);
            return respDto;
        }
        // 2、通过员工id，查询员工角色和组织关系，获取角色ids
        EmployeeRoleEo employeeRoleEoParams = new EmployeeRoleEo();
        employeeRoleEoParams.setUserId(userId);
        employeeRoleEoParams.setOrgId(Long.valueOf(organizationId));
        // When several employee records exist for this user and organization, only the first is
        // used.
        employeeRoleEoParams.setEmployeeId(employeeExpandEoList.get(0).getId());
        List<EmployeeRoleEo> employeeRoleEoList = employeeRoleDas.select(employeeRoleEoParams);
        if (CollectionUtils.isEmpty(employeeRoleEoList)) {
            logger.error("该人员无权限：{}", JSON.toJSONString(employeeRoleEoParams));
            return respDto;
        }
        // Collecting into a set means a role linked more than once is fetched only once.
        Set<Long> roleIds = employeeRoleEoList.stream().map(EmployeeRoleEo::getRoleId).collect(Collectors.toSet());
        // 3、通过角色id获取角色信息
        List<RoleEo> roleEos = roleService.queryByIds(roleIds);
        if (CollectionUtils.isEmpty(roleEos)) {
            logger.error("角色权限已删除：{}", JSON.toJSONString(roleIds));
            return respDto;
        }
        Set<RoleEo> roleSet = new HashSet<>(roleEos);
        Map<String, Object> filter = new HashMap<>();
        // The flag withNoFirstNode=1 is passed to the access service as a JSON filter string; what
        // it does is decided there.
        filter.put("withNoFirstNode", 1);
        respDto = accessService.queryUserAccessResources(respDto, roleSet, JSON.toJSONString(filter), instanceId);
        // The access service's return value replaces respDto, so a null result is rebuilt as the
        // empty default. Together with the menu check below, callers always receive a non-null
        // menu list.
        if (ObjectUtils.isEmpty(respDto)) {
            respDto = new UserAccessRespDto();
            respDto.setUserId(userId);
            respDto.setMenus(new ArrayList<>());
        }
        if (CollectionUtils.isEmpty(respDto.getMenus())) {
            respDto.setMenus(new ArrayList<>());
        }
        return respDto;
    }
}
