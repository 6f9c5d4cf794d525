/*
 * Declares a Feign client for customer group lookups under /v1/customer/group. A caller can fetch
 * a single group by id, a page of groups by criteria, or the whole group hierarchy as a tree. Each
 * method maps to an HTTP GET, and the result comes back inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerGroupQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerGroupTreeRespDto;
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
 * The service name is read from its own property key and falls back to yundt-cube-center-customer.
 * When the url property is empty, the client is found by that name.
 */
@Api(tags = "客商中心:客户分组服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-ICustomerGroupQueryApi", name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customer/group", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerGroupQueryApi {

    /**
     * The id is placed in the URL path, so id 7 is sent as GET /v1/customer/group/7.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户分组", notes = "根据id查询客户分组")
    RestResponse<CustomerGroupRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The empty path maps paging to the base path itself. The query DTO's fields become query
     * parameters next to pageNum and pageSize, which default to 1 and 10.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "客户分组分页数据", notes = "根据filter查询条件查询客户分组数据")
    RestResponse<PageInfo<CustomerGroupRespDto>> queryByPage(@SpringQueryMap CustomerGroupQueryReqDto qureyDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Takes no criteria, so each call requests the full group tree as a list of tree nodes.
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "客户分组tree", notes = "查询客户分组tree")
    RestResponse<List<CustomerGroupTreeRespDto>> queryForTree();

}
