package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;

/**
 * 员工组织关系DAO
 */
public interface EmployeeOrganizationRelationMapper extends BaseMapper<EmployeeOrgEo> {
}
