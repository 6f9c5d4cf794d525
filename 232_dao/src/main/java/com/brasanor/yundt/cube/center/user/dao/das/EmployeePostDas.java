/*
 * Employee–post data access: a VO-driven list through the injected EmployeePostMapper, and lookups
 * by one or many employee ids through the inherited select.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeePostMapper;
import com.brasanor.yundt.cube.center.user.dao.vo.EmployeePostQueryVo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 员工与职位 数据访问类
 */
@Repository
public class EmployeePostDas extends AbstractBaseDas<EmployeePostEo, Long> {

    @Resource
    protected EmployeePostMapper employeePostMapper;

    public List<EmployeePostEo> list(EmployeePostQueryVo employeePostQueryVo) {
        return employeePostMapper.list(employeePostQueryVo);
    }

    /**
     * 通过员工id查询员工岗位
     */
    public List<EmployeePostEo> selectByEmployeeId(Long employeeId) {
        // A null id skips the query and returns a new empty list, and a null select result is also
        // turned into an empty list, so this method never returns null.
        if (employeeId == null) {
            return Lists.newArrayList();
        }
        EmployeePostEo queryEo = new EmployeePostEo();
        queryEo.setEmployeeId(employeeId);
        List<EmployeePostEo> list = select(queryEo);
        return list == null ? Lists.newArrayList() : list;
    }

    /**
     * 通过员工id查询员工岗位
     */
    public List<EmployeePostEo> queryByEmployeeIds(List<Long> employeeIds) {
        // Unlike selectByEmployeeId, null or empty input returns null here.
        if (CollectionUtil.isEmpty(employeeIds)) {
            return null;
        }
        EmployeePostEo employeePostEo = new EmployeePostEo();
        List<SqlFilter> filters = new ArrayList<>();
        // The ids are joined into one comma-separated string for the IN filter, e.g. [5, 9]
        // becomes "5,9".
        filters.add(SqlFilter.in("employee_id", StringUtils.join(employeeIds, ",")));
        employeePostEo.setSqlFilters(filters);
        return select(employeePostEo, 1, 1000);
    }
}
