/*
 * Declares a Feign client for writing employee records at /v2/employee: add, modify, batch status
 * change and removal. Add and modify send their dtos as JSON bodies to the bare root path, told
 * apart only by POST versus PUT. The status change and removal pass record ids as a single string.
 * Each operation carries a capability code, and results come back inside RestResponse.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.EmployeeModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Unlike the sibling clients, the fallback service name here is bundle-organization-center-user,
 * so with the name property unset this client targets a different service.
 */
@Api(tags = "用户中心：员工信息表服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:bundle-organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/employee", contextId = "com-brasanor-yundt-cube-center-user-api-IEmployeeApi")
public interface IEmployeeApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增员工信息表", notes = "新增员工信息表")
    @Capability(capabilityCode = "addEmployee")
    RestResponse<Long> addEmployee(@RequestBody EmployeeAddReqDto employee);

    @PutMapping(value = "")
    @ApiOperation(value = "修改员工信息表", notes = "修改员工信息表")
    @Capability(capabilityCode = "modifyEmployee")
    RestResponse<Void> modifyEmployee(@RequestBody EmployeeModifyReqDto employee);

    /**
     * Both ids and status are required query parameters, and the ids string is sent as given.
     */
    @PutMapping(value = "/status")
    @ApiOperation(value = "批量修改岗位状态", notes = "批量修改岗位状态")
    @Capability(capabilityCode = "user.organization.changePostStatus")
    RestResponse<Void> changeEmployeeStatus(@RequestParam(value = "ids") String ids, @RequestParam(value = "status") Integer status);

    @DeleteMapping(value = "{ids}")
    @ApiOperation(value = "删除员工信息表", notes = "删除员工信息表")
    @Capability(capabilityCode = "removeEmployee")
    RestResponse<Void> removeEmployee(@PathVariable("ids") String ids);

}
