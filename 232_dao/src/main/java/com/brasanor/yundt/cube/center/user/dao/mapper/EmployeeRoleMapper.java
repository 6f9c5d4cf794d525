/*
 * MyBatis mapper for employee-role rows, with one custom query that takes lists of role ids and
 * organization ids bound as roleIds and orgIds.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeRoleEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmployeeRoleMapper extends BaseMapper<EmployeeRoleEo> {

    List<RoleDto> queryRoleRelationCountList(@Param("roleIds") List<Long> roleIds, @Param("orgIds") List<String> orgIds);
}
