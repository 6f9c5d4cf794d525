/*
 * Exposes add, modify and remove operations for full-gift promotion settings. Each call is
 * delegated to the injected setting service, and the result is wrapped in a RestResponse. Only the
 * service reference is held, so no call order is enforced here.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IFullGiftPromotionSettingApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftPromotionSettingReqDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftPromotionSettingService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class FullGiftPromotionSettingApiImpl implements IFullGiftPromotionSettingApi {

    @Resource
    private IFullGiftPromotionSettingService fullGiftPromotionSettingService;

    @Override
    public RestResponse<Long> addFullGiftPromotionSetting(FullGiftPromotionSettingReqDto addReqDto) {
        // The Long produced by the service is returned as the response payload as is.
        return new RestResponse<Long>(this.fullGiftPromotionSettingService.addFullGiftPromotionSetting(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyFullGiftPromotionSetting(FullGiftPromotionSettingReqDto modifyReqDto) {
        this.fullGiftPromotionSettingService.modifyFullGiftPromotionSetting(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeFullGiftPromotionSetting(String ids, Long instanceId) {
        // The ids string and instanceId are forwarded untouched, so any splitting or checking of
        // ids happens in the service.
        this.fullGiftPromotionSettingService.removeFullGiftPromotionSetting(ids, instanceId);
        return RestResponse.VOID;
    }

}
