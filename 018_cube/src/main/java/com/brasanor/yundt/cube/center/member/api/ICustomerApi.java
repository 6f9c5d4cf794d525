/*
 * Declares a Spring Cloud OpenFeign client for customer records on the member center service. Each
 * method becomes an HTTP call under /v1/customer, and each result comes back wrapped in a
 * RestResponse. The service name comes from a property with a built-in default. The url property
 * defaults to empty, so unless it is set the call is routed by service name. The whole interface
 * is marked deprecated.
 */
package com.brasanor.yundt.cube.center.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.member.api.dto.request.CustomerReqDto;
import com.brasanor.yundt.cube.center.member.api.dto.response.ImportCustomerRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：客户服务")
@Deprecated
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/customer",
        url = "${yundt.cube.center.member.api:}")
public interface ICustomerApi {


    /**
     * orgId is an optional query parameter, the customer travels as the JSON body, and the reply
     * carries a Long.
     */
    @PostMapping
    @ApiOperation(value = "增加客户", notes = "增加客户")
    RestResponse<Long> addCustomer(@RequestParam(value = "orgId", required = false) Long orgId,
                                   @RequestBody CustomerReqDto customerReqDto);

    /**
     * The id is taken from the path, while filter is optional and is sent as a query string.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除客户", notes = "根据指定Id删除客户")
    RestResponse<Void> deleteCustomer(@PathVariable(value = "id") Long id, @RequestParam(value = "filter", required = false) String filter);

    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改客户", notes = "修改客户")
    RestResponse<Void> updateCustomer(@PathVariable(value = "id") Long id, @RequestBody CustomerReqDto customerReqDto);

    /**
     * Sends the whole list in one POST to /batch, optionally scoped by orgId, and gets back an
     * ImportCustomerRespDto rather than a plain status.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "导入客户", notes = "批量导入客户，返回成功添加的客户和失败原因")
    RestResponse<ImportCustomerRespDto> importCustomer(@RequestParam(value = "orgId", required = false) Long orgId,
                                                       @RequestBody List<CustomerReqDto> customerReqDtoList);
}
