/*
 * Declares a Spring Cloud OpenFeign client for the customer service: Spring builds a proxy that
 * turns each method call into an HTTP request and decodes the JSON reply into a RestResponse
 * wrapper. The client path is empty, so every mapping below is the full request path. Most calls
 * go under /v3/customer/ext, while queryById(String) and queryByOrgIdList go to /queryById and
 * /queryByOrgIdList at the service root, and queryById(Long) goes to /v1/customer/{id}. Calls are
 * independent, with no shared state or required order. Overloaded names return different types:
 * the GET queryByPage and queryById(String) give CustomerExtRespDto, while the POST queryByPage
 * and queryById(Long) give CustomerRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.CustomerExtRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.CustomerReqExtDto;
import com.brasanor.yundt.cube.center.inventory.biz.rpc.dto.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtReqTemporaryDto;
import com.yx.tcbj.center.customer.api.dto.request.CustomerSearchExtThreeReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name comes from a placeholder that falls back to yundt-cube-center-customer. When
 * the url property resolves to its empty default, OpenFeign locates the service by that name
 * instead of a fixed address. The contextId gives this client its own bean name and Spring
 * context, which is needed when other Feign clients target the same service name.
 */
@Api(tags = "客商中心：客户信息服务(v3)")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-customer-ICustomerExtThreeQueryApi",
        name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}",
        path = "",
        url = "${yundt.cube.center.customer.api:}")
public interface ICustomerInfoV3XbApi {

    /**
     * 客户分页列表导出查询
     *
     * @param request
     */
    @PostMapping(value = "/v3/customer/ext/queryByPageExport", produces = {"application/json"})
    @ApiOperation(value = "客户分页列表导出查询", notes = "客户分页列表导出查询")
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(@RequestBody CustomerSearchExtReqTemporaryDto request);



    /**
     * 查询客户信息
     *
     * @param filter
     */
    @GetMapping(value = "/v3/customer/ext", produces = {"application/json"})
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams({
            // The filter is an optional free-form string sent as a query parameter, and tenant and
            // instance scoping travel inside it rather than as separate parameters. pageNum and
            // pageSize are marked required and have no default value, so the caller must always
            // supply both.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, dataType = "int", paramType = "query"),
    })
    public RestResponse<PageInfo<CustomerExtRespDto>> queryByPage(@RequestParam(value = "filter", required = false) String filter,
                                                                  @RequestParam(value = "pageNum") Integer pageNum,
                                                                  @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 查询客户信息
     */
    @PostMapping(value = "/v3/customer/ext/queryByPage", produces = {"application/json"})
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    public RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestBody CustomerSearchExtThreeReqDto request,
                                                               @RequestParam(value = "pageNum") Integer pageNum,
                                                               @RequestParam(value = "pageSize") Integer pageSize);


    /**
     * 根据用户ID查询组织信息分页
     *
     * @param userId
     * @param pageNum
     * @param pageSize
     */
    @GetMapping(value = "/v3/customer/ext/org-info/page", produces = {"application/json"})
    @ApiOperation(value = "根据用户ID查询组织信息分页(小b商城H5端专用)", notes = "根据用户ID查询组织信息分页(小b商城H5端专用)")
    @ApiImplicitParams({
            // userId and orgName are both optional, so either filter may be left out, while the
            // paging values are required as in the other page queries. The dataType strings here
            // only feed the Swagger documentation; the Java parameter types decide how the values
            // are actually bound into the request.
            @ApiImplicitParam(name = "userId", value = "用户ID", required = false, dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "orgName", value = "组织名称", required = false, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", required = true, dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", required = true, dataType = "int", paramType = "query"),
    })
    public RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(@RequestParam(value = "userId", required = false) Long userId,
                                                                       @RequestParam(value = "orgName", required = false) String orgName,
                                                                       @RequestParam(value = "pageNum") Integer pageNum,
                                                                       @RequestParam(value = "pageSize") Integer pageSize);

    /**
     * 根据客户编码列表查询客户列表
     *
     * @param codes
     */
    @PostMapping("/v3/customer/ext/queryByCodeList")
    @ApiOperation(value = "根据客户编码列表查询客户列表", notes = "根据客户编码列表查询客户列表")
    public RestResponse<List<CustomerExtRespDto>> queryByCodeList(@RequestBody List<String> codes);

    /**
     * 根据客户id查询客户列表
     *
     * @param customerId
     */
    @PostMapping("/queryById")
    @ApiOperation(value = "根据客户id查询客户列表", notes = "根据客户id列表查询客户列表")
    public RestResponse<CustomerExtRespDto> queryById(@RequestBody  String customerId);

    /**
     * 根据组织ID列表查询客户信息
     *
     * @param orgIds
     */
    @PostMapping("/queryByOrgIdList")
    @ApiOperation(value = "根据组织ID列表查询客户信息", notes = "根据组织ID列表查询客户信息")
    public RestResponse<List<CustomerExtRespDto>> queryByOrgIdList(@RequestBody List<Long> orgIds);

    /**
     * 修改客户信息
     *
     * @param customer
     */
    @PutMapping(value = "/v3/customer/ext", produces = {"application/json"})
    @ApiOperation(value = "修改客户信息", notes = "修改客户信息")
    public RestResponse<Void> update(@RequestBody @Valid CustomerReqExtDto customer);

    /**
     * 查询客户信息
     *
     * @param id
     */
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "id", value = "ID", required = true, dataType = "Long", paramType = "path")
    @GetMapping(value = "/v1/customer/{id}", produces = {"application/json"})
    public RestResponse<CustomerRespDto> queryById(@PathVariable(value = "id") Long id);

}
