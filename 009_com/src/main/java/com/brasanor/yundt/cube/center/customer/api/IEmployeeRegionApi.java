/*
 * Declares a Feign client for linking employees to regions under /v1/employeeRegion, with create,
 * update and delete. It takes its service name from yundt-cube-center-customer.api.name,
 * defaulting to yundt-cube-center-customer, and its url from yundt-cube-center-customer.api. These
 * property keys differ from the mj.center.customer keys used by most clients in this package, so
 * configuring one set does not redirect this client.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeRegionReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "人员关联区域服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-IEmployeeRegionApi", name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/employeeRegion", url = "${yundt-cube-center-customer.api:}")
public interface IEmployeeRegionApi {

    @ApiOperation(value = "新增人员关联区域", notes = "新增人员关联区域")
    @PostMapping("")
    RestResponse<Long> addEmployeeRegion(@RequestBody EmployeeRegionReqDto addReqDto);

    @ApiOperation(value = "修改人员关联区域", notes = "修改人员关联区域")
    @PutMapping("")
    RestResponse<Void> modifyEmployeeRegion(@RequestBody EmployeeRegionReqDto modifyReqDto);

    /**
     * ids goes into the path as one string, while instanceId is sent as a query parameter.
     */
    @ApiOperation(value = "删除人员关联区域", notes = "删除人员关联区域")
    @DeleteMapping("/{ids}")
    RestResponse<Void> removeEmployeeRegion(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
