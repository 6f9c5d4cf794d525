/*
 * Declares an OpenFeign client for member group records under /v1/member-group, reached through
 * the shared member-service name and URL properties. It follows the same pattern as the
 * group-member client: lookup by path id, batch lookup by ids sent as repeated query parameters on
 * a POST, and list or paged queries built from a MemberGroupQueryReqDto spread into the query
 * string. Calls are stateless.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.MemberGroupQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberGroupRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *
 * 会员分组信息
 *
 */
@Api(tags = "会员中心：会员分组信息")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberGroupQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-group", url = "${yundt.cube.center.member.api:}")
public interface IMemberGroupQueryApi {

    /**
     * id is a Long path segment, e.g. 5 gives GET /v1/member-group/5.
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据id查询会员分组信息", notes = "根据id查询会员分组信息")
    RestResponse<MemberGroupRespDto> queryById(@PathVariable("id") Long id);

    /**
     * No request body is sent; ids [1, 2] go out as ?ids=1&ids=2 on the POST.
     */
    @PostMapping("/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询会员分组信息", notes = "根据批量id查询会员分组信息")
    RestResponse<List<MemberGroupRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * Each non-null field of MemberGroupQueryReqDto becomes a query parameter, so a DTO with every
     * field null sends no query parameters at all.
     */
    @GetMapping("/query")
    @ApiOperation(value="查询会员分组信息", notes="查询会员分组信息")
    RestResponse<List<MemberGroupRespDto>> queryMemberGroup(@SpringQueryMap MemberGroupQueryReqDto queryReq);

    /**
     * Adds pageNum and pageSize to the DTO's query fields; for example pageNum 2 and pageSize 20
     * ask for the second page of twenty, returned in PageInfo with totals.
     */
    @GetMapping("/page")
    @ApiOperation(value="分页查询会员分组信息", notes="分页查询会员分组信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberGroupRespDto>> queryMemberGroupByPage(@SpringQueryMap MemberGroupQueryReqDto queryReq,
            @RequestParam(value = "pageNum") Integer pageNum,
            @RequestParam(value = "pageSize") Integer pageSize);
}
