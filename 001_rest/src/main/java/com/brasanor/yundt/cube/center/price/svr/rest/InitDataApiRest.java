/*
 * Starts dealer data setup, price-policy enabling, default dealer price setup and a price sync
 * under /v1/init-data. Every call is passed to the injected IInitDataApi bean.
 */
package com.brasanor.yundt.cube.center.price.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.IInitDataApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.InitDataReqDto;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/init-data")
public class InitDataApiRest implements IInitDataApi {
    @Resource
    private IInitDataApi initDataApi;

    @Override
    public RestResponse<String> initDealerData(List<InitDataReqDto> initDataReqDtos) {
        // The list is forwarded whole; this method adds no binding or validation annotation to it.
        return initDataApi.initDealerData(initDataReqDtos);
    }

    @Override
    public RestResponse<String> initDealerDataExt(@Valid List<InitDataReqDto> initDataReqDtos) {
        return initDataApi.initDealerDataExt(initDataReqDtos);
    }

    @Override
    public RestResponse<String> initDealerDataAll() {
        // The *All variants take no input, so the delegate alone decides the scope of the run.
        return initDataApi.initDealerDataAll();
    }

    @Override
    public RestResponse<String> enablePricePolicy(List<InitDataReqDto> initDataReqDtos) {
        return initDataApi.enablePricePolicy(initDataReqDtos);
    }

    @Override
    public RestResponse<String> enablePricePolicyAll() {
        return initDataApi.enablePricePolicyAll();
    }

    @Override
    public RestResponse<Void> initDefaultDealerPriceData(@RequestBody List<Long> orgIds) {
        // The org ids are read from the JSON request body, and an empty list is forwarded as is.
        return initDataApi.initDefaultDealerPriceData(orgIds);
    }

    @Override
    public RestResponse<Void> syncAllPriceToEs(@RequestBody List<String> orgCodes) {
        // The org codes come from the JSON body and go to syncAllPriceToEs unchanged.
        return initDataApi.syncAllPriceToEs(orgCodes);
    }
}
