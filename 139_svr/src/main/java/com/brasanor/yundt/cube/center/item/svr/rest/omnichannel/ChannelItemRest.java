/*
 * A REST controller under /v1/channel/item that implements both the command and query interfaces
 * for channel items. Each call goes unchanged to one of two injected beans: writes to
 * channelItemApi and reads to channelItemQueryApi. The delegate's RestResponse is returned as is,
 * so every rule and error comes from those beans.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IChannelItemApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IChannelItemQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/channel/item")
public class ChannelItemRest implements IChannelItemApi, IChannelItemQueryApi {

	/**
	 * Injected by bean name. This controller is itself an IChannelItemApi, so the name, not the
	 * type, is what picks the delegate.
	 */
	@Resource(name = "channelItemApiImpl")
	private IChannelItemApi channelItemApi;

	/**
	 * This controller is also an IChannelItemQueryApi, so this lookup is by name as well.
	 */
	@Resource(name = "channelItemQueryApi")
	private IChannelItemQueryApi channelItemQueryApi;

	@Override
	public RestResponse<Long> addChannelItem(@RequestBody ChannelItemReqDto channelItemReqDto) {
		return channelItemApi.addChannelItem(channelItemReqDto);
	}

	@Override
	public RestResponse<Void> modifyChannelItem(@RequestBody ChannelItemReqDto channelItemReqDto) {
		return channelItemApi.modifyChannelItem(channelItemReqDto);
	}

	@Override
	public RestResponse<Long> modifyStatus(@NotNull(message = "品牌Id不能为空") @PathVariable(value = "id") Long id, @NotNull(message = "要修改不能为空") @PathVariable(value = "status") Integer status) {
		return channelItemApi.modifyStatus(id, status);
	}

	@Override
	public RestResponse<Void> auditChannelItem(@NotNull(message = "渠道商品Id不能为空") @PathVariable(value = "id")Long id) {
		return channelItemApi.auditChannelItem(id);
	}

	@Override
	public RestResponse<ChannelItemRespDto> queryById(@PathVariable("id") Long id) {
		return channelItemQueryApi.queryById(id);
	}

	/**
	 * When absent, pageNum becomes 1, pageSize becomes 10 and filter is null. All three are passed
	 * on without checks.
	 */
	@Override
	public RestResponse<PageInfo<ChannelItemRespDto>> queryByPage(
			@RequestParam(name = "filter", required = false) String filter,
			@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
			@RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
		return channelItemQueryApi.queryByPage(filter, pageNum, pageSize);
	}
}
