/*
 * Abstract API base that triggers and generates in/out documents through ICsInOutOrderExtService,
 * which it exposes to subclasses as a protected field. Triggering returns the service's Boolean
 * flag, and the generate methods return either the created document number or a response DTO. Each
 * result is wrapped in a RestResponse without any checks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.bd.ICsInOutOrderExtApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInOutOrderExtService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderTriggerReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.GenerateInNoticeOrderRespDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class InOutOrderExtApiImpl implements ICsInOutOrderExtApi {

    private static final Logger log = LoggerFactory.getLogger(InOutOrderExtApiImpl.class);

    @Autowired
    protected ICsInOutOrderExtService csInOutOrderExtService;

    @Override
    public RestResponse<Boolean> triggerInOutOrder(CsInOutOrderTriggerReqDto inOutOrderTriggerReqDto) {
        Boolean resFlag = csInOutOrderExtService.triggerInOutOrder(inOutOrderTriggerReqDto);
        return new RestResponse<>(resFlag);
    }
    
    @Override
    public RestResponse<String> generateInNoticeOrder(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        // The second argument is fixed to true for every call from this endpoint; the service's
        // generateInNoticeOrder defines what it means.
        String documentNo = csInOutOrderExtService.generateInNoticeOrder(inOutOrderGenerateReqDto, true);
        return new RestResponse<>(documentNo);
    }

    @Override
    public RestResponse<GenerateInNoticeOrderRespDto> generateInNoticeOrderReturnDto(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        // Takes the same request as generateInNoticeOrder but uses a separate service method that
        // returns a DTO rather than only the number.
        return new RestResponse<>(csInOutOrderExtService.generateInNoticeOrderReturnDto(inOutOrderGenerateReqDto));
    }

    @Override
    public RestResponse<String> generateInResultOrder(CsInOutOrderGenerateReqDto inOutOrderGenerateReqDto) {
        // Returns the number of the in result document created by the service.
        String inResultOrderNo = csInOutOrderExtService.generateInResultOrder(inOutOrderGenerateReqDto);
        return new RestResponse<>(inResultOrderNo);
    }
}
