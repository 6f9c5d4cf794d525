/*
 * Exposes add, modify and remove operations for full-gift item ranges. Each call is handed to the
 * injected range service, and the outcome is wrapped in a RestResponse. The class keeps no state
 * beyond that service reference, so calls need no particular order, and validation and persistence
 * rest with the service.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IFullGiftItemRangeApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftItemRangeReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftItemRangeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FullGiftItemRangeApiImpl implements IFullGiftItemRangeApi {

    @Resource
    private IFullGiftItemRangeService fullGiftItemRangeService;

    @Override
    public RestResponse<Long> addFullGiftItemRange(FullGiftItemRangeReqDto addReqDto) {
        // The Long returned by the service becomes the response payload unchanged.
        return new RestResponse<Long>(this.fullGiftItemRangeService.addFullGiftItemRange(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyFullGiftItemRange(FullGiftItemRangeReqDto modifyReqDto) {
        this.fullGiftItemRangeService.modifyFullGiftItemRange(modifyReqDto);
        // Modification carries no data back, so the shared void response is returned once the
        // service call completes without throwing.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFullGiftItemRange(String ids, Long instanceId) {
        this.fullGiftItemRangeService.removeFullGiftItemRange(ids, instanceId);
        return RestResponse.VOID;
    }

}
