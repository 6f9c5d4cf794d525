/*
 * Serves /v1/delivery/third with one deliver endpoint, which validates the JSON body and hands it
 * to an injected IThirdOrderDeliveryTobApi.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IThirdOrderDeliveryTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ThirdDeliveryReqDto;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/delivery/third")
public class ThirdOrderDeliveryTobRest implements IThirdOrderDeliveryTobApi {
    @Resource
    private IThirdOrderDeliveryTobApi thirdOrderDeliveryTobApi;

    @Override
    public RestResponse deliver(@Valid @RequestBody ThirdDeliveryReqDto thirdDeliveryReqDto) {
        return thirdOrderDeliveryTobApi.deliver(thirdDeliveryReqDto);
    }
}
