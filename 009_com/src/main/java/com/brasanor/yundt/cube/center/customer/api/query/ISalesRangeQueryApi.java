/*
 * Feign client for sales range queries under /v1/salesRange, which link sales organizations to
 * departments. Every method is a POST, and most take a SalesRangeReqDto body and return a PageInfo
 * page, a plain list or a single record inside RestResponse. queryAllSalesOrgByPage is the
 * exception, because it takes a SalesRangeExtReqDto and returns a bare list.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.SalesRangeReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.SalesRangeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 销售范围 查询接口
 * </p>
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-query-ISalesRangeQueryApi",name = "${yundt-cube-center-customer.api.name:yundt-cube-center-customer}", path = "/v1/salesRange", url = "${yundt.cube.center.customer.api:}")
@Api(tags = "销售范围服务")
public interface ISalesRangeQueryApi {

    @PostMapping(value = "/querySalesOrgByPage")
    @ApiOperation(value = "销售范围分页数据", notes = "销售范围分页数据")
    RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgByPage(@RequestBody SalesRangeReqDto reqDto);


    /**
     * The return type has no RestResponse wrapper, so the response body is decoded straight into a
     * list of SalesRangeRespDto, and the server must reply with a bare array for it to decode.
     */
    @PostMapping(value = "/querySalesAllOrgByPage")
    @ApiOperation(value = "销售范围分页数据", notes = "销售范围分页数据")
     List<SalesRangeRespDto> queryAllSalesOrgByPage(@RequestBody SalesRangeExtReqDto extReqDto);

    /**
     * Returns the links between sales organizations and departments one page at a time.
     */
    @PostMapping(value = "/querySalesOrgRelationDepByPage")
    @ApiOperation(value = "销售组织关联部门分页数据", notes = "销售组织关联部门分页数据")
    RestResponse<PageInfo<SalesRangeRespDto>> querySalesOrgRelationDepByPage(@RequestBody SalesRangeReqDto reqDto);

    /**
     * Takes the same body and result type as querySalesOrgRelationDepByPage but posts to its own
     * path, /queryAllSalesOrgRelationByPage.
     */
    @PostMapping(value = "/queryAllSalesOrgRelationByPage")
    @ApiOperation(value = "销售组织关联部门分页数据", notes = "销售组织关联部门分页数据")
    RestResponse<PageInfo<SalesRangeRespDto>> queryAllSalesOrgRelationByPage(@RequestBody SalesRangeReqDto reqDto);

    /**
     * Uses the same request DTO as the paged variants but returns every match as a list instead of
     * a page.
     */
    @PostMapping(value = "/querySalesOrgRelationDepByCode")
    @ApiOperation(value = "销售组织关联部门分页数据", notes = "销售组织关联部门分页数据")
    RestResponse<List<SalesRangeRespDto>> querySalesOrgRelationDepByCode(@RequestBody SalesRangeReqDto reqDto);

    /**
     * organizationCode fills the path segment, so code ABC posts to
     * /v1/salesRange/queryByOrganizationCode/ABC and returns one record.
     */
    @PostMapping(value = "/queryByOrganizationCode/{organizationCode}")
    @ApiOperation(value = "销售组织关联部门分页数据", notes = "销售组织关联部门分页数据")
    RestResponse<SalesRangeRespDto> queryByOrganizationCode(@PathVariable String organizationCode);

    /**
     * Returns a list like querySalesOrgRelationDepByCode, but it reaches the
     * /querySalesOrgRelationDepByList handler.
     */
    @PostMapping(value = "/querySalesOrgRelationDepByList")
    @ApiOperation(value = "销售组织关联部门数据", notes = "销售组织关联部门数据")
    RestResponse<List<SalesRangeRespDto>> querySalesOrgRelationDepByList(@RequestBody SalesRangeReqDto reqDto);

    /**
     * Returns sales organization department data one page at a time, using the criteria in the
     * SalesRangeReqDto body.
     */
    @PostMapping(value = "/querySalesOrgDepByPage")
    @ApiOperation(value = "销售组织部门数据", notes = "销售组织部门数据")
    RestResponse<PageInfo<SalesRangeRespDto> > querySalesOrgDepByPage(@RequestBody SalesRangeReqDto reqDto);
}
