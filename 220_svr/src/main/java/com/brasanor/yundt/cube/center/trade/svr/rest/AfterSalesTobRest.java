/*
 * Exposes the business-facing after-sales operations and the return-count query under
 * /v1/afterSales by implementing both API interfaces and handing each call, with its arguments
 * unchanged, to an injected bean of the same interface. Modifying, auditing, rejecting,
 * confirming, receiving and refunding returns go to afterSalesTobApi, and the one count query goes
 * to afterSalesQueryTobApi. Each delegate's response is returned as is. The controller keeps no
 * state of its own, so no call depends on another having been made first.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryTobApi;

import java.math.BigDecimal;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/afterSales")
public class AfterSalesTobRest implements IAfterSalesTobApi, IAfterSalesQueryTobApi {
    @Resource
    private IAfterSalesTobApi afterSalesTobApi;
    /**
     * Same lookup rule, by the name afterSalesQueryTobApi first; only queryReturnCountTob uses it.
     */
    @Resource
    private IAfterSalesQueryTobApi afterSalesQueryTobApi;

    @Override
    public RestResponse<Void> modifyReturnInfo(ReturnModTobReqDto returnModTobReqDto) {
        return afterSalesTobApi.modifyReturnInfo(returnModTobReqDto);
    }

    @Override
    public RestResponse<String> auditReturnRefactor(String returnNo, ReturnAuditReqDto returnAuditReqDto) {
        return afterSalesTobApi.auditReturnRefactor(returnNo,returnAuditReqDto);
    }

    @Override
    public RestResponse<String> confirmReturnItem(ReturnItemConfirmReqDto returnItemConfirmReqDto) {
        return afterSalesTobApi.confirmReturnItem(returnItemConfirmReqDto);
    }

    @Override
    public RestResponse<String> confirmRefund(ReturnConfirmRefundReqDto returnConfirmRefundReqDto) {
        return afterSalesTobApi.confirmRefund(returnConfirmRefundReqDto);
    }

    @Override
    public RestResponse<Void> changeReturnItem(ReturnItemDataReqDto ReturnItemDataReqDto) {
        return afterSalesTobApi.changeReturnItem(ReturnItemDataReqDto);
    }

    @Override
    public RestResponse<Void> removeRefund(ReturnConfirmRefundReqDto returnConfirmRefundReqDto) {
        return afterSalesTobApi.removeRefund(returnConfirmRefundReqDto);
    }

    /**
     * filter is a required request parameter, so Spring rejects a request without it with a 400
     * before the query bean is reached; its content is forwarded as raw text.
     */
    @Override
    public RestResponse<ReturnCountTobRespDto> queryReturnCountTob(@RequestParam(name = "filter") String filter) {
        return afterSalesQueryTobApi.queryReturnCountTob(filter);
    }

    @Override
    public RestResponse<Void> modifyUncertainItemReturnInfo(ReturnModTobReqDto returnModTobReqDto) {
        return afterSalesTobApi.modifyUncertainItemReturnInfo(returnModTobReqDto);
    }

    /**
     * finReviewOrder and rejectAuditOrder take the return number separately from the body and
     * forward both in that same order.
     */
    @Override
    public RestResponse<String> finReviewOrder(String returnNo, FinReviewToBReqDto reviewToBReqDto) {
        return afterSalesTobApi.finReviewOrder(returnNo,reviewToBReqDto);
    }

    @Override
    public RestResponse<String> rejectAuditOrder(String returnNo, ReturnAuditReqDto returnAuditReqDto) {
        return afterSalesTobApi.rejectAuditOrder(returnNo,returnAuditReqDto);
    }

    @Override
    public RestResponse<BigDecimal> giftRefund(@Valid @RequestBody GiftAccountReqDto dto) {
        return afterSalesTobApi.giftRefund(dto);
    }

    @Override
    public RestResponse<Void> returnOrderReceived(String returnNo) {
        return afterSalesTobApi.returnOrderReceived(returnNo);
    }

    @Override
    public RestResponse<Void> saveOuterReturnItem(ReturnItemConfirmReqDto returnItemConfirmReqDto) {
        return afterSalesTobApi.saveOuterReturnItem(returnItemConfirmReqDto);
    }
}
