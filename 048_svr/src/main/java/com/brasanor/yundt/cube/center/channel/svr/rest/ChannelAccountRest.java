/*
 * Serves channel-account operations under /v1/channel-account and implements both the account
 * command and query interfaces. No method adds logic of its own. Each passes its arguments
 * unchanged to one of two injected beans (writes to the IChannelAccountApi field, reads to the
 * IChannelAccountQueryApi field) and returns that bean's RestResponse as is. Only the two
 * references are held, so calls need no particular order.
 */
package com.brasanor.yundt.cube.center.channel.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.IChannelAccountApi;
import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.EnumRespDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountQueryReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.brasanor.yundt.cube.center.channel.api.query.IChannelAccountQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 渠道账号操作接口
 * </p>
 */
@RestController
@RequestMapping(value = "/v1/channel-account")
public class ChannelAccountRest implements IChannelAccountApi, IChannelAccountQueryApi {

	@Resource
	private IChannelAccountApi channelOfficeAccountApi;

	/**
	 * Receives every read call, including both overloads of queryMsgTemplateList and
	 * getAccessToken, and uses the same name-first lookup.
	 */
	@Resource
	private IChannelAccountQueryApi channelOfficeAccountQueryApi;

	@Override
	public RestResponse<Long> add(@RequestBody ChannelAccountReqDto addReqDto) {
		return channelOfficeAccountApi.add(addReqDto);
	}

	@Override
	public RestResponse<Void> modify(@PathVariable("id") Long id, @RequestBody ChannelAccountReqDto modifyReqDto) {
		return channelOfficeAccountApi.modify(id, modifyReqDto);
	}

	/**
	 * ids arrives as a single request parameter string and is forwarded without parsing, so any
	 * splitting or checking happens in the delegate.
	 */
	@Override
	public RestResponse<Void> remove(@RequestParam("ids") String ids) {
		return channelOfficeAccountApi.remove(ids);
	}

	@Override
	public RestResponse<ChannelAccountReqDto> queryById(@PathVariable("id") Long id) {
		return channelOfficeAccountQueryApi.queryById(id);
	}

	/**
	 * Both the account string and the numeric type come from the path, and the names
	 * channel-account and type must match the route's placeholders or binding fails.
	 */
	@Override
	public RestResponse<ChannelAccountReqDto> queryByAccount(@PathVariable("channel-account") String channelAccount, @PathVariable("type") Integer type) {
		return channelOfficeAccountQueryApi.queryByAccount(channelAccount, type);
	}

	@Override
	public RestResponse<PageInfo<ChannelAccountReqDto>> queryByPage(@SpringQueryMap ChannelAccountQueryReqDto channelAccountQueryReqDto) {
		return channelOfficeAccountQueryApi.queryByPage(channelAccountQueryReqDto);
	}


	@Override
	public RestResponse<List<EnumRespDto>> queryChannelAccountType() {
		return channelOfficeAccountQueryApi.queryChannelAccountType();
	}

	@Override
	public RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account-id") Long channelAccountId) {
		return channelOfficeAccountQueryApi.queryMsgTemplateList(channelAccountId);
	}


	/**
	 * refresh is a required primitive boolean, so a request without it is rejected before this
	 * method runs. This overload identifies the account by its id.
	 */
	@Override
	public RestResponse<String> getAccessToken(@PathVariable("channel-account-id") Long channelAccountId, @RequestParam("refresh")boolean refresh) {
		return channelOfficeAccountQueryApi.getAccessToken(channelAccountId, refresh);
	}

	@Override
	public RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account") String channelAccount, @PathVariable("type") Integer type) {
		return channelOfficeAccountQueryApi.queryMsgTemplateList(channelAccount, type);
	}

	/**
	 * Does the same token lookup keyed by account string and type instead of id, and forwards
	 * refresh unchanged.
	 */
	@Override
	public RestResponse<String> getAccessToken(@PathVariable("channel-account") String channelAccount, @PathVariable("type") Integer type, @RequestParam("refresh") boolean refresh) {
		return channelOfficeAccountQueryApi.getAccessToken(channelAccount, type, refresh);
	}
}
