/*
 * Query-side facade over IChannelAccountService: lookups by id, by account string and type, and
 * paged search, plus the list of account types and the same template and token lookups that
 * ExternalChannelDataApiImpl offers. Every method is a single delegation whose return value is
 * wrapped in a RestResponse, so nulls and exceptions from the service reach the caller unchanged.
 */
package com.brasanor.yundt.cube.center.channel.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.dto.ChannelMsgTemplate;
import com.brasanor.yundt.cube.center.channel.api.dto.EnumRespDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountQueryReqDto;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.brasanor.yundt.cube.center.channel.api.query.IChannelAccountQueryApi;
import com.brasanor.yundt.cube.center.channel.biz.service.IChannelAccountService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ChannelAccountQueryApiImpl implements IChannelAccountQueryApi {

    @Resource
    private IChannelAccountService channelOfficeAccountService;

    @Override
    public RestResponse<ChannelAccountReqDto> queryById(Long id) {
        return new RestResponse<>(channelOfficeAccountService.queryById(id));
    }

    @Override
    public RestResponse<ChannelAccountReqDto> queryByAccount(String channelAccount, Integer type) {
        return new RestResponse<>(channelOfficeAccountService.queryByAccount(channelAccount, type));
    }

    @Override
    public RestResponse<PageInfo<ChannelAccountReqDto>> queryByPage(ChannelAccountQueryReqDto channelAccountQueryReqDto) {
        return new RestResponse<>(channelOfficeAccountService.queryByPage(channelAccountQueryReqDto));
    }

    @Override
    public RestResponse<List<EnumRespDto>> queryChannelAccountType() {
        return new RestResponse<>(channelOfficeAccountService.queryChannelAccountType());
    }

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
}
