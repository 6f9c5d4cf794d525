/*
 * Asks UnionPay for the current status of a public-account web payment order and records the
 * outcome. _execute builds a JSON body from the configured merchant identifiers and the order's
 * tradeId. It posts that body through send, signed with the same timestamp, and parses the reply
 * into a WebPayQueryResponse. rechargeResult then books TRADE_SUCCESS as a successful payment,
 * with the amount converted from fen to yuan, and TRADE_CLOSED as a failure, through the injected
 * order processor. Because of rollbackFor = Exception.class, any exception thrown from these
 * methods rolls back the surrounding Spring transaction.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.query;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.WebPayQueryResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
 * 银联公众号 支付订单查询
 */
@Transactional(rollbackFor = Exception.class)
@Service("webPayOrderQueryGatewayServiceImpl")
public class WebPayOrderQueryGatewayServiceImpl extends AbstractGatewayService<PayOrderEo,
        WebPayQueryResponse> {

    /**
     * Supplies the merchant identifiers (mid, tid, instMid), the appId and appKey used for
     * signing, and the query URL.
     */
    @Resource
    private UnionPayConfig unionPayConfig;

    /**
     * Receives the success or failure booking built in rechargeResult.
     */
    @Resource
    protected OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorWrapperService;

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrderEo, WebPayQueryResponse response) throws Exception {

        // This CheckResult, built from 1 and the trade id, is returned unchanged for every status;
        // only the booking side effects differ between branches.
        CheckResult gatewayResult = new CheckResult(1, payOrderEo.getTradeId());

        // The literal is on the left, so a null status matches no branch; any status other than
        // TRADE_SUCCESS or TRADE_CLOSED books nothing.
        if ("TRADE_SUCCESS".equals(response.getStatus())) {

            //支付结果入账
            String payTime = response.getPayTime();
            // payTime must be in "yyyy-MM-dd HH:mm:ss" form to become the pay time of the partner
            // order.
            PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrderEo.getTradeId(), DateUtil.parseDate(payTime,
                    "yyyy-MM-dd HH:mm:ss"));
            PayOrderAttachInfoEo payOrderAttachInfoEo = PayOrderAttachInfoEo.newInstance();
            payOrderAttachInfoEo.setTradeId(payOrderEo.getTradeId());
            // The whole channel reply is serialized to JSON and stored as the attach info's
            // extension.
            payOrderAttachInfoEo.setExtension(JSON.toJSONString(response));
            // The channel's seqId becomes the partner order id. The amount below arrives in fen
            // and is divided by 100 at scale 2, so a totalAmount of 12345 becomes 123.45;
            // intValue() is taken first.
            partnerOrder.setPartnerOrderId(response.getSeqId());
            // 分转元，保留两位小数
            partnerOrder.setAmount(new BigDecimal(response.getTotalAmount().intValue()).divide(new BigDecimal(
                    "100"), 2, RoundingMode.HALF_UP));

            payOrderProcessorWrapperService.handleSuccOrder(partnerOrder, payOrderAttachInfoEo);
        }
        else if ("TRADE_CLOSED".equals(response.getStatus())) {
            //支付结果入账-失败
            PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrderEo.getTradeId());
            partnerOrder.setParentTradeId(partnerOrder.getParentTradeId());
            // A closed trade is always booked with the fixed code CLOSED and the message 账单关闭.
            partnerOrder.setErrorCode("CLOSED");
            partnerOrder.setErrorMsg("账单关闭");
            // Unlike the success path, the failure booking passes no attach info.
            payOrderProcessorWrapperService.handleFailOrder(partnerOrder);
        }

        return gatewayResult;
    }

    /**
     * Marks the result done only when errCode equals "SUCCESS"; otherwise it copies errCode and
     * errMsg into the result and leaves doneSucc false.
     */
    private GatewayResult parseBaseResponse(WebPayQueryResponse response, String tradeId) {
        GatewayResult result = new GatewayResult();
        result.setNotifyTradeId(tradeId);

        result.setDoneSucc(false);

        if ("SUCCESS".equals(response.getErrCode())) {
            result.setDoneSucc(true);
        }
        else {
            result.setErrorCode(response.getErrCode());
            result.setErrorMsg(response.getErrMsg());
        }
        return result;
    }

    @Override
    public WebPayQueryResponse _execute(PayOrderEo payOrderEo) throws Exception {
        //业务请求参数
        JSONObject json = new JSONObject();

        // The same Date is used for requestTimestamp and for the signature in send, so both carry
        // one instant.
        Date date = new Date();
        //业务公共参数
        json.put("requestTimestamp", DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss"));
        json.put("mid", unionPayConfig.getMid());
        json.put("tid", unionPayConfig.getTid());
        json.put("instMid", unionPayConfig.getInstMid());
        //请求业务参数组装
        json.put("merOrderId", payOrderEo.getTradeId());
        // The full request body is logged at info level.
        logger.info("公众号支付结果查询，向渠道发起请求，请求地址：{}， 请求参数：{}", unionPayConfig.getCscanbQueryUrl(), json);

        String result = send(unionPayConfig.getCscanbQueryUrl(), json.toString(), date);

        // Parsed with a different JSON utility from the fastjson JSONObject used to build the
        // request.
        WebPayQueryResponse response = com.brasanor.huieryun.core.util.JSON.parseObject(result, WebPayQueryResponse.class);
        logger.info("response:{}", com.brasanor.huieryun.core.util.JSON.toJsonString(response));
        return response;
    }


    /**
     * No checks are made on the response here.
     */
    @Override
    public void validate(PayOrderEo payOrderEo, WebPayQueryResponse unionPayResponse) throws Exception {

    }

    /**
     * Signs the body with appId, appKey and date to form the Authorization header, then posts it
     * as UTF-8 application/json. It returns the response body as a string, or null when the
     * response has no entity; exceptions from the call propagate to the caller.
     */
    public String send (String url, String entity, Date date) throws Exception {
        String authorization = UnionPayUtil.getOpenBodySig(unionPayConfig.getAppId(),
                unionPayConfig.getAppKey(), entity, date);
        // A new HTTP client is created for every call and closed before returning.
        CloseableHttpClient httpClient = HttpClients.createDefault();
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("Authorization", authorization);
        StringEntity se = new StringEntity(entity, "UTF-8");
        se.setContentType("application/json");
        httpPost.setEntity(se);
        CloseableHttpResponse response = null;
        String resStr = null;
        try {
            response = httpClient.execute(httpPost);
            HttpEntity responseEntity = response.getEntity();
            if (responseEntity != null) {
                resStr = EntityUtils.toString(responseEntity, "UTF-8");
            }
        } finally {
            // The nested finally closes the client even if closing the response throws.
            try {
                if (response != null) {
                    response.close();
                }
            } finally {
                httpClient.close();
            }
        }
        logger.info("C扫B支付结果查询返回信息:{}", resStr);
        return resStr;
    }
}
