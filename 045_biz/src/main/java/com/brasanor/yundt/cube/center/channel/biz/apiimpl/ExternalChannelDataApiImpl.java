/*
 * Read-only facade for outside callers that need an account's message templates or access token,
 * each method forwarding to IChannelAccountService and wrapping the return value in a
 * RestResponse. The account can be identified by its id, by account string plus type, by a request
 * DTO, or by type alone.
 */
package com.brasanor.yundt.cube.center.channel.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.IExternalChannelDataApi;
import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.request.AccessTokenReqDto;
import com.brasanor.yundt.cube.center.channel.biz.service.IChannelAccountService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ExternalChannelDataApiImpl implements IExternalChannelDataApi {

    @Resource
    private IChannelAccountService channelOfficeAccountService;

    @Override
    public RestResponse<ChannelMsgTemplate> queryMsgTemplateList(Long channelAccountId) {
        return new RestResponse<>(channelOfficeAccountService.queryMsgTemplateList(channelAccountId));
    }

    @Override
    public RestResponse<String> getAccessToken(Long channelAccountId, boolean refresh) {
        return new RestResponse<>(channelOfficeAccountService.getAccessToken(channelAccountId,refresh));
    }

    @Override
    public RestResponse<ChannelMsgTemplate> queryMsgTemplateList(String channelAccount, Integer type) {
        return new RestResponse<>(channelOfficeAccountService.queryMsgTemplateList(channelAccount,type));
    }

    @Override
    public RestResponse<String> getAccessToken(String channelAccount, Integer type, boolean refresh) {
        return new RestResponse<>(channelOfficeAccountService.getAccessToken(channelAccount,type,refresh));
    }

    @Override
    public RestResponse<String> getAccessToken(AccessTokenReqDto accessTokenReqDto) {
        return new RestResponse<>(channelOfficeAccountService.getAccessToken(accessTokenReqDto));
    }

    @Override
    public RestResponse<String> getAccessToken(Integer type, boolean refresh) {
        return new RestResponse<>(channelOfficeAccountService.getAccessToken(type,refresh));
    }
}
