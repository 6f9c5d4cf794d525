/*
 * Declares a Feign client for the customer center's assessment check configuration endpoints under
 * /v1/customerCheckConfig, covering create, update and delete. The service name comes from the
 * mj.center.customer.name property, falling back to mj-center-customer. The url property defaults
 * to empty, in which case OpenFeign locates the target by that service name instead of a fixed
 * address. Every call returns the remote outcome wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckConfigReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:考核校验配置服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerCheckConfigApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerCheckConfig", url = "${mj.center.customer.api:}")
public interface ICustomerCheckConfigApi {

    /**
     * Sends the DTO as the JSON request body and hands back the Long that the server puts into the
     * response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增考核校验配置", notes = "新增考核校验配置")
    RestResponse<Long> addCustomerCheckConfig(@RequestBody CustomerCheckConfigReqDto addReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改考核校验配置", notes = "修改考核校验配置")
    RestResponse<Void> modifyCustomerCheckConfig(@RequestBody CustomerCheckConfigReqDto modifyReqDto);

    /**
     * The ids string fills one path segment as given. instanceId is passed separately as a query
     * parameter.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除考核校验配置", notes = "删除考核校验配置")
    RestResponse<Void> removeCustomerCheckConfig(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
