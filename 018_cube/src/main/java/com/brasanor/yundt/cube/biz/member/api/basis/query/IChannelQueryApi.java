/*
 * Declares an OpenFeign client for channel records under /v1/channel, with the same shape as the
 * channel data source client: fetch by id, fetch by a batch of ids, and a filtered query returning
 * a list or a page. Replies are ChannelRespDto, imported from the wechat dto package, and filters
 * are a ChannelQueryReqDto sent as query parameters.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ChannelQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.wechat.dto.response.ChannelRespDto;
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

@Api(tags = "会员中心：渠道管理信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/channel", url="${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IChannelQueryApi")
public interface IChannelQueryApi {

    /**
     * Fetches one channel with GET /v1/channel/{id}.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询渠道管理信息",notes="根据id查询渠道管理信息")
	RestResponse<ChannelRespDto> queryById(@PathVariable("id") Long id);

    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value="根据批量id查询渠道管理信息",notes="根据批量id查询渠道管理信息")
    RestResponse<List<ChannelRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * Each field of the ChannelQueryReqDto becomes a query parameter of GET /v1/channel/query, and
     * the reply is the full match list.
     */
    @GetMapping(value = "/query")
    @ApiOperation(value="查询渠道管理信息",notes="查询渠道管理信息")
    RestResponse<List<ChannelRespDto>> queryChannel(@SpringQueryMap ChannelQueryReqDto queryReqDto);

    /**
     * pageNum and pageSize sit alongside the expanded DTO fields, and the reply is wrapped in
     * PageInfo.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value="分页查询渠道管理信息",notes="分页查询渠道管理信息")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
		@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
	})
    RestResponse<PageInfo<ChannelRespDto>> queryChannelByPage(@SpringQueryMap ChannelQueryReqDto queryReqDto,
                                                              @RequestParam("pageNum") Integer pageNum,
                                                              @RequestParam("pageSize") Integer pageSize);
}
