/*
 * Declares an OpenFeign client for the employee–customer link service under /v1/employeeCustomer.
 * Each method becomes an HTTP call: the request DTO goes as a JSON body, or as path and query
 * values for removal, and the result comes back wrapped in RestResponse. Callers can add, modify
 * or remove a link, import customers, and save an employee's bound areas, customers and customer
 * blacklist, one at a time or in a batch. The interface holds no state and needs no order of
 * calls.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerImportReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmployeeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmployeeCustomerImportRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL come from the hyphenated keys yundt-cube-center-customer.api.name
 * and yundt-cube-center-customer.api. The URL is empty by default, and then Feign finds the target
 * by the service name instead of a fixed address.
 */
@Api(tags = "人员关联客户服务")
@FeignClient(name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/employeeCustomer", url = "${yundt-cube-center-customer.api:}")
public interface IEmployeeCustomerApi {

    /**
     * 新增人员关联客户
     *
     * @param dto 新增人员关联客户请求DTO
     */
    @PostMapping("/add")
    @ApiOperation(value = "新增人员关联客户", notes = "新增人员关联客户")
    RestResponse<Long> addEmployeeCustomer(@RequestBody EmployeeCustomerReqDto dto);

    /**
     * 修改人员关联客户
     *
     * @param dto 修改人员关联客户请求DTO
     */
    @PostMapping("/modify")
    @ApiOperation(value = "修改人员关联客户", notes = "修改人员关联客户")
    RestResponse<Void> modifyEmployeeCustomer(@RequestBody EmployeeCustomerReqDto dto);

    /**
     * 删除人员关联客户
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除人员关联客户", notes = "删除人员关联客户")
    RestResponse<Void> removeEmployeeCustomer(@PathVariable(value = "ids") String ids, @RequestParam("instanceId") Long instanceId);


    /**
     * 客户导入
     */
    @PostMapping("/customerImport")
    @ApiOperation(value = "人员关联-客户导入", notes = "人员关联-客户导入")
    RestResponse<EmployeeCustomerImportRespDto> customerImport(@RequestBody EmployeeCustomerImportReqDto requestDto);


    /**
     * 人员关联-保存人员绑定区域，客户，客户黑名单
     */
    @PostMapping("/saveEmployeeBindInfo")
    @ApiOperation(value = "人员关联-更新人员绑定区域，客户，客户黑名单", notes = "人员关联-批量更新人员绑定区域，客户，客户黑名单")
    RestResponse<Void> saveEmployeeBindInfo(@RequestBody EmployeeCustomerAddReqDto requestDto);

    /**
     * Batch form of saveEmployeeBindInfo: the whole list goes in one request as a single JSON
     * array, and each element has the same shape as the single-save body.
     */
    @PostMapping("/saveEmployeeBindInfoBatch")
    @ApiOperation(value = "人员关联-批量更新人员绑定区域，客户，客户黑名单", notes = "人员关联-批量更新人员绑定区域，客户，客户黑名单")
    RestResponse<Void> saveEmployeeBindInfoBatch(@RequestBody List<EmployeeCustomerAddReqDto> requestDto);
}
