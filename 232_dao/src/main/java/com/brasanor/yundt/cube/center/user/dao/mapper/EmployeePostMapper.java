/*
 * Mapper for EmployeePostEo that adds one list query, with all its filters taken from a single
 * EmployeePostQueryVo bound under the name employeePostQueryVo.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeePostEo;
import com.brasanor.yundt.cube.center.user.dao.vo.EmployeePostQueryVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 员工岗位
 */
public interface EmployeePostMapper  extends BaseMapper<EmployeePostEo> {


    List<EmployeePostEo> list(@Param("employeePostQueryVo") EmployeePostQueryVo employeePostQueryVo);
}
