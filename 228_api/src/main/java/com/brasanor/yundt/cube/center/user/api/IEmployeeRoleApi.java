/*
 * Declares a Feign client for employee-role calls on the configured user center service, rooted at
 * /v1/ext/employeeRole. Each of its three POST methods puts an instanceId in the path, sends an
 * EmployeeRoleReqDto as the body, and wraps the reply in RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeRoleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "用户中心：人员角色信息服务(定开)")
@FeignClient(value = "${brasanor.yundt.cube_user_api.name:yundt-cube-center-user}", url = "${brasanor.yundt.cube_user_api:}",
        path = "/v1/ext/employeeRole", contextId = "com-brasanor-yundt-cube-center-user-api-IEmployeeRoleApi")
public interface IEmployeeRoleApi {
    /**
     * For example, instanceId 3 becomes POST /v1/ext/employeeRole/addEmployeeRole/3.
     */
    @PostMapping(value = "/addEmployeeRole/{instanceId}")
    @ApiOperation(value = "新增人员角色信息", notes = "新增人员角色信息")
    public RestResponse<Long> addEmployeeRole(@PathVariable(value = "instanceId") Long instanceId,
                                            @RequestBody EmployeeRoleReqDto dto);

    @PostMapping(value = "/modifyEmployeeRole/{instanceId}")
    @ApiOperation(value = "修改人员角色信息", notes = "修改人员角色信息")
    public RestResponse<Void> modifyEmployeeRole(@PathVariable(value = "instanceId") Long instanceId,
                                               @RequestBody EmployeeRoleReqDto dto);
    /**
     * Shares the setSuperAdmin segment with the employee client, but the different client path
     * keeps the two URLs apart. This one returns a Long rather than Void.
     */
    @PostMapping(value = "/setSuperAdmin/{instanceId}")
    @ApiOperation(value = "设置超级管理员", notes = "设置超级管理员")
    public RestResponse<Long> setSuperAdmin(@PathVariable(value = "instanceId") Long instanceId,
                                              @RequestBody EmployeeRoleReqDto employeeRoleReqDto);
}
