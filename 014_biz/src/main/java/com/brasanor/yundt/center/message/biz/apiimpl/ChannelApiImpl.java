/*
 * Exposes message-channel management as the channelApi bean. Each call is forwarded to
 * IChannelService, and the outcome is wrapped in a RestResponse.
 */
package com.brasanor.yundt.center.message.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.IChannelApi;
import com.brasanor.yundt.center.message.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.center.message.biz.service.IChannelService;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

/**
 * 消息渠道 API 实现
 */
@Service("channelApi")
public class ChannelApiImpl implements IChannelApi {

    @Resource
    private IChannelService channelService;

    @Override
    public RestResponse<Long> add(ChannelReqDto channelReqDto) {
        Long channelId = channelService.add(channelReqDto);
        // The id the service returns for the new channel becomes the response body.
        return new RestResponse<>(channelId);
    }

    @Override
    public RestResponse<Void> update(@Valid ChannelReqDto channelReqDto) {
        channelService.update(channelReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> update(Long id, @Valid ChannelReqDto channelReqDto) {
        // The path id overwrites any id in the body, so a body id of 5 with a path id of 7 updates
        // channel 7. The caller's DTO is changed in place before the one-argument update runs.
        channelReqDto.setId(id);
        return update(channelReqDto);
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        channelService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> changeStatus(Long id, Integer status) {
        channelService.changeStatus(id, status);
        return RestResponse.VOID;
    }
}
