/*
 * Declares a Spring Cloud OpenFeign client for reading customer levels from the customer center
 * service under the base path /v1/customer-level, so callers make plain Java calls and Feign turns
 * each one into an HTTP GET. The service name comes from a property with a fallback default.
 * Because the url property defaults to empty, requests resolve by that service name rather than a
 * fixed address. Results come back inside a RestResponse wrapper: one DTO looked up by path id, a
 * PageInfo page, or a full List, the last two narrowed by the same optional filter string.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerLevelRespDto;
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
 * <p>客户级别服务</p>
 */
@Api(tags = "客商中心：客户级别服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerLevelQueryApi", path = "/v1/customer-level", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerLevelQueryApi {

    /**
     * 查询客户级别详情
     *
     * @param id ID
     */
    @ApiOperation(value = "查询客户级别详情", notes = "查询客户级别详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CustomerLevelRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 客户级别分页查询
     *
     * @param filter   过滤条件, tenantId, instanceId通过filter传递
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户级别分页查询", notes = "客户级别分页查询")
    @ApiImplicitParams({
            // These @ApiImplicitParam entries only feed the Swagger documentation; binding is
            // decided by the @RequestParam annotations on the method. There filter is marked
            // required=false, so it may be left out, while pageNum and pageSize carry no such flag
            // and so are required by the mapping.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerLevelRespDto>> queryByPage(@RequestParam(value = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 客户级别列表查询
     *
     * @param filter 过滤条件, tenantId, instanceId通过filter传递
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户级别列表查询", notes = "客户级别列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query")})
    RestResponse<List<CustomerLevelRespDto>> queryByList(@RequestParam(value = "filter", required = false) String filter);

}
