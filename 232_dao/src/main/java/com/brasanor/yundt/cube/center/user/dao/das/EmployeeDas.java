/*
 * Employee data access built on the inherited base DAS. Most methods cast the inherited mapper to
 * EmployeeMapper and forward their arguments. The search methods first rewrite the non-blank text
 * fields of the caller's DTO into SQL LIKE patterns in place, so the same DTO passed twice gets
 * its wildcards added twice.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.api.dto.EmployeeDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeExtQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeQueryReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.OrgOrgDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRespDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.EmployeeEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.EmployeeMapper;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 员工（人） 数据访问类
 */
@Repository
public class EmployeeDas extends AbstractBaseDas<EmployeeEo, Long> {

    public List<EmployeeEo> findByOrganizationId(Long organizationId) {
        // The cast assumes the mapper bound to this class is an EmployeeMapper; any other type
        // fails with ClassCastException.
        EmployeeMapper employeeMapper = (EmployeeMapper) this.getMapper();
        return employeeMapper.findByOrganizationId(organizationId);
    }

    public List<EmployeeEo> findByUserId(Long userId) {

        EmployeeEo employeeEo = new EmployeeEo();
        employeeEo.setUserId(userId);
        // With one argument, Java resolves this call to the inherited fixed-arity select and not
        // the varargs overload below, because fixed-arity matches are tried first.
        return select(employeeEo);
    }

    /**
     * The set goes to the mapper as is, so null or empty input is handled there.
     */
    public List<EmployeeEo> findByUserIdList(Set<Long> userIdSet) {
        EmployeeMapper employeeMapper = (EmployeeMapper) this.getMapper();
        return employeeMapper.findByUserIdList(userIdSet);
    }

    public List<EmployeeDto> queryPage(Long organizationId, EmployeeQueryReqDto employeeDto) {

        EmployeeMapper employeeMapper = (EmployeeMapper) this.getMapper();

        // Each non-blank field gets % on both sides for a contains match, e.g. email "abc" becomes
        // "%abc%". Blank or null fields stay unchanged, and the caller's DTO is modified, not
        // copied.
        if(StringUtils.isNotBlank(employeeDto.getEmail())){
            employeeDto.setEmail("%" + employeeDto.getEmail() + "%");
        }
        if( StringUtils.isNotBlank(employeeDto.getPhoneNum())){
            employeeDto.setPhoneNum("%" + employeeDto.getPhoneNum() + "%");
        }
        if(StringUtils.isNotBlank(employeeDto.getStation())){
            employeeDto.setStation("%" + employeeDto.getStation() + "%");
        }
        if(StringUtils.isNotBlank(employeeDto.getEmployeeNo())){
            employeeDto.setEmployeeNo("%" + employeeDto.getEmployeeNo()  + "%");
        }
        if(StringUtils.isNotBlank(employeeDto.getName())){
            employeeDto.setName("%" + employeeDto.getName() + "%");
        }

        return employeeMapper.queryPage(organizationId, employeeDto);
    }

    /**
     * Same wrapping as the other queryPage, but userTypes is forwarded to queryPage2, which takes
     * it before the DTO.
     */
    public List<EmployeeDto> queryPage(Long organizationId, EmployeeDto employeeDto, String[] userTypes) {

        EmployeeMapper employeeMapper = (EmployeeMapper) this.getMapper();

        if(StringUtils.isNotBlank(employeeDto.getEmail())){
            employeeDto.setEmail("%" + employeeDto.getEmail() + "%");
        }
        if( StringUtils.isNotBlank(employeeDto.getPhoneNum())){
            employeeDto.setPhoneNum("%" + employeeDto.getPhoneNum() + "%");
        }
        if(StringUtils.isNotBlank(employeeDto.getStation())){
            employeeDto.setStation("%" + employeeDto.getStation() + "%");
        }
        if(StringUtils.isNotBlank(employeeDto.getEmployeeNo())){
            employeeDto.setEmployeeNo("%" + employeeDto.getEmployeeNo()  + "%");
        }
        if(StringUtils.isNotBlank(employeeDto.getName())){
            employeeDto.setName("%" + employeeDto.getName() + "%");
        }

        return employeeMapper.queryPage2(organizationId, userTypes, employeeDto);
    }

    public List<EmployeeDto> findByActiveUser(EmployeeDto employeeDto) {

        EmployeeMapper employeeMapper = (EmployeeMapper) this.getMapper();

        //去掉左匹配
        if (StringUtils.isNotBlank(employeeDto.getEmail())) {
            // Only a trailing % is added, so "abc" becomes "abc%" and matches by prefix; the other
            // fields follow the same rule.
            employeeDto.setEmail(employeeDto.getEmail() + "%");
        }
        if (StringUtils.isNotBlank(employeeDto.getPhoneNum())) {
            employeeDto.setPhoneNum(employeeDto.getPhoneNum() + "%");
        }
        if (StringUtils.isNotBlank(employeeDto.getStation())) {
            employeeDto.setStation(employeeDto.getStation() + "%");
        }
        if (StringUtils.isNotBlank(employeeDto.getEmployeeNo())) {
            employeeDto.setEmployeeNo(employeeDto.getEmployeeNo() + "%");
        }
        if (StringUtils.isNotBlank(employeeDto.getName())) {
            employeeDto.setName(employeeDto.getName() + "%");
        }

        return employeeMapper.findByActiveUser(employeeDto);
    }

    /**
     * Only calls that pass column names reach this overload; a record alone goes to the inherited
     * select.
     */
    public List<EmployeeEo> select(EmployeeEo record,String ...colName){
        return this.getMapper().findListColumn(record,colName);
    }

    public List<EmployeeRespDto> selectOrgGroupEmployee(EmployeeExtQueryReqDto reqDto) {
        // Like selectOrg and selectPost below, this forwards its arguments unchanged, with no null
        // checks.
        EmployeeMapper mapper = (EmployeeMapper) this.getMapper();

        return mapper.selectOrgGroupEmployee(reqDto);
    }

    public List<OrgOrgDto> selectOrg(Long tenantId,Long orgGroupId,Long employeeId) {
        EmployeeMapper mapper = (EmployeeMapper) this.getMapper();

        return mapper.selectOrg(tenantId,orgGroupId,employeeId);
    }

    public List<PostDto> selectPost(Long tenantId,Long postId,Long employeeId) {
        EmployeeMapper mapper = (EmployeeMapper) this.getMapper();

        return mapper.selectPost(tenantId,postId,employeeId);
    }
}
