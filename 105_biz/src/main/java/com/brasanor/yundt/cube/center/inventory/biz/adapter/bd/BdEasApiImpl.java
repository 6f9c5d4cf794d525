/*
 * Exposes planned order generation and cancellation as the "bd_EasApi" bean by forwarding each
 * request DTO to the csWmsService or easService fields inherited from EasApiImpl. Methods that
 * create an order wrap the Long id returned by the service in a new RestResponse. The cancel
 * methods return the shared RestResponse.SUCCEED constant once the service call returns. No method
 * catches anything, so any exception thrown by a service reaches the caller unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.EasApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateExposedReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsPlannedCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsWmsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderGenerateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * bd 域 接口 Api 实现层
 */
@Service("bd_EasApi")
public class BdEasApiImpl extends EasApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdEasApiImpl.class);


    /**
     * Goes to csWmsService rather than easService; success is reported only when cancel returns
     * without throwing.
     */
    public RestResponse<String> cancel(CsWmsCancelReqDto csWmsCancelReqDto) {
        csWmsService.cancel(csWmsCancelReqDto);
        return RestResponse.SUCCEED;
    }

    public RestResponse<Long> generatePlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        Long plannedOrderId = easService.generatePlannedOrder(plannedOrderGenerateReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    /**
     * Takes the outbound planned order DTO, unlike generatePlannedOrder, which takes the inbound
     * one, but returns the new id in the same way.
     */
    public RestResponse<Long> generateRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        Long plannedOrderId = easService.generateRetreatOrder(plannedOrderGenerateReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    public RestResponse<Long> generatePlannedOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto) {
        Long plannedOrderId = easService.generatePlannedOrderExposed(plannedOrderGenerateExposedReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    /**
     * Takes the same inbound exposed DTO as generatePlannedOrderExposed but sends it to the
     * retreat order generator instead.
     */
    public RestResponse<Long> generateRetreatOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto) {
        Long plannedOrderId = easService.generateRetreatOrderExposed(plannedOrderGenerateExposedReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    /**
     * Reports success through the shared constant, so the caller gets no id or count back from the
     * cancellation.
     */
    public RestResponse<String> plannedOrderExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {
        easService.plannedOrderExposedCancel(plannedCancelReqDto);
        return RestResponse.SUCCEED;
    }
}
