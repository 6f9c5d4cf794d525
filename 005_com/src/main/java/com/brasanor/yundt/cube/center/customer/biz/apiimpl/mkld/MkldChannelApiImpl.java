/*
 * Serves channel add, modify and remove as bean mkld_IChannelApi by calling an IChannelService
 * bean chosen through a configured project prefix and wrapping each outcome in a RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.mkld;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractChannelApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IChannelService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("mkld_IChannelApi")
public class MkldChannelApiImpl extends AbstractChannelApiImpl {

    /**
     * The bean name comes from the property ralrorix.dg.base.project; a value of abc selects
     * abc_IChannelService, and injection fails if no bean has that name.
     */
    @Resource(name="${ralrorix.dg.base.project}_IChannelService")
    private IChannelService channelService;

    @Override
    public RestResponse<Long> addChannel(ChannelReqDto addReqDto) {
        // The raw RestResponse constructor wraps the id returned by the service as the response
        // data.
        return new RestResponse(channelService.addChannel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyChannel(ChannelReqDto modifyReqDto) {
        // The shared RestResponse.VOID is returned only after the service call completes; an
        // exception from the service propagates to the caller instead.
        channelService.modifyChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeChannel(String ids) {
        channelService.removeChannel(ids);
        return RestResponse.VOID;
    }
}
