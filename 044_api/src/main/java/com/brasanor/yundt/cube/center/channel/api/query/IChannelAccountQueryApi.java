/*
 * Declares a Feign client for reading channel accounts under the base path /v1/channel-account. It
 * resolves the target service by the configured name, or uses a fixed URL when
 * bundle.channel.center.data.api is set. Every method returns a RestResponse wrapper, so callers
 * must check it before using the payload. The deprecated template and accessToken methods are
 * overloads told apart by parameter types: one takes the numeric account id, the other the appId
 * and type code.
 */
package com.brasanor.yundt.cube.center.channel.api.query;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.EnumRespDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountQueryReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 *@description 渠道账号 Api接口
 */
@Api(tags = "渠道账号信息服务")
@FeignClient(
        contextId = "com-brasanor-yundt-channel-api-query-IChannelAccountQueryApi",
        name = "${bundle.channel.center.data.name:bundle-channel-center-data}",
        path = "/v1/channel-account",
        url = "${bundle.channel.center.data.api:}"
)
public interface IChannelAccountQueryApi {

    /**
     * This is a single-segment path. /page and /type are literal paths at the same depth, and
     * Spring MVC matches them before this variable pattern.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询渠道账号信息", notes = "根据id查询渠道账号信息")
    @Capability( capabilityCode = "basic-data.channel-account.query-by-id")
    RestResponse<ChannelAccountReqDto> queryById(@PathVariable("id") Long id);

    @GetMapping(value = "/{type}/{channel-account}")
    @ApiOperation(value = "根据渠道账号查询渠道账号信息", notes = "根据渠道账号查询渠道账号信息")
    RestResponse<ChannelAccountReqDto> queryByAccount(@PathVariable("channel-account") String appId,
                                                      @PathVariable("type") Integer type);

    @GetMapping(value = "/page")
    @ApiOperation("渠道账号信息分页数据")
    @Capability(capabilityCode = "basic-data.channel-account.query-by-page")
    RestResponse<PageInfo<ChannelAccountReqDto>> queryByPage(@SpringQueryMap ChannelAccountQueryReqDto query);

    /**
     * Takes no input and returns the available account types as EnumRespDto entries.
     */
    @GetMapping(value = "/type")
    @ApiOperation(value = "查询渠道账号类型列表", notes = "查询渠道账号类型列表")
    RestResponse<List<EnumRespDto>> queryChannelAccountType();

    /**
     * 已废弃
     *
     * @param channelAccountId
     */
    @GetMapping(value = "/msg-template/{channel-account-id}/list")
    @ApiOperation(value = "根据id查询指定渠道的消息模板列表", hidden = true)
    @Deprecated
    RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account-id") Long channelAccountId);

    /**
     * 已废弃
     *
     * @param channelAccountId
     * @param refresh
     */
    @GetMapping(value = "/{channel-account-id}/access-token")
    @Deprecated
    @ApiOperation(value = "根据id获取渠道账号accessToken", hidden = true)
    RestResponse<String> getAccessToken(@PathVariable("channel-account-id") Long channelAccountId, @RequestParam("refresh") boolean refresh);

    /**
     * 已废弃
     *
     * @param appId
     * @param type
     */
    @ApiOperation(value = "获取指定渠道账号的消息模板列表", hidden = true)
    @GetMapping(value = "/msg-template/{type}/{channel-account}/list")
    @Deprecated
    RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account") String appId,
                                                          @PathVariable("type") Integer type);

    /**
     * 已废弃
     *
     * @param appId
     * @param type
     * @param refresh
     */
    @ApiOperation(value = "获取指定渠道账号的accessToken", hidden = true)
    @GetMapping(value = "/{type}/{channel-account}/access-token")
    @Deprecated
    RestResponse<String> getAccessToken(@PathVariable("channel-account") String appId, @PathVariable("type") Integer type,
                                        @RequestParam(value = "refresh", defaultValue = "false") boolean refresh);
}
