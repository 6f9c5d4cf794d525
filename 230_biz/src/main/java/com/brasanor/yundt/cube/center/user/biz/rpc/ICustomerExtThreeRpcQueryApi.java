/*
 * Declares a Spring Cloud OpenFeign client. It posts a CustomerSearchExtReqDto as JSON to
 * /v3/customer/ext/queryCustomerByExtDtoList and gets back the matching customers as a list inside
 * a RestResponse.
 */
package com.brasanor.yundt.cube.center.user.biz.rpc;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name comes from a property with a default. The url property defaults to empty, in
 * which case Feign resolves the target by service name instead of a fixed address.
 */
@Api(tags = "客商中心：客户信息服务(v3)")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerExtThreeQueryApi", path = "/v3/customer/ext", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerExtThreeRpcQueryApi {

    /**
     * 查询客户信息，只返回客户表数据
     * @param dto 查询条件
     * @return 客户列表
     */
    @PostMapping(value = "/queryCustomerByExtDtoList", produces = {"application/json"})
    @ApiOperation(value = "查询客户信息-只返回客户表数据", notes = "查询客户信息-只返回客户表数据")
    RestResponse<List<CustomerRespDto>> queryCustomerByExtDtoList(@RequestBody CustomerSearchExtReqDto dto);

}
