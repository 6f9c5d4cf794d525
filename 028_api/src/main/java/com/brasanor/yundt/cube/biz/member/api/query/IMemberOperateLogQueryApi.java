/*
 * Declares a Feign client for reading member operation logs in two ways: a paged list driven by a
 * JSON filter string, or one member's log history narrowed by brand and type codes. Both calls
 * return PageHelper page wrappers. Both fall back to page 1 with 10 rows when paging values are
 * omitted. Its service name and base URL come from different property keys than most sibling
 * clients, with their own fallback name.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemOperateLogRespDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.MemberOperateLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 会员操作日志查询接口
 **/

@Api(tags = { "会员中心：会员操作日志查询" })
@FeignClient(name = "${yundt.cube.center.member.api.name:vicutu-center-member}", path = "/v1/member/log", url = "${brasanor.yundt.cube.biz.member.api:}")
public interface IMemberOperateLogQueryApi {

    // Only filter is required; because pageNum and pageSize declare default values they become
    // optional, so leaving them out yields the first ten rows.
    @GetMapping(value = "/page")
    @ApiOperation(value = "会员操作日志分页列表", notes = "会员操作日志分页列表")
    RestResponse<PageInfo<MemberOperateLogRespDto>> queryByList(@RequestParam(name = "filter") String filter,
                                                                @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    // memberId is required, while brandId and typeCodes may be left out to widen the query;
    // typeCodes travels as one string whose format the server decides. The row DTO differs from
    // the one in the paged list above.
    @GetMapping(value = "/list")
    @ApiOperation(value = "查询会员全部日志", notes = "查询会员全部日志")
    RestResponse<PageInfo<MemOperateLogRespDto>> getMemberOperateLog(@RequestParam("memberId") Long memberId,
                                                                     @RequestParam(value = "brandId",required = false) Long brandId,
                                                                     @RequestParam(value = "typeCodes",required = false)String typeCodes,
                                                                     @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
