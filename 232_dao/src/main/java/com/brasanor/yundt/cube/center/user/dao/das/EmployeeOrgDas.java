/*
 * Employee–organization relation access: example- and filter-based lookups through the inherited
 * select, plus user queries handed to an injected EmployeeOrgMapper.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeOrgEo;
import com.brasanor.yundt.cube.center.user.dao.eo.UserEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeeOrgMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 人与组织机构关系 数据访问
 */
@Repository
public class EmployeeOrgDas extends AbstractBaseDas<EmployeeOrgEo, Long> {


    @Resource
    private EmployeeOrgMapper employeeOrgMapper;

    /**
     * 根据员工id查询 EmployeeOrganizationRelation
     */
    public List<EmployeeOrgEo> findByEmployeeId(Long employeeId) {
        // Only employeeId is set on the example passed to the inherited select.
        EmployeeOrgEo employeeOrganizationRelationEo = new EmployeeOrgEo();
        employeeOrganizationRelationEo.setEmployeeId(employeeId);
        return select(employeeOrganizationRelationEo);
    }

    /**
     * 根据员工id查询 EmployeeOrganizationRelation
     */
    public List<EmployeeOrgEo> findByEmployeeIds(List<Long> employeeIds) {
        // Null or empty input returns null, not an empty list, so callers must check for null.
        if (CollectionUtils.isNotEmpty(employeeIds)) {
            List<SqlFilter> sqlFilters = new ArrayList<SqlFilter>();
            // The ids are joined into one comma-separated string for the IN filter on employee_id,
            // e.g. [3, 7] becomes "3,7".
            sqlFilters.add(SqlFilter.in("employee_id", StringUtils.join(employeeIds, ",")));
            EmployeeOrgEo relationEo = new EmployeeOrgEo();
            relationEo.setSqlFilters(sqlFilters);
            return select(relationEo);
        }
        return null;
    }

    /**
     * The page object goes to the mapper, and its IPage result is returned as is.
     */
    public IPage<UserEo> selectUserPage(Page<UserEo> page, UserEo queryEo) {
        return employeeOrgMapper.selectUserPage(page, queryEo);
    }

    public List<UserEo> selectUsers(UserEo queryEo) {
        return employeeOrgMapper.selectUsers(queryEo);
    }
}
