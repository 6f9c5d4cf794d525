/*
 * Declares a Feign client for the customer buy-scope endpoints under /v1/customer-buy-scope. Each
 * call becomes an HTTP GET on the customer service, and the result arrives wrapped in a
 * RestResponse. A caller can fetch one record by id, a page of records by a filter string, or a
 * full list by criteria.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerBuyScopeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户可买范围查询服务</p>
 *
 * @description: <p>客户可买范围查询服务</p>
 */
@Api(tags = "客商中心：客户可买范围服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-ICustomerBuyScopeQueryApi", name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer-buy-scope", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerBuyScopeQueryApi {

    /**
     * The id is placed in the URL path, so id 42 requests /v1/customer-buy-scope/42.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户可买范围", notes = "根据id查询客户可买范围")
    RestResponse<CustomerBuyScopeRespDto> queryById(@PathVariable("id") Long id);


    /**
     * The filter is one string parameter, and the notes say it carries a CustomerBuyScopeReqDto.
     * pageNum and pageSize declare defaults of 1 and 10 for when they are omitted.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户可买范围分页数据", notes = "根据filter查询条件查询客户可买范围数据，filter=CustomerBuyScopeReqDto")
    RestResponse<PageInfo<CustomerBuyScopeRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Unlike queryByPage, the criteria are passed as a DTO flattened into query parameters, and
     * every matching record comes back in one unpaged list.
     */
    @GetMapping(value = "/list")
    @ApiOperation(value = "客户可买范围列表", notes = "客户可买范围列表")
    RestResponse<List<CustomerBuyScopeRespDto>> queryByCondition(@SpringQueryMap CustomerBuyScopeReqDto dto);

}
