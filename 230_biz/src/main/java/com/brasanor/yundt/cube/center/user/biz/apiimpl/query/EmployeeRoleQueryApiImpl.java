/*
 * Groups several lookups by code or number behind the employee-role query API: employee-role
 * lists, organizations by code, employees by employee number, roles by code and users by code or
 * phone. Each method forwards its argument unchanged to one of five injected services and wraps
 * the result in a RestResponse, so any validation or empty-list handling belongs to those
 * services. The methods are independent and keep no state.
 */
package com.brasanor.yundt.cube.center.user.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.tcbj.UserDtoExtDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeExtRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.EmployeeRoleRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.RoleExpandRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.response.tcbj.UserRespExtDto;
import com.brasanor.yundt.cube.center.user.api.query.IEmployeeRoleQueryApi;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeExpandService;
import com.brasanor.yundt.cube.center.user.biz.service.IEmployeeRoleService;
import com.brasanor.yundt.cube.center.user.biz.service.IOrgService;
import com.brasanor.yundt.cube.center.user.biz.service.IRoleExtendService;
import com.brasanor.yundt.cube.center.user.biz.service.IUserExpandService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EmployeeRoleQueryApiImpl implements IEmployeeRoleQueryApi {
    private static final Logger logger = LoggerFactory.getLogger(EmployeeRoleQueryApiImpl.class);
    @Resource private IEmployeeRoleService employeeRoleService;
    @Resource private IEmployeeExpandService employeeExpandService;
    // 业务实现类
    @Resource private IOrgService orgService;
    @Resource private IRoleExtendService roleExtendService;
    @Resource private IUserExpandService userExpandService;
    @Override
    public RestResponse<List<EmployeeRoleRespDto>> queryList(EmployeeRoleReqDto reqDto) {
        return new RestResponse(employeeRoleService.queryList(reqDto));
    }

    @Override
    public RestResponse<List<OrganizationDto>> queryOrgByCodes(List<String> codeList) {
        // A null or empty code list is passed through as is; this class makes no check before the
        // organization service runs.
        return new RestResponse(orgService.queryOrgByCodes(codeList));
    }

    @Override
    public RestResponse<List<EmployeeExtRespDto>> queryEmployeeByNos(List<String> employeeNoList) {
        // Employee numbers are forwarded without trimming or deduplication.
        return new RestResponse(employeeExpandService.queryEmployeeByNos(employeeNoList));
    }

    @Override
    public RestResponse<List<RoleExpandRespDto>> queryRoleByCodes(List<String> roleCodeList) {
        return new RestResponse(roleExtendService.queryRoleByCodes(roleCodeList));
    }

    @Override
    public RestResponse<List<UserRespExtDto>> queryUserByCodeOrPhone(UserDtoExtDto userDtoExtDto) {
        // The whole DTO is passed on; which of its fields select the users is left to the user
        // expand service.
        return new RestResponse(userExpandService.queryUserByCodeOrPhone(userDtoExtDto));
    }

}
