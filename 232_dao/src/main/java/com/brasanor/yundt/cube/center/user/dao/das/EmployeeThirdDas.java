/*
 * Employee third-party mapping access, registered as a Spring service with String ids, that adds
 * one query through the injected EmployeeThirdMapper.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeThirdEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeeThirdMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 员工三方对应 数据访问类
 */
@Service
public class EmployeeThirdDas extends AbstractBaseDas<EmployeeThirdEo, String> {

    @Resource
    private EmployeeThirdMapper employeeThirdMapper;

    /**
     * 查询员工ID不在给定列表中的三方对应记录
     */
    public List<EmployeeThirdEo> queryNotInIdList(List<Long> employeeIds, Integer type) {
        // The ids and type go to the mapper unchanged, with no null or empty check here.
        return employeeThirdMapper.queryNotInIdList(employeeIds, type);
    }
}
