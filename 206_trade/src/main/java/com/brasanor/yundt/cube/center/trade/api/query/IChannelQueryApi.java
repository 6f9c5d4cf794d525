/*
 * Feign client for channel lookups on the trade service. A channel can be fetched by id, by code,
 * or in bulk by a list of ids. It can also be read as a page filtered by a typed request DTO. Each
 * call returns a RestResponse wrapper.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Mappings sit under /v1/channel, with name and url taken from the shared trade client properties.
 */
@Api(tags="渠道服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/channel", url = "${yundt.cube.center.trade.api:}")
public interface IChannelQueryApi {

	/**
	 * Fetches a single channel by numeric id taken from the path.
	 */
	@GetMapping("/{id}")
	@ApiOperation(value="根据id查询渠道", notes="根据id查询渠道")
	RestResponse<ChannelRespDto> queryById(@PathVariable("id") Long id);

	/**
	 * The code is placed in the path as given, so it is matched as a single path segment.
	 */
	@GetMapping("/queryByCode/{code}")
	@ApiOperation(value="根据编码查询渠道", notes="根据编码查询渠道")
	RestResponse<ChannelRespDto> queryByCode(@PathVariable("code") String code);

	/**
	 * Sends the ids as a JSON array in a POST body rather than in the URL, and gets back a list of
	 * channels.
	 */
	@PostMapping("/queryByIds")
	@ApiOperation(value="根据ids查询渠道", notes="根据ids查询渠道")
	RestResponse<List<ChannelRespDto>> queryByIds(@RequestBody List<Long> ids);

	/**
	 * Unlike the JSON-string filters on other clients, the filter here is a typed
	 * ChannelPageReqDto; pageNum and pageSize default to 1 and 10.
	 */
	@GetMapping("/page")
	@ApiOperation(value="渠道分页数据", notes="根据filter查询条件查询渠道数据，filter=channelDto")
	RestResponse<PageInfo<ChannelRespDto>> queryByPage(@ModelAttribute ChannelPageReqDto reqDto, @RequestParam(name ="pageNum", defaultValue="1") Integer pageNum, @RequestParam(name ="pageSize", defaultValue="10")Integer pageSize);
}
