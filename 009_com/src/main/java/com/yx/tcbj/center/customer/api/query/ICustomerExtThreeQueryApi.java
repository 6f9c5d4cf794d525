/*
 * Declares a Feign client for the customer center's v3 customer endpoints, so callers query
 * customers by calling Java methods and get remote results. Every call goes to a path under
 * /v3/customer and returns a RestResponse wrapper, with paged results as PageHelper PageInfo. The
 * service name and base URL come from properties with fallbacks; when the URL property resolves
 * empty, the client relies on the service name instead. The interface holds no state, so its
 * methods can be called in any order.
 */
package com.yx.tcbj.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * contextId keeps this client's Feign configuration separate from other clients that target the
 * same service name.
 */
@Api(tags = "客商中心：客户信息服务(v3)")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v3/customer", url = "${yundt.cube.center.customer.api:}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerExtThreeQueryApi")
public interface ICustomerExtThreeQueryApi {

    /**
     * Export paging takes its filters from the request body, with no separate page parameters.
     */
    @PostMapping(value = "/queryByPageExport", produces = {"application/json"})
    @ApiOperation(value = "客户分页列表导出查询", notes = "客户分页列表导出查询")
    RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(@RequestBody CustomerSearchExtReqTemporaryDto dto);


    /**
     * The empty path maps to the base /v3/customer GET. Java tells it apart from the POST overload
     * by argument types: a String filter here, a request DTO there.
     */
    @GetMapping(value = "", produces = {"application/json"})
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams({
            // Only filter is optional; pageNum and pageSize are sent as required query parameters.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                          @RequestParam(name = "pageNum") Integer pageNum,
                                          @RequestParam(name = "pageSize") Integer pageSize);


    /**
     * Criteria go in the body while pageNum and pageSize go in the query string. Unlike the GET
     * overload, this one returns base CustomerRespDto items.
     */
    @PostMapping(value = "/queryByPage", produces = {"application/json"})
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestBody CustomerSearchExtThreeReqDto customerSearchReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * This query uses the user ID to look up organization info pages, with an optional name
     * filter.
     */
    @GetMapping(value = "/org-info/page", produces = {"application/json"})
    @ApiOperation(value = "根据用户ID查询组织信息分页(小b商城H5端专用)", notes = "根据用户ID查询组织信息分页(小b商城H5端专用)")
    @ApiImplicitParams({
            // userId and orgName may be omitted; both page values must be supplied.
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "orgName", value = "组织名称", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(@RequestParam(name = "userId", required = false) Long userId,
                                          @RequestParam(name = "orgName", required = false) String orgName, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * The code list is sent as a JSON array body and the response is a plain list, with no paging.
     */
    @PostMapping("/queryByCodeList")
    @ApiOperation(value = "根据客户编码列表查询客户列表", notes = "根据客户编码列表查询客户列表")
    RestResponse<List<CustomerExtRespDto>> queryByCodeList(@RequestBody List<String> codes);

    /**
     * The customer id travels as the raw request body rather than a query parameter, and one
     * record comes back.
     */
    @PostMapping("/queryById")
    @ApiOperation(value = "根据客户id查询客户信息", notes = "根据客户id查询客户信息")
    RestResponse<CustomerExtRespDto> queryById(@RequestBody String customerId);

    /**
     * Organization IDs are posted as a JSON array and the matches come back as an unpaged list.
     */
    @PostMapping("/queryByOrgIdList")
    @ApiOperation(value = "根据组织ID列表查询客户信息", notes = "根据组织ID列表查询客户信息")
    RestResponse<List<CustomerExtRespDto>> queryByOrgIdList(@RequestBody List<Long> orgIds);

}
