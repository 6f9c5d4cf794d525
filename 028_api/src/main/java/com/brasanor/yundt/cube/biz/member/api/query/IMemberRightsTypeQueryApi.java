/*
 * Declares a Feign client for member rights types, offering a lookup by id, a paged query and an
 * unpaged list. All three calls declare JSON output, and the paged and list calls take the same
 * JSON filter string format.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberRightsTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "会员中心：权益查询" })
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberRightsType", url = "${yundt.cube.center.member.api:}")
public interface IMemberRightsTypeQueryApi {

    // The path id picks the type, and a filter query parameter is also required on this
    // single-record call.
    @GetMapping(value = "/{id}",produces = "application/json")
    @ApiOperation(value = "根据ID权益分类表", notes = "根据ID权益分类表" )
    RestResponse<MemberRightsTypeRespDto> queryById(@PathVariable( "id" ) Long id, @RequestParam(name = "filter") String filter);


    // filter, pageNum and pageSize are all required, with no paging defaults.
    @GetMapping(value = "/page",produces = "application/json")
    @ApiOperation( value = "分页查询权益分类表", notes = "分页查询权益分类表")
    RestResponse<PageInfo<MemberRightsTypeRespDto>> queryByPage(@RequestParam(name = "filter") String filter,@RequestParam("pageNum")Integer pageNum, @RequestParam("pageSize") Integer pageSize);


    // Returns all matching types in one list without paging.
    @GetMapping(value = "/list",produces = "application/json")
    @ApiOperation( value = "查询权益分类列表", notes = "查询权益分类列表")
    RestResponse<List<MemberRightsTypeRespDto>> queryByList(@RequestParam(name = "filter") String filter);

}
