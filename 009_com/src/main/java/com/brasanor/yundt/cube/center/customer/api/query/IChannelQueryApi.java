/*
 * Declares an OpenFeign client for the customer center's channel endpoints under /v1/channel.
 * Single-channel lookups go by id, name or channel code, and list lookups POST codes or ids in the
 * request body. Paged lookups pass a filter String with page number and size as query parameters.
 * Two more methods return every channel, or only those updated since a given time. Each result
 * comes wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>渠道查询服务</p>
 */
@Api(tags = "客商中心:渠道服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-IChannelQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/channel", url = "${mj.center.customer.api:}")
public interface IChannelQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道", notes = "根据id查询渠道")
    RestResponse<ChannelRespDto> queryById(@PathVariable("id") Long id);

    @GetMapping(value = "/queryByName")
    @ApiOperation(value = "根据渠道名称查询", notes = "根据渠道名称查询")
    RestResponse<ChannelRespDto> queryByName(@RequestParam("name") String name);

    /**
     * The codes travel in the POST body rather than the URL, so long lists are not bound by URL
     * length.
     */
    @PostMapping(value = "/queryByCodes")
    @ApiOperation(value = "根据渠道编号列表查询", notes = "根据渠道编号列表查询")
    RestResponse<List<ChannelRespDto>> queryByCodes(@RequestBody List<String> codes);

    /**
     * Its notes name ChannelRespDto, not a request type, as the filter shape; pageNum and pageSize
     * default to 1 and 10.
     */
    @GetMapping(value = "/queryByTypePage")
    @ApiOperation(value = "查询审批通过的渠道分页数据", notes = "filter=ChannelRespDto")
    RestResponse<PageInfo<ChannelRespDto>> queryByTypePage(@RequestParam(value = "filter") String filter,
                                                           @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    @PostMapping(value = "/queryListByIds")
    @ApiOperation(value = "根据渠道id集合查询渠道", notes = "根据渠道id集合查询渠道")
    RestResponse<List<ChannelRespDto>> queryListByIds(@RequestBody List<Long> ids);

    @GetMapping(value = "/selectAll")
    @ApiOperation(value = "查询全部渠道", notes = "查询全部渠道")
    RestResponse<List<ChannelRespDto>> selectAll();

    /**
     * updateTime is an optional String whose date format this interface does not fix. If it is
     * left null, the notes say every channel comes back.
     */
    @GetMapping(value = "/queryChannelListByTime")
    @ApiOperation(value = "根据更新时间查询渠道", notes = "查询更新时间不早于updateTime的渠道，为空时查询全部")
    RestResponse<List<ChannelRespDto>> queryChannelListByTime(@RequestParam(value = "updateTime", required = false) String updateTime);

    /**
     * No approval restriction is stated here, unlike queryByTypePage; the notes give ChannelReqDto
     * as the filter shape, and pageNum and pageSize default to 1 and 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "渠道分页数据", notes = "filter=ChannelReqDto")
    RestResponse<PageInfo<ChannelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                       @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                       @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * channelCode is a required query parameter, and the call returns one channel; queryByCodes
     * covers the same lookup for several codes.
     */
    @GetMapping(value = "/queryByChannelCode")
    @ApiOperation(value = "根据渠道编码查询渠道", notes = "根据渠道编码查询渠道")
    RestResponse<ChannelRespDto> queryByChannelCode(@RequestParam(value = "channelCode") String channelCode);
}
