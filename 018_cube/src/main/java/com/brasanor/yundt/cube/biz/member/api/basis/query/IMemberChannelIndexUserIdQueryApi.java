/*
 * Declares an OpenFeign client for the index that links members to channel user ids, under
 * /v1/member-channel/user-index. An exact lookup takes a channelUserId together with a channelNo
 * and returns a single record. A paged query instead takes a JSON filter string with pageNum and
 * pageSize. Unlike the union id client, this one has no unpaged list query.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.MemberChannelIndexUserIdRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "会员中心：会员渠道标识id索引")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/member-channel/user-index", url="${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IMemberChannelIndexUserIdQueryApi")
public interface IMemberChannelIndexUserIdQueryApi {

    /**
     * Both channelUserId and channelNo are required to form the lookup key. The reply type holds
     * one MemberChannelIndexUserIdRespDto, not a list, so the pair is treated as naming at most
     * one index entry.
     */
    @GetMapping(value = "/nopage")
    @ApiOperation(value="根据channelUserId、channelNo查询会员渠道索引信息",notes="根据channelUserId、channelNo查询会员渠道索引信息")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "channelUserId", value = "会员渠道标识id", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "channelNo", value = "渠道编码", dataType = "string", paramType = "query")
	})
    RestResponse<MemberChannelIndexUserIdRespDto> queryMemberChannelIndexUserId(@RequestParam("channelUserId") String channelUserId,
                                                                                @RequestParam("channelNo") String channelNo);

    /**
     * The paged query switches to a free-form JSON filter on the base path; pageNum and pageSize
     * pick the slice, and the result is wrapped in PageInfo.
     */
    @GetMapping
    @ApiOperation(value="分页查询会员渠道标识id索引",notes="分页查询会员渠道标识id索引")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "filter", value = "查询条件json字符串", dataType = "string", paramType = "query"),
		@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
		@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
	})
    RestResponse<PageInfo<MemberChannelIndexUserIdRespDto>> queryMemberChannelIndexUserIdByPage(@RequestParam("filter") String filter,
                                                                                                @RequestParam("pageNum") Integer pageNum,
                                                                                                @RequestParam("pageSize") Integer pageSize);
}
