/*
 * Feign client for member profile change records under /v1/memberModifyRecord, resolved through
 * the shared member-center name and url properties. Both calls filter with a JSON string passed in
 * the filter query parameter. One returns every match as a list, and the other returns one
 * PageInfo page of matches.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberModifyRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员资料变更明细 服务接口
 * </p>
 *
 */
@Api(tags = "会员中心：会员资料变更明细")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberModifyRecordQueryApi", name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/memberModifyRecord", url = "${yundt.cube.center.member.api:}")
public interface IMemberModifyRecordQueryApi{

    /**
     * filter is declared required. The whole match list comes back unpaged, so a broad filter can
     * return many rows in a single response.
     */
    @GetMapping("/query")
    @ApiOperation(value = "查询会员资料变更明细",notes ="查询会员资料变更明细")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string",paramType = "query")
            })
    RestResponse<List<MemberModifyRecordRespDto>> queryMemberModifyRecord(@RequestParam("filter") String filter);

    /**
     * Unlike the paged member search, pageNum and pageSize here are declared required with no
     * default. A caller must supply filter, pageNum and pageSize on every call.
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询会员资料变更明细", notes = "分页查询会员资料变更明细")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string",paramType = "query"),
        @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer",paramType = "query"),
        @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer",paramType = "query")
    })
    RestResponse<PageInfo<MemberModifyRecordRespDto>> queryMemberModifyRecordByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

}
