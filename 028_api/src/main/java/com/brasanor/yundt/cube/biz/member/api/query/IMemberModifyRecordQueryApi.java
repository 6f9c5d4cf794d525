/*
 * Declares a Feign client for the member center's record of changes to member profile data. It
 * offers a full-list lookup and a paged lookup, and both take the same JSON filter string. The
 * target service name comes from a property with a fallback default. When the URL property is
 * empty, Feign locates the service by that name. Every request path is prefixed with the path
 * declared here.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberModifyRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "会员中心：会员资料变更明细" })
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberModifyRecord", url = "${yundt.cube.center.member.api:}")
public interface IMemberModifyRecordQueryApi {

    // Returns every matching change record in one list with no paging, so a broad filter brings
    // back the whole result set in a single response.
    @GetMapping( value = "/query" )
    @ApiOperation( value = "查询会员资料变更明细", notes = "查询会员资料变更明细" )
    @ApiImplicitParams( {
            @ApiImplicitParam( name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query" ) } )
    RestResponse<List<MemberModifyRecordRespDto>> queryMemberModifyRecord(@RequestParam("filter") String filter);

    // All three parameters are required, and pageNum and pageSize have no defaults here, so
    // callers must supply them; the result wraps the page's rows together with PageHelper's paging
    // totals.
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员资料变更明细", notes = "分页查询会员资料变更明细")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberModifyRecordRespDto>> queryMemberModifyRecordByPage(@RequestParam("filter") String filter,@RequestParam("pageNum")Integer pageNum,@RequestParam("pageSize") Integer pageSize);

}
