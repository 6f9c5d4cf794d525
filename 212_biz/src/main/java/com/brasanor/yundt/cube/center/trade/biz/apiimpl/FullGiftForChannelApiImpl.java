/*
 * Exposes add, modify and remove for full-gift channel records by passing each request to
 * IFullGiftForChannelService. Add wraps the service's Long result as the payload. Modify and
 * remove return RestResponse.VOID, so callers see a failure only through an exception from the
 * service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IFullGiftForChannelApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftForChannelReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftForChannelService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 满赠渠道API实现
 * </p>
 */
@Service
public class FullGiftForChannelApiImpl implements IFullGiftForChannelApi {

    @Resource
    private IFullGiftForChannelService fullGiftForChannelService;

    @Override
    public RestResponse<Long> addFullGiftForChannel(FullGiftForChannelReqDto addReqDto) {
        return new RestResponse<Long>(fullGiftForChannelService.addFullGiftForChannel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyFullGiftForChannel(FullGiftForChannelReqDto modifyReqDto) {
        fullGiftForChannelService.modifyFullGiftForChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFullGiftForChannel(String ids, Long instanceId) {
        // ids is forwarded as one String with instanceId; splitting it is left to the service.
        fullGiftForChannelService.removeFullGiftForChannel(ids, instanceId);
        return RestResponse.VOID;
    }

}
