/*
 * Declares the OpenFeign client for customer statuses under /v1/customer-status, with the same
 * three read shapes as the customer level client. It offers a lookup by path id, a page query and
 * a full list, each an HTTP GET that produces JSON inside a RestResponse wrapper. The page and
 * list queries accept the same optional filter string. The url property defaults to empty, so
 * calls resolve through the service name property or its fallback default.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerStatusRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户状态服务</p>
 */
@Api(tags = "客商中心：客户状态服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerStatusQueryApi", path = "/v1/customer-status", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerStatusQueryApi {

    /**
     * 查询客户状态详情
     *
     * @param id ID
     */
    @ApiOperation(value = "查询客户状态详情", notes = "查询客户状态详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CustomerStatusRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 客户状态分页查询
     *
     * @param filter   过滤条件, tenantId, instanceId通过filter传递
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户状态分页查询", notes = "客户状态分页查询")
    @ApiImplicitParams({
            // As in the other clients, these Swagger annotations only document the endpoint.
            // Binding comes from @RequestParam: filter is optional, since required=false lets it
            // be left out, while pageNum and pageSize are required and have no default value. The
            // interface itself applies no range check to either paging number before the request
            // is sent.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerStatusRespDto>> queryByPage(@RequestParam(value = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 客户状态列表查询
     *
     * @param filter 过滤条件, tenantId, instanceId通过filter传递
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户状态列表查询", notes = "客户状态列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query")})
    RestResponse<List<CustomerStatusRespDto>> queryByList(@RequestParam(value = "filter", required = false) String filter);

}
