/*
 * Defines the EAS entry points for the bean tcbj_EasApi, each a thin wrapper around a service
 * field inherited from EasApiImpl. cancel forwards to csWmsService; the other five go to
 * easService. Generating methods wrap the returned planned order id in a new RestResponse, and
 * cancel methods return RestResponse.SUCCEED once the service call completes. generateRetreatOrder
 * and generatePlannedOrderExposed first pass the DTO's create person to
 * csCommonService.getSetUserName; the other generators skip that step. No method catches service
 * exceptions, so they propagate to the caller.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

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

@Service("tcbj_EasApi")
public class TcbjEasApiImpl extends EasApiImpl {

    /**
     * Private static logger tied to this subclass.
     */
    private static final Logger log = LoggerFactory.getLogger(TcbjEasApiImpl.class);

    public RestResponse<String> cancel(CsWmsCancelReqDto csWmsCancelReqDto) {
        // Uses csWmsService, unlike every other method here, which goes through easService.
        csWmsService.cancel(csWmsCancelReqDto);
        // SUCCEED carries no data; any failure must surface as an exception from the service call.
        return RestResponse.SUCCEED;
    }

    public RestResponse<Long> generatePlannedOrder(CsInPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // Whatever id the service returns, including null, is wrapped as is without a check.
        Long plannedOrderId = easService.generatePlannedOrder(plannedOrderGenerateReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    public RestResponse<Long> generateRetreatOrder(CsOutPlannedOrderGenerateReqDto plannedOrderGenerateReqDto) {
        // Runs before the order is generated, so any effect of getSetUserName is already in place
        // when easService is called; generatePlannedOrder has no such step.
        csCommonService.getSetUserName(plannedOrderGenerateReqDto.getCreatePerson());
        Long plannedOrderId = easService.generateRetreatOrder(plannedOrderGenerateReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    public RestResponse<Long> generatePlannedOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto) {
        // Same create-person step as in generateRetreatOrder, done before delegating.
        csCommonService.getSetUserName(plannedOrderGenerateExposedReqDto.getCreatePerson());
        Long plannedOrderId = easService.generatePlannedOrderExposed(plannedOrderGenerateExposedReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    public RestResponse<Long> generateRetreatOrderExposed(CsInPlannedOrderGenerateExposedReqDto plannedOrderGenerateExposedReqDto) {
        // Takes the same exposed inbound DTO type as generatePlannedOrderExposed but calls no
        // getSetUserName first.
        Long plannedOrderId = easService.generateRetreatOrderExposed(plannedOrderGenerateExposedReqDto);
        return new RestResponse<>(plannedOrderId);
    }

    public RestResponse<String> plannedOrderExposedCancel(CsPlannedCancelReqDto plannedCancelReqDto) {
        // The cancel result is not inspected; reaching the next line means the service did not
        // throw.
        easService.plannedOrderExposedCancel(plannedCancelReqDto);
        return RestResponse.SUCCEED;
    }
}
