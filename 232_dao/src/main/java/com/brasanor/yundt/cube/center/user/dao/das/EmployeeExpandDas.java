/*
 * Data access for the employee extension entity. Generic CRUD comes from AbstractBaseDas, and the
 * custom queries are passed on to EmployeeExpandMapper. The page query is wrapped with PageHelper.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeeExpandMapper;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeExpandEo;
import com.brasanor.yundt.cube.user.dao.eo.EmployeeOrgizationQueryVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * 员工扩展 数据访问类
 */
@Repository
public class EmployeeExpandDas extends AbstractBaseDas<EmployeeExpandEo, Long> {

    @Resource
    private EmployeeExpandMapper employeeExpandMapper;

    public PageInfo<EmployeeExpandEo> employeePage(EmployeeExtQueryReqDto reqDto) {
        // PageHelper.startPage applies to the next query run on this thread, so the mapper call
        // must follow it directly; PageInfo then reads the page totals from the list that comes
        // back.
        PageHelper.startPage(reqDto.getPageNum(), reqDto.getPageSize());
        return new PageInfo<>(employeeExpandMapper.employeePage(reqDto));
    }

    public List<Long> getEmployeeOrgIdByUserId(EmployeeOrgizationQueryVo vo) {
        return employeeExpandMapper.getEmployeeOrgIdByUserId(vo);
    }

    /**
     * organizationId is passed as a String, while the role and instance ids are Long.
     */
    public List<EmployeeExtRespDto> queryByRole(Long roleId, Long instanceId, String organizationId) {
        return employeeExpandMapper.queryByRole(roleId, instanceId, organizationId);
    }

    public List<EmployeeExpandEo> queryEmployeeByPhoneNumOrg(EmployeeExtQueryReqDto reqDto) {
        return employeeExpandMapper.queryEmployeeByPhoneNumOrg(reqDto);
    }

    /**
     * Exposes the inherited batch update by id and returns its count unchanged.
     */
    public int updateBatch(List<EmployeeExpandEo> records) {
        return updateBatchByIds(records);
    }
}
