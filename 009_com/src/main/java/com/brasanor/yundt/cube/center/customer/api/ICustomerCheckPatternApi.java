/*
 * Declares a Feign client for the dealer assessment pattern endpoints under
 * /v1/customerCheckPattern, covering create, update and delete with the same service-name and url
 * properties as the other customer center clients. The remote service is resolved by name when the
 * url property is left empty. Request data travels as a CustomerCheckPatternReqDto body, except on
 * delete, which uses a path segment plus a query parameter.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "客商中心:经销商考核方式服务")
@FeignClient(contextId = "com-mj-center-customer-api-ICustomerCheckPatternApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerCheckPattern", url = "${mj.center.customer.api:}")
public interface ICustomerCheckPatternApi {

    /**
     * Unlike most add calls here, this one returns RestResponse<Void>, so callers get no value for
     * the created record.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增经销商考核方式", notes = "新增经销商考核方式")
    RestResponse<Void> addCustomerCheckPattern(@RequestBody CustomerCheckPatternReqDto addReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改经销商考核方式", notes = "修改经销商考核方式")
    RestResponse<Void> modifyCustomerCheckPattern(@RequestBody CustomerCheckPatternReqDto modifyReqDto);

    /**
     * ids goes into the URL path as a single string, and instanceId is sent as a query parameter
     * alongside it.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除经销商考核方式", notes = "删除经销商考核方式")
    RestResponse<Void> removeCustomerCheckPattern(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);
}
