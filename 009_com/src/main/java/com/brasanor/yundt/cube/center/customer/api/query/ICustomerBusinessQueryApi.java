/*
 * Feign client for customer business data queries under /v1/customer-business, with lookups by id,
 * by customer code and by page. The contextId gives this client its own bean name, so it can
 * coexist with the other clients that use the same service name property. Each call is a single
 * stateless HTTP request.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerBusinessRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户业务数据 查询接口
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-ICustomerBusinessQueryApi",name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/customer-business", url = "${yundt.cube.center.customer.api:}")
@Api(tags = "客户业务数据服务")
public interface ICustomerBusinessQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户业务数据", notes = "根据id查询客户业务数据")
    RestResponse<CustomerBusinessRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * customerCode is a required query parameter, and the reply is a list, so one code can return
     * several business records.
     */
    @GetMapping(value = "/customerCode")
    @ApiOperation(value = "根据客户编码查询客户业务数据", notes = "根据客户编码查询客户业务数据")
    RestResponse<List<CustomerBusinessRespDto>> queryByCustomerCode(@RequestParam(value = "customerCode") String customerCode);

    /**
     * Follows the same paging contract as the other filter-based page queries. The notes give the
     * filter string's shape as CustomerBusinessReqDto, and when pageNum and pageSize are omitted
     * they default to page 1 of 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户业务数据分页数据", notes = "根据filter查询条件查询客户业务数据数据，filter=CustomerBusinessReqDto")
    RestResponse<PageInfo<CustomerBusinessRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
            @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
