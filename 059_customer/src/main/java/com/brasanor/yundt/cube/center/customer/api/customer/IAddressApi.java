/*
 * Declares a Spring Cloud OpenFeign client for address records under /v1/address. Callers get a
 * proxy that turns each method into an HTTP call to the customer service. The service name comes
 * from yundt-cube-center-customer_api.name and defaults to yundt-cube-center-customer. An empty
 * url property leaves the target to be found by that name. The contextId keeps this client's beans
 * apart from other clients that share the same service name.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressAddReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.AddressModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "地址信息服务")
@FeignClient(name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-IAddressApi", url = "${yundt-cube-center-customer_api:}", path = "/v1/address")
public interface IAddressApi {

    /**
     * Sends a POST to the base path with the DTO as the JSON body. The reply wraps the Long id of
     * the new address.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增地址信息", notes = "新增地址信息")
    RestResponse<Long> addAddress(@RequestBody AddressAddReqDto addressAddReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改地址信息", notes = "修改地址信息")
    RestResponse<Void> modifyAddress(@RequestBody AddressModifyReqDto addressModifyReqDto);

    /**
     * Sends a DELETE to /v1/address/{id}. The Java parameter addressId reaches the URL only
     * through the explicit "id" path-variable name.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除地址信息", notes = "删除地址信息")
    RestResponse<Void> removeAddress(@PathVariable(value = "id") Long addressId);
}
