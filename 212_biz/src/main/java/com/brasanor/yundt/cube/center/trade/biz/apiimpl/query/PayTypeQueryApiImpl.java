/*
 * Answers pay type queries by passing the request DTO to IPayTypeService and wrapping its single
 * result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.query.PayTypeQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.query.PayTypeQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayTypeQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayTypeService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @name：PayTypeQueryApiImpl
 * @desc ：支付方式
 */

@Service("payTypeQueryApi")
public class PayTypeQueryApiImpl implements IPayTypeQueryApi {

    @Resource
    private IPayTypeService payTypeService;

    @Override
    public RestResponse<PayTypeQueryRespDto> queryPayTypeList(PayTypeQueryReqDto payTypeQueryReqDto) {
        // No validation happens here; the request DTO reaches the service exactly as it was
        // received.
        return new RestResponse<>(payTypeService.queryPayTypeList(payTypeQueryReqDto));
    }
}
