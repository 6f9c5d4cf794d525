/*
 * Feign client for customer statuses under /v1/customer-status. add and update send a @Valid
 * CustomerStatusReqDto by POST and PUT on the empty path, and add returns a Long in its
 * RestResponse. updateRecordStatus carries no body and puts both values into the path, so
 * updateRecordStatus(12L, 1) becomes PUT /v1/customer-status/record-status/12/1.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerStatusReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name falls back to yundt-cube-center-customer when the brasanor-prefixed property is
 * unset. A blank url keeps requests on lookup by that name.
 */
@Api(tags = "客商中心：客户状态服务")
@FeignClient(value = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer-status", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerStatusApi")
public interface ICustomerStatusApi {

    /**
     * 新增客户状态
     *
     * @param customerStatusReqDto 请求参数
     * @return rest
     */
    @PostMapping(value = "", produces = "application/json")
    @ApiOperation(value = "新增客户状态", notes = "新增客户状态")
    RestResponse<Long> add(@Valid @RequestBody CustomerStatusReqDto customerStatusReqDto);

    /**
     * 修改客户状态
     *
     * @param customerStatusReqDto 请求参数
     * @return rest
     */
    @PutMapping(value = "", produces = "application/json")
    @ApiOperation(value = "修改客户状态", notes = "修改客户状态")
    RestResponse<Void> update(@Valid @RequestBody CustomerStatusReqDto customerStatusReqDto);

    /**
     * 修改记录状态
     *
     * @param id           客户状态id
     * @param recordStatus 记录状态
     * @return rest
     */
    @PutMapping(value = "/record-status/{id}/{recordStatus}", produces = "application/json")
    @ApiOperation(value = "修改记录状态", notes = "修改记录状态")
    RestResponse<Void> updateRecordStatus(@PathVariable("id") Long id, @PathVariable("recordStatus") Integer recordStatus);
}
