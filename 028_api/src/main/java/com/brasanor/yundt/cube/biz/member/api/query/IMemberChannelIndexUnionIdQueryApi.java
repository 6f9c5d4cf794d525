/*
 * Declares an OpenFeign client for the member center's union_id channel index under
 * /v1/memberChannelIndexUnionId. It offers the same JSON filter search either as a full list or as
 * a PageInfo page. The two calls are independent GETs and hold no state. The service is resolved
 * by name when the url property is empty.
 */
package com.brasanor.yundt.cube.biz.member.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberChannelIndexUnionIdRespDto;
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
 * <p>会员渠道union_id索引查询</p>
 *
 */
@Api(tags = "会员中心：会员渠道union_id索引")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/memberChannelIndexUnionId", url = "${yundt.cube.center.member.api:}")
public interface IMemberChannelIndexUnionIdQueryApi {

    /**
     * <p>
     * 通过查询条件查询对象
     * </p>
     *
     * @param filter 序列化查询条件字符串
     * @return 对象信息集合
     */
    @GetMapping("/query")
    @ApiOperation(value = "查询会员渠道union_id索引", notes = "查询会员渠道union_id索引")
    @ApiImplicitParams({
            // Returns every match as one List with no paging, so a broad filter can produce a
            // large payload. The paged variant below suits open-ended searches.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query")
    })
    RestResponse<List<MemberChannelIndexUnionIdRespDto>> queryMemberChannelIndexUnionId(@RequestParam("filter") String filter);

    /**
     * <p>
     * 分页
     * </p>
     *
     * @param filter 序列化查询条件字符串
     */
    @GetMapping("/page")
    @ApiOperation(value = "分页查询会员渠道union_id索引", notes = "分页查询会员渠道union_id索引")
    @ApiImplicitParams({
            // Takes the same filter string as the list query, plus required pageNum and pageSize.
            // The result is wrapped in PageHelper's PageInfo, so the total count and page numbers
            // travel with the rows.
            @ApiImplicitParam(name = "filter", value = "查询条件json字符串,例如 {name:\"App1\"}", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<MemberChannelIndexUnionIdRespDto>> queryMemberChannelIndexUnionIdByPage(@RequestParam("filter") String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);
}
