/*
 * Handles payment callbacks, refunds, pay-method changes and payment-record lookups under /v1/pay.
 * Each call is forwarded to the command bean payApi or the query bean payQueryApi. The two
 * notification handlers differ from the rest: they return a plain String instead of a RestResponse
 * and receive the raw HttpServletRequest, which leaves reading the incoming callback to the
 * delegate. All other handlers return the delegate's RestResponse unchanged.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayIntegralOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/pay")
public class PayRest implements IPayApi, IPayQueryApi {

    /**
     * Looked up by bean name; this controller is also an IPayApi, so a type-only lookup could
     * match it.
     */
    @Resource(name = "payApiImpl")
    private IPayApi payApi;

    @Resource(name = "payQueryApiImpl")
    private IPayQueryApi payQueryApi;

    @Override
    public String handleNotify(@PathVariable("tradeNo") String tradeNo, @PathVariable("appKey") String appKey, HttpServletRequest request) {
        // tradeNo and appKey come from the path. Under @RestController the returned String is
        // written directly as the response body, so the delegate's exact text is what the caller
        // receives.
        return payApi.handleNotify(tradeNo, appKey, request);
    }

    @Override
    public String handleRefundNotify(@PathVariable("tradeNo") String tradeNo, @PathVariable("appKey") String appKey, HttpServletRequest request) {
        // The refund counterpart of handleNotify, with the same path variables and the raw
        // request.
        return payApi.handleRefundNotify(tradeNo, appKey, request);
    }

    @Override
    public RestResponse<String> modifyPayMethod(@PathVariable("tradeNo") String tradeNo, @RequestBody PayMethodReqDto payMethodReqDto) {
        // This overload is keyed by tradeNo from the path; a second overload below takes only the
        // body.
        return payApi.modifyPayMethod(tradeNo,payMethodReqDto);
    }

    @Override
    public RestResponse<String> addOfflinePayRecord(@RequestBody PayMethodReqDto payMethodReqDto) {
        return payApi.addOfflinePayRecord(payMethodReqDto);
    }

    @Override
    public RestResponse<String> addRefund(@RequestBody RefundReqDto refundReqDto) {
        // The refund body has no @Valid, so no bean validation runs before the delegate.
        return payApi.addRefund(refundReqDto);
    }

    @Override
    public RestResponse<PayRecordRespDto> queryPayRecordByTradeNo(@PathVariable("tradeNo") String tradeNo) {
        return payQueryApi.queryPayRecordByTradeNo(tradeNo);
    }

    @Override
    public RestResponse<PageInfo<PayRecordRespDto>> queryByPage(@RequestParam(name = "filter")String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // Page 1 and size 10 apply when omitted. queryPayByPage below takes the same parameters
        // but calls a different delegate method.
        return payQueryApi.queryByPage(filter,pageNum,pageSize);
    }

    @Override
    public RestResponse<PageInfo<PayRecordRespDto>> queryPayByPage(@RequestParam(name = "filter")String filter, @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        return payQueryApi.queryPayByPage(filter,pageNum,pageSize);
    }

    @Override
    public RestResponse<Void> payIntegralOrder(@PathVariable(name = "tradeNo") String tradeNo,@RequestBody PayIntegralOrderReqDto payIntegralOrderReqDto){
        return payApi.payIntegralOrder(tradeNo,payIntegralOrderReqDto);
    }

    /**
     * orderNo comes from the path, and filter has no annotation here and is forwarded as received.
     */
    @Override
    public RestResponse<List<PayRecordRespDto>> queryPayRecordByOrderNo(@PathVariable("orderNo") String orderNo, String filter) {
        return payQueryApi.queryPayRecordByOrderNo(orderNo, filter);
    }

    @Override
    public RestResponse modifyPayMethod(@RequestBody PayMethodReqDto payMethodReqDto) {
        // Declared with a raw RestResponse, so the body type of the delegate's response is not
        // fixed here.
        return payApi.modifyPayMethod(payMethodReqDto);
    }


}
