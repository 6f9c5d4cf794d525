/*
 * Declares an OpenFeign client for channel data source records under /v1/channelDataSource. It
 * offers lookup by a single id, lookup by a batch of ids, and a filtered query that returns either
 * a full list or a PageInfo page. The filtered queries do not take a JSON string; they send a
 * ChannelDataSourceQueryReqDto whose fields Feign flattens into query parameters.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.request.ChannelDataSourceQueryReqDto;
import com.brasanor.yundt.cube.biz.member.api.basis.dto.response.ChannelDataSourceRespDto;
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

@Api(tags = "会员中心：渠道数据来源管理信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/channelDataSource", url="${yundt.cube.center.member.api:}",contextId = "com-brasanor-yundt-cube-biz-member-api-basis-query-IChannelDataSourceQueryApi")
public interface IChannelDataSourceQueryApi {

    /**
     * The id is placed in the path, giving GET /v1/channelDataSource/{id}, and the reply holds a
     * single record.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value="根据id查询渠道数据来源管理信息",notes="根据id查询渠道数据来源管理信息")
	RestResponse<ChannelDataSourceRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Although this mapping is a POST, the ids are sent as a request parameter, not as a request
     * body.
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value="根据批量id查询渠道数据来源管理信息",notes="根据批量id查询渠道数据来源管理信息")
    RestResponse<List<ChannelDataSourceRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    @GetMapping(value = "/query")
    @ApiOperation(value="查询渠道数据来源管理信息",notes="查询渠道数据来源管理信息")
    RestResponse<List<ChannelDataSourceRespDto>> queryChannelDataSource(@SpringQueryMap ChannelDataSourceQueryReqDto queryReqDto);

    /**
     * Uses the same DTO-to-query-parameter expansion as the list query and adds pageNum and
     * pageSize to choose the page.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value="分页查询渠道数据来源管理信息",notes="分页查询渠道数据来源管理信息")
    @ApiImplicitParams({
		@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
		@ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
	})
    RestResponse<PageInfo<ChannelDataSourceRespDto>> queryChannelDataSourceByPage(@SpringQueryMap ChannelDataSourceQueryReqDto queryReqDto,
                                                                   @RequestParam("pageNum") Integer pageNum,
                                                                   @RequestParam("pageSize") Integer pageSize);
}
