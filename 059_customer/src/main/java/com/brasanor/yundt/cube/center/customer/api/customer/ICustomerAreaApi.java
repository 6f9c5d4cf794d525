/*
 * Declares an OpenFeign client for customer areas under /v1/customer-area. It uses the same
 * properties as the address client. Creation posts a DTO body. Modification puts a DTO body to
 * /{id}. Deletion targets a code in the path and can narrow the match with extra conditions, which
 * go into the query string.
 */
package com.brasanor.yundt.cube.center.customer.api.customer;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaInfoReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "客商中心：客户区域服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-ICustomerAreaApi", name = "${yundt-cube-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt-cube-center-customer_api:}", path = "/v1/customer-area")
public interface ICustomerAreaApi {

    @PostMapping(value = "")
    @ApiOperation(value = "新增客户区域", notes = "新增客户区域")
    RestResponse<Long> saveCustomerArea(@Validated @RequestBody CustomerAreaReqDto customerAreaReqDto);

    @DeleteMapping(value = "/{code}")
    @ApiOperation(value = "根据条件删除", notes = "根据条件删除")
    RestResponse<Void> removeByCondition(@PathVariable("code") String code, @SpringQueryMap CustomerAreaInfoReqDto customerAreaInfoReqDto);

    /**
     * The area to change is named by the path id, and the validated DTO carries its new values.
     * The two together make up one PUT to /v1/customer-area/{id}.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "修改客户区域", notes = "修改客户区域")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "客户区域ID", dataType = "Long", paramType = "path", required = true)
    })
    RestResponse<Void> modifyCustomerArea(@PathVariable(value = "id") Long id, @Validated @RequestBody CustomerAreaReqDto customerAreaReqDto);
}
