/*
 * Channel management endpoints under /v1/trade/channel: add, modify, delete, fetch by id and paged
 * search. Every handler forwards its bound input to the injected IChannel and returns that
 * service's RestResponse as is. The controller performs no validation, since no body is annotated
 * @Valid. Routes that share a path shape are told apart by HTTP method: DELETE /{ids} versus GET
 * /{id}. The literal /page is preferred over the /{id} pattern.
 */
package com.brasanor.yundt.module.trade.rest;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.module.trade.api.IChannel;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 渠道 服务类
 * </p>
 *
 */
@RestController
@RequestMapping(value = { "/v1/trade/channel" })
@Api(tags = "交易组件:渠道服务")
public class ChannelRest {

	// Only collaborator, injected by field @Autowired; every endpoint's result comes straight from
	// it.
	@Autowired
	private IChannel channelImpl;
	
	/**
	 * 新增渠道
	 * @param channelReqDto
	 * @return
	 */
    @PostMapping("/add")
	@ApiOperation(value = "新增渠道", notes = "新增渠道")
	public RestResponse<Long> addChannel(@RequestBody ChannelReqDto channelReqDto) {
		// The Long payload is produced by the service and passed through untouched; this method
		// does not build it.
		return channelImpl.addChannel(channelReqDto);
	}

	/**
	 * 修改渠道 
	 * @param channelReqDto
	 * @return
	 */
	@PutMapping("/modify")
	@ApiOperation(value = "修改渠道", notes = "修改渠道 ")
	public RestResponse<Void> modifyChannel(@RequestBody ChannelReqDto channelReqDto) {
		// Mapped to PUT /modify. The same ChannelReqDto type used by add is passed unchanged, so
		// the service must tell the two cases apart.
		return channelImpl.modifyChannel(channelReqDto);
	}
	
	/**
	 * 删除渠道 
	 * @param ids
	 * @return
	 */
	@DeleteMapping(value = { "/{ids}" })
	@ApiOperation(value = "删除渠道", notes = "删除渠道")
	public RestResponse<Void> removeChannel(@PathVariable("ids") String ids) {
		// ids arrives as one raw path segment string. Any splitting or number parsing is left to
		// the service, so malformed lists fail there, not during binding.
		return channelImpl.removeChannel(ids);
	}

	/**
	 * 根据id查询渠道
	 * @param id
	 * @return
	 */
	@GetMapping(value = { "/{id}" })
	@ApiOperation(value = "根据id查询渠道", notes = "根据id查询渠道")
	public RestResponse<ChannelRespDto> queryById(@PathVariable("id") Long id) {
		// Shares the /{id} shape with the delete route but is selected only for GET; a non-numeric
		// segment fails Long conversion before the service runs.
		return channelImpl.queryById(id);
	}

	/**
	 * 渠道分页数据 
	 * @param channelPageReqDto
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	@GetMapping(value = "/page")
	@ApiOperation(value = "渠道分页数据 ", notes = "根据查询条件查询渠道数据")
	@ApiImplicitParams({
			// Swagger metadata only. The real binding below supplies defaults of 1 and 10, so a
			// request without these parameters still runs with page 1 of size 10.
			@ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
			@ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true) })
	public RestResponse<PageInfo<ChannelRespDto>> queryByPage(@ModelAttribute ChannelPageReqDto channelPageReqDto,
			@RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
		// The filter DTO is bound from query parameters through @ModelAttribute, and the paging
		// values are passed alongside it to the service.
		return channelImpl.queryByPage(channelPageReqDto, pageNum, pageSize); 
	}
	
}
