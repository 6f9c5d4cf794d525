/*
 * Exposes create, update and delete of channel accounts as a Spring service, passing each call
 * straight to IChannelAccountService and wrapping the outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.channel.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.channel.api.IChannelAccountApi;
import com.brasanor.yundt.cube.center.channel.api.dto.request.ChannelAccountReqDto;
import com.brasanor.yundt.cube.center.channel.biz.service.IChannelAccountService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ChannelAccountApiImpl implements IChannelAccountApi {

    @Resource
    private IChannelAccountService channelOfficeAccountService;

    @Override
    public RestResponse<Long> add(ChannelAccountReqDto addReqDto) {
        return new RestResponse<>(channelOfficeAccountService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> modify(Long id, ChannelAccountReqDto modifyReqDto) {
        // Any exception from the service propagates out, so the shared VOID response is returned
        // only after the update has completed.
        channelOfficeAccountService.modify(id,modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> remove(String ids) {
        // The ids string is handed over unparsed; its format is whatever the service expects.
        channelOfficeAccountService.remove(ids);
        return RestResponse.VOID;
    }
}
