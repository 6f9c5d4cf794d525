/*
 * Exposes three calls that push order data or a cancel message toward Qimen. Each one hands its
 * request DTO unchanged to the injected test order service and wraps the Boolean that comes back
 * in a RestResponse. No state is kept beyond the injected service, so the calls are independent
 * and can arrive in any order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp.ICsPcpExternalQimenTestApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPcpExternalQimenTestOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsOrderCancelQimenMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsQimenOrderTestReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract, so it only serves through a subclass; the service field is protected so that subclass
 * can reach it too.
 */
public abstract class CsPcpExternalQimenApiImpl implements ICsPcpExternalQimenTestApi {

    private static Logger logger = LoggerFactory.getLogger(CsPcpExternalQimenApiImpl.class);

    @Autowired
    protected ICsPcpExternalQimenTestOrderService csPcpExternalQimenTestOrderService;

    @Override
    public RestResponse<Boolean> sendOrderInfoToQimen(CsQimenOrderTestReqDto csQimenOrderTestReqDto) {
        // A null Boolean from the service is wrapped as is; nothing here turns it into false.
        Boolean resultFlag = csPcpExternalQimenTestOrderService.sendOrderInfoToQimen(csQimenOrderTestReqDto);
        return new RestResponse(resultFlag);
    }

    @Override
    public RestResponse<Boolean> sendDeliveryReceiveOrderInfoToQimen(CsQimenOrderTestReqDto csQimenOrderTestReqDto) {
        Boolean resultFlag = csPcpExternalQimenTestOrderService.sendDeliveryReceiveOrderInfoToQimen(csQimenOrderTestReqDto);
        return new RestResponse(resultFlag);
    }

    @Override
    public RestResponse<Boolean> sendOrderCancel(CsOrderCancelQimenMessageReqDto csOrderCancelQimenMessageReqDto) {
        Boolean resFlag = csPcpExternalQimenTestOrderService.sendOrderCancel(csOrderCancelQimenMessageReqDto);
        return new RestResponse(resFlag);
    }
}
