/*
 * Repository for employee-role rows: generic CRUD from AbstractBaseDas, plus one query passed to
 * EmployeeRoleMapper that returns RoleDto rows for given role ids and organization ids.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeeRoleMapper;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeRoleEo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class EmployeeRoleDas extends AbstractBaseDas<EmployeeRoleEo, Long> {

    @Resource
    private EmployeeRoleMapper employeeRoleMapper;

    /**
     * Organization ids are strings here while role ids are Long; both lists go to the mapper
     * unchanged.
     */
    public List<RoleDto> queryRoleRelationCountList(List<Long> roleIds, List<String> orgIds) {
        return employeeRoleMapper.queryRoleRelationCountList(roleIds, orgIds);
    }
}
