/*
 * Exposes gift-balance freeze operations as the Spring bean giftBalanceFreezeApi, forwarding
 * requests to IGiftBalanceFreezeService. Both methods return RestResponse.VOID only when the
 * service call completes; an exception thrown by the service propagates to the caller instead.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceFreezeApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceFreezeModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceFreezeService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("giftBalanceFreezeApi")
public class IGiftBalanceFreezeApiImpl implements IGiftBalanceFreezeApi {

    @Autowired
    private IGiftBalanceFreezeService giftBalanceFreezeService;

    @Override
    public RestResponse<Void> add(BalanceFreezeAddReqDto addReqDto) {
        giftBalanceFreezeService.add(addReqDto);
        return RestResponse.VOID;
    }

    /**
     * The modify DTO is passed whole; the service decides which freeze entry is released and how.
     */
    @Override
    public RestResponse<Void> modifyUnFreeze(BalanceFreezeModifyReqDto modifyReqDto) {
        giftBalanceFreezeService.modifyUnFreeze(modifyReqDto);
        return RestResponse.VOID;
    }
}
