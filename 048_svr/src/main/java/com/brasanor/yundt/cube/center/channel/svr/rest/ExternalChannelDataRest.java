/*
 * Exposes the external-channel data operations over HTTP under /v1/external-channel by
 * implementing the same interface it delegates to. Each method binds its path variables, query
 * parameters or query-mapped DTO, then forwards them unchanged to the injected implementation and
 * returns its RestResponse as is.
 */
package com.brasanor.yundt.cube.center.channel.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.IExternalChannelDataApi;
import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.request.AccessTokenReqDto;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/external-channel")
public class ExternalChannelDataRest implements IExternalChannelDataApi {

    /**
     * Every method forwards to this injected implementation, so the controller keeps no state of
     * its own.
     */
    @Resource
    private IExternalChannelDataApi externalChannelDataApi;

    @Override
    public RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account-id") Long channelAccountId) {
        return externalChannelDataApi.queryMsgTemplateList(channelAccountId);
    }

    @Override
    public RestResponse<String> getAccessToken(@PathVariable(value = "channel-account-id") Long channelAccountId, @RequestParam(value = "refresh") boolean refresh) {
        return externalChannelDataApi.getAccessToken(channelAccountId, refresh);
    }

    /**
     * This overload looks up templates by account string plus type rather than by numeric account
     * id.
     */
    @Override
    public RestResponse<ChannelMsgTemplate> queryMsgTemplateList(@PathVariable("channel-account") String channelAccount, @PathVariable("type") Integer type) {
        return externalChannelDataApi.queryMsgTemplateList(channelAccount, type);
    }

    @Override
    public RestResponse<String> getAccessToken(@PathVariable(value = "channel-account") String channelAccount, @PathVariable("type") Integer type, @RequestParam(value = "refresh") boolean refresh) {
        return externalChannelDataApi.getAccessToken(channelAccount, type, refresh);
    }

    @Override
    public RestResponse<String> getAccessToken(@Valid @SpringQueryMap AccessTokenReqDto accessTokenReqDto) {
        return externalChannelDataApi.getAccessToken(accessTokenReqDto);
    }

    @Override
    public RestResponse<String> getAccessToken(@PathVariable("type") Integer type, @RequestParam(value = "refresh", defaultValue = "false") boolean refresh) {
        return externalChannelDataApi.getAccessToken(type, refresh);
    }
}
