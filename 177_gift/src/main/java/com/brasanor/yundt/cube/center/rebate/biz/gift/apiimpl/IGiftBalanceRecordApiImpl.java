/*
 * Exposes the add operation for gift-balance records as the Spring bean giftBalanceRecordApi,
 * forwarding the request to IGiftBalanceRecordService and answering RestResponse.VOID once it
 * returns.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceRecordApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance.BalanceRecordAddReqDto;
import com.brasanor.yundt.cube.center.rebate.biz.gift.service.IGiftBalanceRecordService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("giftBalanceRecordApi")
public class IGiftBalanceRecordApiImpl implements IGiftBalanceRecordApi {

    @Autowired
    private IGiftBalanceRecordService giftBalanceRecordService;

    /**
     * No result from the service is returned, so callers learn of a failure only through an
     * exception.
     */
    @Override
    public RestResponse<Void> add(BalanceRecordAddReqDto addReqDto) {
        giftBalanceRecordService.add(addReqDto);
        return RestResponse.VOID;
    }
}
