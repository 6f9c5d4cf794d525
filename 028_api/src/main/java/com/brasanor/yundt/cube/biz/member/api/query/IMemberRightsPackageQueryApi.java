/*
 * Declares a Feign client for member rights packages, with a lookup by id and a paged query.
 * Unlike its siblings, its client name is a fixed literal rather than a property, while its URL
 * still comes from the member-center URL property.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberRightsPackageDetailRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberRightsPackageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@Api( tags = { "会员中心:" })
@FeignClient(name = "yundt-cube-center-item", path = "/v1/MemberRightsPackage", url = "${yundt.cube.center.member.api:}")
public interface IMemberRightsPackageQueryApi {

    // Besides the path id, a filter query parameter is required, so callers must send one even for
    // this single-record lookup.
    @GetMapping(value = "/{id}",produces = "application/json")
    @ApiOperation(value = "根据ID权益包表", notes = "根据ID权益包表" )
    RestResponse<MemberRightsPackageDetailRespDto> queryById(@PathVariable( "id" ) Long id, @RequestParam(name = "filter") String filter);


    // All paging parameters are required, and the rows come back wrapped with totals in a
    // PageHelper page.
    @GetMapping(value = "/page",produces = "application/json")
    @ApiOperation( value = "分页查询权益包表", notes = "分页查询权益包表")
    RestResponse<PageInfo<MemberRightsPackageRespDto>> queryByPage(@RequestParam(name = "filter") String filter,@RequestParam("pageNum")Integer pageNum, @RequestParam("pageSize") Integer pageSize);

}
