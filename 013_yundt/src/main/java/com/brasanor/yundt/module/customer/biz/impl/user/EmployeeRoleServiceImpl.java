/*
 * Employee role operations for the customer module. Add, modify and set-super-admin pass straight
 * through to the user center's IEmployeeRoleApi. The role page query first translates the module's
 * RoleQueryReqDto into the user center's RoleReqDto and then calls IRoleQueryApi. Remote responses
 * are returned as received, with no checks here.
 */
package com.brasanor.yundt.module.customer.biz.impl.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.IEmployeeRoleApi;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.RoleReqDto;
import com.brasanor.yundt.cube.center.user.api.query.IRoleQueryApi;
import com.brasanor.yundt.module.customer.api.dto.request.user.RoleQueryReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.user.IEmployeeRoleService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 人员角色：交给用户中心的人员角色与角色查询服务
 */
@Service
public class EmployeeRoleServiceImpl implements IEmployeeRoleService {

    @Resource
    private IEmployeeRoleApi employeeRoleApi;

    @Resource
    private IRoleQueryApi roleQueryApi;

    @Override
    public RestResponse<Long> addEmployeeRole(Long employeeId, EmployeeRoleReqDto employeeRoleReqDto) {
        return employeeRoleApi.addEmployeeRole(employeeId, employeeRoleReqDto);
    }

    @Override
    public RestResponse<Void> modifyEmployeeRole(Long employeeId, EmployeeRoleReqDto employeeRoleReqDto) {
        return employeeRoleApi.modifyEmployeeRole(employeeId, employeeRoleReqDto);
    }

    @Override
    public RestResponse<Long> setSuperAdmin(Long employeeId, EmployeeRoleReqDto employeeRoleReqDto) {
        return employeeRoleApi.setSuperAdmin(employeeId, employeeRoleReqDto);
    }

    /**
     * Only belongOrgId, orgIdList and the paging values are read from the request, which must be
     * non-null.
     */
    @Override
    public RestResponse<PageInfo<RoleDto>> queryPageRoleInfo(RoleQueryReqDto roleQueryReqDto) {
        RoleReqDto roleReqDto = new RoleReqDto();
        roleReqDto.setBelongOrgId(roleQueryReqDto.getBelongOrgId());
        if (roleQueryReqDto.getOrgIdList() != null) {
            // Copied into a new ArrayList, so the outgoing request does not share the caller's
            // list. When the list is null the setter is skipped and RoleReqDto keeps its own
            // default.
            roleReqDto.setOrgIdList(new ArrayList<>(roleQueryReqDto.getOrgIdList()));
        }
        // Missing paging falls back to page 1 of 10 rows; e.g. pageNum null and pageSize 20 asks
        // for page 1 with 20 rows. Given values, including 0 or negatives, are passed on
        // unchecked.
        Integer pageNum = roleQueryReqDto.getPageNum() == null ? 1 : roleQueryReqDto.getPageNum();
        Integer pageSize = roleQueryReqDto.getPageSize() == null ? 10 : roleQueryReqDto.getPageSize();
        return roleQueryApi.queryPageRoleInfoPost(roleReqDto, pageNum, pageSize);
    }
}
