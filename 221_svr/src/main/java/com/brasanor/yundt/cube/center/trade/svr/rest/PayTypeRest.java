/*
 * Exposes one pay-type query under the same /v1/pay base path as PayRest, forwarding the request
 * DTO to the injected IPayTypeQueryApi and returning its response unchanged.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.query.PayTypeQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.query.PayTypeQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayTypeQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/pay")
public class PayTypeRest implements IPayTypeQueryApi {

    /**
     * Resolved first by the field name payTypeQueryApi.
     */
    @Resource
    private IPayTypeQueryApi payTypeQueryApi;

    @Override
    public RestResponse<PayTypeQueryRespDto> queryPayTypeList(PayTypeQueryReqDto payTypeQueryReqDto) {
        return payTypeQueryApi.queryPayTypeList(payTypeQueryReqDto);
    }
}
