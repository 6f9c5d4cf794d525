/*
 * Exposes the activity import API as a Spring bean and passes each exchange-account import request
 * straight to the import service, returning an empty success response once that call returns.
 */
package com.brasanor.yundt.cube.center.promotion.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.promotion.api.IActivityImportApi;
import com.brasanor.yundt.cube.center.promotion.api.dto.request.ExchangeAccountImportInfoReqDto;
import com.brasanor.yundt.cube.center.promotion.biz.service.IActivityImportService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("activityImportApiImpl")
public class ActivityImportApiImpl implements IActivityImportApi {


    @Resource
    private IActivityImportService activityImportService;

    @Override
    public RestResponse<Void> batchImportExchangeAccount(ExchangeAccountImportInfoReqDto exchangeAccountImportInfoReqDto) {

        // Any exception from the service propagates unchanged, and no response is built in that
        // case.
        activityImportService.batchImportExchangeAccount(exchangeAccountImportInfoReqDto);

        return RestResponse.VOID;
    }
}
