/*
 * Sends a refund of a pay-page order to the channel and turns the channel's reply into this
 * center's refund result. _execute builds the JSON body from the refund order, its pay order and
 * the merchant settings, signs it, posts it and parses the reply. rechargeResult then reads the
 * reply's error code and passes a refund order keyed by the refund id to the processor as accepted
 * or failed. The class-level transaction rolls back on any exception, checked ones included.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.trade;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.AbstractWebPayGatewayService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionRefundResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.HttpUtils;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公众号支付退款: the refund of a UnionPay pay-page order; accepted when the channel answers SUCCESS,
 * else the refund order fails with the channel's error.
 */
@Transactional(rollbackFor = Exception.class)
@Service("webPayOrderRefundGatewayServiceImpl")
public class WebPayOrderRefundGatewayServiceImpl extends AbstractWebPayGatewayService<RefundOrderEo, UnionRefundResponse> {

    @Resource
    private UnionPayConfig unionPayConfig;

    @Override
    public UnionRefundResponse _execute(RefundOrderEo refundOrderEo) throws Exception {
        // One instant serves both the body's requestTimestamp and the Authorization signature, so
        // the two agree.
        Date date = new Date();
        PayOrderEo payOrder = payOrderDas.selectByLogicKey(refundOrderEo.getTradeId());
        JSONObject json = new JSONObject();
        json.put("requestTimestamp", DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss"));
        json.put("mid", unionPayConfig.getMid());
        json.put("tid", unionPayConfig.getTid());
        json.put("instMid", unionPayConfig.getInstMid());
        // The channel knows the pay order by the pay order's tradeId; when no pay order is found
        // under the refund's tradeId, that tradeId itself is sent.
        json.put("merOrderId", payOrder == null ? refundOrderEo.getTradeId() : payOrder.getTradeId());
        json.put("refundOrderId", UnionPayUtil.getNewTradeId(refundOrderEo.getRefundId()));
        // Converts yuan to cents; intValue drops any fraction, e.g. 12.34 becomes 1234 and 12.345
        // also becomes 1234.
        json.put("refundAmount", new BigDecimal("100").multiply(refundOrderEo.getAmount()).intValue());
        Map<String, Object> headers = new HashMap<>();
        // The signature covers this exact serialized body, so the body posted below must be the
        // same string; a field put into json after this line would break the check.
        headers.put("Authorization", UnionPayUtil.getOpenBodySig(unionPayConfig.getAppId(), unionPayConfig.getAppKey(), json.toJSONString(), date));
        logger.info("公众号支付退款，向渠道发起请求，请求地址：{}， 请求参数：{}", unionPayConfig.getWebpayRefundUrl(), json);
        String result = HttpUtils.httpPostRequest(unionPayConfig.getWebpayRefundUrl(), headers, json.toJSONString());
        logger.info("公众号支付退款返回信息:{}", result);
        // The reply is parsed as it comes; no signature on the reply is checked here.
        return JSON.parseObject(result, UnionRefundResponse.class);
    }

    /**
     * Accepts any reply; the outcome is decided only by the error code in rechargeResult.
     */
    @Override
    public void validate(RefundOrderEo refundOrderEo, UnionRefundResponse response) throws Exception {
    }

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo order, UnionRefundResponse response) throws Exception {
        GatewayResult result = new GatewayResult(order.getRefundId());
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(order.getRefundId());
        // Only the exact text SUCCESS counts; any other code, or none, fails the refund.
        if ("SUCCESS".equals(response.getErrCode())) {
            result.setDoneSucc(true);
            Map<String, String> data = new HashMap<>();
            data.put("refundId", order.getRefundId());
            data.put("tradeId", order.getTradeId());
            result.setData(data);
            partnerOrder.setPartnerOrderId(response.getRefundTargetOrderId());
            payRefundOrderProcessorService.handleAcceptOrder(partnerOrder);
        } else {
            result.setDoneSucc(false);
            result.setErrorCode(response.getErrCode());
            result.setErrorMsg(response.getErrMsg());
            partnerOrder.setErrorCode(response.getErrCode());
            partnerOrder.setErrorMsg(response.getErrMsg());
            // Both the caller's result and the stored refund order get the channel's code and
            // message, so the same failure shows in each.
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }
        return result;
    }
}
