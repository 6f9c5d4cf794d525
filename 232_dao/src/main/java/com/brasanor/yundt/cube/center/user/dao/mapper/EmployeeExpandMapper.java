/*
 * MyBatis mapper for the employee extension entity that adds custom queries to BaseMapper. The
 * @Param names such as "dto" and "vo" are how the bound statements refer to the arguments, so
 * renaming one means changing the statement as well.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeOrgizationQueryVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 员工扩展
 */
public interface EmployeeExpandMapper extends BaseMapper<EmployeeExpandEo> {

    /**
     * Returns plain rows; the caller applies paging by calling PageHelper.startPage just before
     * this call.
     */
    List<EmployeeExpandEo> employeePage(@Param("dto") EmployeeExtQueryReqDto reqDto);

    List<EmployeeExpandEo> employeeList(@Param("dto") EmployeeExtQueryReqDto reqDto);

    List<Long> getEmployeeOrgIdByUserId(@Param("vo") EmployeeOrgizationQueryVo vo);

    /**
     * Three separately named parameters; organizationId is a String, unlike the two Long ids.
     */
    List<EmployeeExtRespDto> queryByRole(@Param("roleId") Long roleId, @Param("instanceId") Long instanceId, @Param("organizationId") String organizationId);

    List<EmployeeExpandEo> queryEmployeeByPhoneNumOrg(@Param("dto") EmployeeExtQueryReqDto reqDto);
}
