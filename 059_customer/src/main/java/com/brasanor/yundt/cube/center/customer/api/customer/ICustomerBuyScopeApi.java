/*
 * Declares an OpenFeign client for the scope a customer may buy under /v1/customer-buy-scope. It
 * reads the same service-name and url properties as the customer client. Adding returns the new
 * record's Long id. Modifying and removing return an empty RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerBuyScopeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心：客户可买范围服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerBuyScopeApi", name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer-buy-scope", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerBuyScopeApi {

    /**
     * Sends a POST to the base path with the scope DTO as JSON.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增客户可买范围", notes = "新增客户可买范围")
    RestResponse<Long> addCustomerBuyScope(@RequestBody CustomerBuyScopeReqDto customerBuyScopeReqDto);

    /**
     * Sends a PUT to the base path. The DTO body alone identifies the scope being changed.
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改客户可买范围", notes = "修改客户可买范围")
    RestResponse<Void> modifyCustomerBuyScope(@RequestBody CustomerBuyScopeReqDto customerBuyScopeReqDto);

    /**
     * ids travels as one String path segment. instanceId is a required query parameter sent with
     * it, as in DELETE /v1/customer-buy-scope/{ids}?instanceId=1.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除客户可买范围", notes = "删除客户可买范围")
    RestResponse<Void> removeCustomerBuyScope(@PathVariable(value = "ids") String ids, @RequestParam(value = "instanceId") Long instanceId);
}
