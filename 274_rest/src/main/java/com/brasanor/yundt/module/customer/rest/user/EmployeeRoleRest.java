/*
 * Maps employee-role operations under /v2/ext/employeeRole onto the employee role service: adding,
 * modifying, setting a super administrator and paging roles. The first three read the instance id
 * from the path and the role data from the JSON body, and each handler returns the service's
 * RestResponse as is.
 */
package com.brasanor.yundt.module.customer.rest.user;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.RoleDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;
import com.brasanor.yundt.module.customer.api.dto.request.user.RoleQueryReqDto;
import com.brasanor.yundt.module.customer.api.dto.response.user.IEmployeeRoleService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "用户组件：人员角色信息")
@RestController
@RequestMapping("/v2/ext/employeeRole")
public class EmployeeRoleRest {
    
    @Resource
    private IEmployeeRoleService employeeRoleService;

    @PostMapping("/addEmployeeRole/{instanceId}")
    @ApiOperation(value = "新增人员角色信息", notes = "新增人员角色信息")
    public RestResponse<Long> addEmployeeRole(@PathVariable("instanceId") Long instanceId, @RequestBody EmployeeRoleReqDto reqDto) {
        // The Long in the response comes straight from the service; this layer adds no checks of
        // its own.
        return employeeRoleService.addEmployeeRole(instanceId, reqDto);
    }

    @PostMapping("/modifyEmployeeRole/{instanceId}")
    @ApiOperation(value = "修改人员角色信息", notes = "修改人员角色信息")
    public RestResponse<Void> modifyEmployeeRole(@PathVariable("instanceId") Long instanceId, @RequestBody EmployeeRoleReqDto reqDto) {
        return employeeRoleService.modifyEmployeeRole(instanceId, reqDto);
    }

    @PostMapping("/setSuperAdmin/{instanceId}")
    @ApiOperation(value = "设置超级管理员", notes = "设置超级管理员")
    public RestResponse<Long> setSuperAdmin(@PathVariable("instanceId") Long instanceId, @RequestBody EmployeeRoleReqDto reqDto) {
        // Shares EmployeeRoleReqDto with add and modify; which fields are used is decided by the
        // service, this layer only routes.
        return employeeRoleService.setSuperAdmin(instanceId, reqDto);
    }

    @PostMapping("/queryPageRoleInfo")
    @ApiOperation(value = "分页查询角色列表", notes = "分页查询角色列表，支持根据代码、名称、组织ID等条件过滤")
    public RestResponse<PageInfo<RoleDto>> queryPageRoleInfo(@RequestBody RoleQueryReqDto reqDto) {
        // Takes no instance id; all filtering and paging come from RoleQueryReqDto in the body.
        return employeeRoleService.queryPageRoleInfo(reqDto);
    }
}
