/*
 * Serves /v1/pay by forwarding pay-record abandonment, per-order pay-method lookup and refund
 * notifications to an injected IPayTobApi bean. The two refund-notification handlers return a
 * plain String rather than a RestResponse. They differ only in whether a refund number is also
 * taken from the path.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IPayTobApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.PayMethodRecordTobRespDto;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/pay")
public class PayTobRest implements IPayTobApi {
    @Resource
    private IPayTobApi payTobApi;

    @Override
    public RestResponse<Void> abandonPayRecord(@PathVariable("payNo") String payNo) {
        return payTobApi.abandonPayRecord(payNo);
    }

    @Override
    public RestResponse<List<PayMethodRecordTobRespDto>> queryPayMethodRecordByOrderNo(@PathVariable("orderNo") String orderNo) {
        return payTobApi.queryPayMethodRecordByOrderNo(orderNo);
    }

    /**
     * The HttpServletRequest is passed through untouched, so the delegate receives the incoming
     * request itself along with orderNo and appKey from the path.
     */
    @Override
    public String toBHandleRefundNotify(@PathVariable("orderNo") String orderNo, @PathVariable("appKey") String appKey, HttpServletRequest request) {
        return payTobApi.toBHandleRefundNotify(orderNo,appKey,request);
    }

    /**
     * Overload of the handler above that takes refundNo as an extra path variable and forwards it
     * as the last argument.
     */
    @Override
    public String toBHandleRefundNotify(@PathVariable("orderNo") String orderNo, @PathVariable("appKey") String appKey, HttpServletRequest request, @PathVariable("refundNo") String refundNo) {
        return payTobApi.toBHandleRefundNotify(orderNo,appKey,request,refundNo);
    }
}
