/*
 * Declares a Feign client for a remote channel-data service that gives callers message-template
 * lists and access tokens for external channel accounts. An account can be named in four ways: by
 * numeric id, by a type code with an account string, by a config DTO sent as query parameters, or
 * by type alone. The overloads share method names and differ only in parameters and route, so each
 * call goes to the path its own mapping declares.
 */
package com.brasanor.yundt.cube.center.channel.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.request.AccessTokenReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name and base URL come from properties with defaults, and when the url property
 * resolves empty, Feign finds the service by name. contextId keeps this client's bean separate
 * from other Feign clients that use the same service name.
 */
@FeignClient(value = "${bundle.channel.center.data.name:bundle-channel-center-data}", contextId = "com-brasanor-yundt-channel-api-query-IExternalChannelDataApi", path = "/v1/external-channel", url = "${bundle.channel.center.data.api:}")
@Api(tags = "外部渠道数据服务")
public interface IExternalChannelDataApi {
	/**
	 * 根据id查询消息模板列表
	 *
	 * @param channelAccountId 渠道账号
	 * @return
	 */
	@GetMapping(value = "/msg-template/{channel-account-id}/list")
	@ApiOperation(value = "根据id查询指定渠道的消息模板列表", notes = "根据filter查询条件查询外部渠道数据数据，filter=ChannelOfficeAccountReqDto")
	@Capability(capabilityCode = "basic-data.external-channel.msg-template-list-of-id")
	RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account-id") Long channelAccountId);

	/**
	 * 获取accessToken
	 *
	 * @param channelAccountId 渠道账号
	 * @param refresh          是否强制刷新accessToken
	 * @return
	 */
	@GetMapping(value = "/{channel-account-id}/access-token")
	@ApiOperation(value = "根据id获取渠道账号accessToken", notes = "获取渠道账号accessToken")
	@Capability(capabilityCode = "basic-data.external-channel.access-token-of-id")
	RestResponse<String> getAccessToken(@PathVariable("channel-account-id") Long channelAccountId, @RequestParam("refresh") boolean refresh);

	/**
	 * 根据渠道账号查询消息模板列表
	 *
	 * @param channelAccount 渠道账号
	 * @param type           渠道账号类型
	 * @return
	 */
	@GetMapping(value = "/msg-template/{type}/{channel-account}/list")
	@ApiOperation(value = "获取指定渠道账号的消息模板列表", notes = "根据filter查询条件查询外部渠道数据数据，filter=ChannelOfficeAccountReqDto")
	@ApiImplicitParams({
			// Path segments bind by name, so the route can put type before the account even though
			// the Java parameters list the account first.
			@ApiImplicitParam(name = "channel-account", value = "渠道账号[例如微信的appId]"),
			@ApiImplicitParam(name = "type", value = "渠道账号类型[0微信订阅号 1微信服务号 2微信小程序 3抖音 4快手 5淘宝 6支付宝 7facebook 8企业微信]")
	})
	@Capability(capabilityCode = "basic-data.external-channel.msg-template-list-of-account")
	RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account") String channelAccount, @PathVariable("type") Integer type);

	/**
	 * 获取accessToken
	 *
	 * @param channelAccount 渠道账号
	 * @param refresh        是否强制刷新accessToken
	 * @return
	 */
	@GetMapping(value = "/{type}/{channel-account}/access-token")
	@ApiOperation(value = "获取指定渠道账号的accessToken", notes = "获取渠道账号的accessToken")
	@ApiImplicitParams({
			// Unlike the id-based token method above, whose refresh parameter has no default, this
			// method lets refresh be left out, and it then counts as false.
			@ApiImplicitParam(name = "channel-account", value = "渠道账号[例如微信的appId]"),
			@ApiImplicitParam(name = "type", value = "渠道账号类型[0微信订阅号 1微信服务号 2微信小程序 3抖音 4快手 5淘宝 6支付宝 7facebook 8企业微信]"),
			@ApiImplicitParam(name = "refresh", value = "是否强制刷新accessToken，默认不刷新")
	})
	@Capability(capabilityCode = "basic-data.external-channel.access-token-of-account")
	RestResponse<String> getAccessToken(@PathVariable("channel-account") String channelAccount, @PathVariable("type") Integer type,
			@RequestParam(value = "refresh", defaultValue = "false") boolean refresh);

	@GetMapping(value = "/access-token/by-config")
	@ApiOperation(value = "根据配置信息获取指定渠道账号的accessToken", notes = "根据配置信息获取渠道账号的accessToken")
	RestResponse<String> getAccessToken(@SpringQueryMap AccessTokenReqDto reqDto);

	/**
	 * 获取accessToken
	 *
	 * @param refresh        是否强制刷新accessToken
	 * @return
	 */
	@GetMapping(value = "/{type}/access-token/default")
	@ApiOperation(value = "获取企业微信账号的accessToken，取第一个配置", notes = "获取渠道账号的accessToken")
	@ApiImplicitParams({
			// The route has no account segment. By its operation text, the service takes the first
			// configured account of the given type.
			@ApiImplicitParam(name = "type", value = "渠道账号类型[0微信订阅号 1微信服务号 2微信小程序 3抖音 4快手 5淘宝 6支付宝 7facebook 8企业微信]"),
			@ApiImplicitParam(name = "refresh", value = "是否强制刷新accessToken，默认不刷新")
	})
	@Capability(capabilityCode = "basic-data.external-channel.access-token-of-account")
	RestResponse<String> getAccessToken(@PathVariable("type") Integer type,
			@RequestParam(value = "refresh", defaultValue = "false") boolean refresh);

}
