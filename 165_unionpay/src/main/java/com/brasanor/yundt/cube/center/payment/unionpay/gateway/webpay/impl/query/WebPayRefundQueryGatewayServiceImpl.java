/*
 * Asks UnionPay for the result of a refund and records the outcome. _execute sends the refund's
 * tradeId with the configured merchant identifiers, signed through send, and parses the reply into
 * a WebRefundQueryResponse. rechargeResult builds the returned GatewayResult from the call-level
 * errCode, then books success or failure from refundStatus through payRefundOrderProcessorService.
 * The query is keyed by tradeId, while the booking is keyed by refundId.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.WebRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 银联公众号 退款结果查询
 */
@Transactional(rollbackFor = Exception.class)
@Service("webPayRefundQueryGatewayServiceImpl")
public class WebPayRefundQueryGatewayServiceImpl extends AbstractGatewayService<RefundOrderEo,
        WebRefundQueryResponse> {

    @Resource
    private UnionPayConfig unionPayConfig;

    /**
     * Records refund successes and failures built from refundId.
     */
    @Resource
    protected OrderProcessorService<RefundOrderEo, PayOrderAttachInfoEo> payRefundOrderProcessorService;

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo refundOrderEo,
                                            WebRefundQueryResponse response) throws Exception {

        // The returned result reflects only errCode, independently of refundStatus; for example,
        // errCode SUCCESS with refundStatus FAIL gives doneSucc true along with a failure booking.
        GatewayResult gatewayResult = parseBaseResponse(response, refundOrderEo.getTradeId());

        // A null refundStatus, or any value other than SUCCESS or FAIL, books nothing.
        if ("SUCCESS".equals(response.getRefundStatus())) {

            //退款成功
            RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundOrderEo.getRefundId(), new Date());
            // The success order is stamped with the local current time; no time is read from the
            // response.
            payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
        }
        else if ("FAIL".equals(response.getRefundStatus())) {
            //退款失败
            RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundOrderEo.getRefundId());
            // Every refund failure gets the fixed code CLOSED and the message 账单关闭, whatever the
            // channel reported.
            partnerOrder.setErrorCode("CLOSED");
            partnerOrder.setErrorMsg("账单关闭");
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }

        return gatewayResult;
    }

    /**
     * doneSucc is true only when errCode equals "SUCCESS"; otherwise errCode and errMsg are copied
     * into the result.
     */
    private GatewayResult parseBaseResponse(WebRefundQueryResponse response, String tradeId) {
        GatewayResult result = new GatewayResult();
        result.setNotifyTradeId(tradeId);

        result.setDoneSucc(false);

        if ("SUCCESS".equals(response.getErrCode())) {
            result.setDoneSucc(true);
        }
        else {
            result.setErrorCode(response.getErrCode());
            result.setErrorMsg(response.getErrMsg());
            result.setDoneSucc(false);
        }
        return result;
    }

    @Override
    public WebRefundQueryResponse _execute(RefundOrderEo refundOrderEo) throws Exception {
        //业务请求参数
        JSONObject json = new JSONObject();

        // This instant feeds both requestTimestamp and the signature in send, keeping the two
        // consistent.
        Date date = new Date();
        //业务公共参数
        json.put("requestTimestamp", DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss"));

        //请求业务参数组装
        json.put("merOrderId", refundOrderEo.getTradeId());
        // Merchant identifiers come from configuration, the same fields the payment query sends.
        json.put("instMid", unionPayConfig.getInstMid());
        json.put("mid", unionPayConfig.getMid());
        json.put("tid", unionPayConfig.getTid());
        // The request body is logged at info level before sending.
        logger.info("公众号退款结果查询，向渠道发起请求，请求地址：{}， 请求参数：{}", unionPayConfig.getWebpayRefundQueryUrl(), json);

        String result = send(unionPayConfig.getWebpayRefundQueryUrl(), json.toString(), date);

        // A null result, returned when the reply has no entity, is passed straight to the parser.
        WebRefundQueryResponse response = JSON.parseObject(result, WebRefundQueryResponse.class);
        logger.info("response:{}", JSON.toJsonString(response));
        return response;
    }


    /**
     * No checks are made on the response here.
     */
    @Override
    public void validate(RefundOrderEo refundOrderEo, WebRefundQueryResponse unionPayResponse) throws Exception {}


    /**
     * Signs the body with appId, appKey and date for the Authorization header and posts it as
     * UTF-8 JSON. It returns the body string, or null when the response has no entity; unlike the
     * payment query's send, it does not log the reply.
     */
    public String send (String url, String entity, Date date) throws Exception {
        String authorization = UnionPayUtil.getOpenBodySig(unionPayConfig.getAppId(),
                unionPayConfig.getAppKey(), entity, date);
        CloseableHttpClient httpClient = HttpClients.createDefault();
        try {
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("Authorization", authorization);
            StringEntity se = new StringEntity(entity, "UTF-8");
            se.setContentType("application/json");
            httpPost.setEntity(se);
            // If execute throws, only the outer finally runs, so only the client is closed; once a
            // response exists, the inner finally closes it before the client.
            CloseableHttpResponse response = httpClient.execute(httpPost);
            try {
                HttpEntity responseEntity = response.getEntity();
                String resStr = null;
                if (responseEntity != null) {
                    resStr = EntityUtils.toString(responseEntity, "UTF-8");
                }
                return resStr;
            } finally {
                response.close();
            }
        } finally {
            httpClient.close();
        }
    }
}
