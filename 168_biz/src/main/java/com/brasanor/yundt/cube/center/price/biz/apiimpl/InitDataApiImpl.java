/*
 * Provides the initialization and maintenance endpoints for dealer price data. Each method
 * forwards to IInitDataService and returns either the service's String result or
 * RestResponse.VOID. The targeted variants take a list of InitDataReqDto, org ids or codes, while
 * the All variants take no input.
 */
package com.brasanor.yundt.cube.center.price.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IInitDataApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.InitDataReqDto;
import com.brasanor.yundt.cube.center.price.biz.service.IInitDataService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;

@Service("initDataApi")
public class InitDataApiImpl implements IInitDataApi {

    @Resource
    private IInitDataService initDataService;

    @Override
    public RestResponse<String> initDealerData(List<InitDataReqDto> initDataReqDtos) {
        return new RestResponse<String>(initDataService.initDealerData(initDataReqDtos));
    }

    @Override
    public RestResponse<String> initDealerDataExt(@Valid List<InitDataReqDto> initDataReqDtos) {
        return new RestResponse<String>(initDataService.initDealerDataExt(initDataReqDtos));
    }

    @Override
    public RestResponse<String> initDealerDataAll() {
        // The String returned by the service becomes the response body unchanged.
        return new RestResponse<String>(initDataService.initDealerDataAll());
    }

    @Override
    public RestResponse<String> enablePricePolicy(List<InitDataReqDto> initDataReqDtos) {
        return new RestResponse<String>(initDataService.enablePricePolicy(initDataReqDtos));
    }

    @Override
    public RestResponse<String> enablePricePolicyAll() {
        return new RestResponse<String>(initDataService.enablePricePolicyAll());
    }

    @Override
    public RestResponse<Void> initDefaultDealerPriceData(List<Long> orgIds) {
        // The org ids are forwarded as given, and the method reports only success or a thrown
        // exception.
        initDataService.initDefaultDealerPriceData(orgIds);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> syncAllPriceToEs(List<String> codes) {
        // Codes are passed as given, and an empty or null list is not handled here, so the service
        // decides what it means.
        initDataService.syncAllPriceToEs(codes);
        return RestResponse.VOID;
    }
}
