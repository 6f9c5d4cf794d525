/*
 * Maintains links between employees and their ids in a third-party system, stored as
 * EmployeeThirdEo rows keyed by employee id and a source type. Each operation builds an example
 * entity through query or in and hands it to EmployeeThirdDas, which selects or logically deletes
 * matching rows. List variants add an SQL IN filter on one column. Lookups return a DTO copy or
 * raw entities. Most list methods return or do nothing on a null or empty list before reaching the
 * database.
 */
package com.brasanor.yundt.cube.center.user.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeThirdReqDto;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeThirdService;
import com.brasanor.yundt.cube.center.user.dao.das.EmployeeThirdDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeThirdEo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 员工与第三方员工的关联（us_r_employee_third）
 */
@Service
public class EmployeeThirdServiceImpl implements IEmployeeThirdService {

    @Resource
    private EmployeeThirdDas employeeThirdDas;

    /**
     * Copies matching properties from the request into a fresh entity and inserts it. The returned
     * id is read from the entity after the insert, so it relies on the insert filling in the
     * generated key.
     */
    @Override
    public Long addUserThird(EmployeeThirdReqDto third) {
        EmployeeThirdEo eo = new EmployeeThirdEo();
        CubeBeanUtils.copyProperties(eo, third);
        employeeThirdDas.insert(eo);
        return eo.getId();
    }

    @Override
    public void removeUserThird(Long userId, Integer source) {
        // Logical delete keyed by the example built from employee id and source type; rows stay in
        // the table.
        employeeThirdDas.logicDelete(query(userId, source));
    }

    @Override
    public EmployeeThirdReqDto queryById(Long userId, Integer thirdCode) {
        // Only the first row of the result is copied into a DTO; an empty result gives null.
        List<EmployeeThirdEo> eos = employeeThirdDas.select(query(userId, thirdCode), 1, 1);
        if (CollectionUtils.isEmpty(eos)) {
            return null;
        }
        EmployeeThirdReqDto dto = new EmployeeThirdReqDto();
        CubeBeanUtils.copyProperties(dto, eos.get(0));
        return dto;
    }

    @Override
    public List<EmployeeThirdEo> queryByIdList(List<Long> employeeIds, Integer source) {
        // A null or empty list returns a new mutable list, so no IN clause is ever built with zero
        // values.
        if (CollectionUtils.isEmpty(employeeIds)) {
            return new ArrayList<>();
        }
        return employeeThirdDas.select(in("employee_id", employeeIds, source));
    }

    @Override
    public void deleteByIdList(List<Long> employeeIds, Integer source) {
        // Null or empty input issues no delete at all.
        if (CollectionUtils.isNotEmpty(employeeIds)) {
            employeeThirdDas.logicDelete(in("employee_id", employeeIds, source));
        }
    }

    @Override
    public void deleteByThirdEmployeeIdList(List<String> thirdEmployeeIds, Integer source) {
        if (CollectionUtils.isNotEmpty(thirdEmployeeIds)) {
            // Same guard as the employee-id delete, but the IN filter targets the third-party id
            // column and takes String ids.
            employeeThirdDas.logicDelete(in("third_employee_id", thirdEmployeeIds, source));
        }
    }

    /**
     * The list goes straight to the DAS with no empty check, so null or empty handling is up to
     * EmployeeThirdDas.queryNotInIdList.
     */
    @Override
    public List<EmployeeThirdEo> queryNotInIdList(List<Long> employeeIds, Integer source) {
        return employeeThirdDas.queryNotInIdList(employeeIds, source);
    }

    @Override
    public List<EmployeeThirdEo> queryByThirdIdList(List<String> thirdEmployeeIds, Integer source) {
        if (CollectionUtils.isEmpty(thirdEmployeeIds)) {
            return new ArrayList<>();
        }
        return employeeThirdDas.select(in("third_employee_id", thirdEmployeeIds, source));
    }

    /**
     * Example entity with only employee id and type set; the type is the source code the public
     * methods receive.
     */
    private EmployeeThirdEo query(Long employeeId, Integer type) {
        EmployeeThirdEo eo = new EmployeeThirdEo();
        eo.setEmployeeId(employeeId);
        eo.setType(type);
        return eo;
    }

    /**
     * Builds an example with only the type set and one IN filter on the named column. For example,
     * in("employee_id", [1, 2], 1) matches type-1 rows whose employee_id is 1 or 2. The column
     * name must be the table column, not the Java property.
     */
    private EmployeeThirdEo in(String column, List<?> values, Integer type) {
        EmployeeThirdEo eo = query(null, type);
        // The filter list is an immutable singleton, so nothing can append further filters to it.
        eo.setSqlFilters(Collections.singletonList(SqlFilter.in(column, values)));
        return eo;
    }
}
