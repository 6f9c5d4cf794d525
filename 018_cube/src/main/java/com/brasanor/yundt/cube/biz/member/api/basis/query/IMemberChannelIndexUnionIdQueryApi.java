/*
 * Declares an OpenFeign client for the index that links members to channel union ids, under
 * /v1/member-channel/union-index. Both methods take the same JSON filter string as a query
 * parameter. One returns every match as a list; the other adds pageNum and pageSize and returns a
 * PageInfo page. The service name and url are read from properties, and when the url is empty the
 * client resolves by name.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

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

@Api(tags = "会员中心：会员渠道union_id索引")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-channel/union-index", url="${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberChannelIndexUnionIdQueryApi")
public interface IMemberChannelIndexUnionIdQueryApi {

    /**
     * Hits /nopage and returns all rows matching filter at once, so a broad filter yields an
     * unbounded list.
     */
    @GetMapping(value = "/nopage")
    @ApiOperation(value="查询会员渠道union_id索引",notes="查询会员渠道union_id索引")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query")
	})
    RestResponse<List<MemberChannelIndexUnionIdRespDto>> queryMemberChannelIndexUnionId(@RequestParam("filter") String filter);

    /**
     * Maps to the bare base path /v1/member-channel/union-index, where pageNum and pageSize choose
     * the page applied to the filtered rows.
     */
    @GetMapping
    @ApiOperation(value="分页查询会员渠道union_id索引",notes="分页查询会员渠道union_id索引")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
		@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
		@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
	})
    RestResponse<PageInfo<MemberChannelIndexUnionIdRespDto>> queryMemberChannelIndexUnionIdByPage(@RequestParam("filter") String filter,
                                                                                                  @RequestParam("pageNum") Integer pageNum,
                                                                                                  @RequestParam("pageSize") Integer pageSize);
}
