/*
 * Queries the channel for the state of a refund and applies the answer to the refund order.
 * _execute assembles the query as a JSONObject. send signs it with UnionPayUtil.getOpenBodySig and
 * posts it with Apache HttpClient, and the reply is parsed into CscanbPayQueryResponse.
 * rechargeResult then marks the refund succeeded or failed through the refund processor. The
 * gateway result it returns reflects only the channel's errCode, not the bill status. validate
 * performs no checks.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.query;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.CscanbPayQueryResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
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

@Transactional(rollbackFor = Exception.class)
@Service("cscanbRefundQueryGatewayServiceImpl")
public class CscanbRefundQueryGatewayServiceImpl extends AbstractGatewayService<RefundOrderEo, CscanbPayQueryResponse> {

    @Resource
    private UnionPayConfig unionPayConfig;
    @Resource
    protected OrderProcessorService<RefundOrderEo, Object> payRefundOrderProcessorService;

    /**
     * errCode "SUCCESS" marks the result done. Any other value, including null, copies the code
     * and message into the result and leaves it not done.
     */
    private GatewayResult parseBaseResponse(CscanbPayQueryResponse unionPayResponse, String outTradeNo) {
        GatewayResult gatewayResult = new GatewayResult();
        gatewayResult.setNotifyTradeId(outTradeNo);
        gatewayResult.setDoneSucc(false);
        if ("SUCCESS".equals(unionPayResponse.getErrCode())) {
            gatewayResult.setDoneSucc(true);
        } else {
            gatewayResult.setErrorCode(unionPayResponse.getErrCode());
            gatewayResult.setErrorMsg(unionPayResponse.getErrMsg());
            gatewayResult.setDoneSucc(false);
        }
        return gatewayResult;
    }
    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo refundOrderEo, CscanbPayQueryResponse response) throws Exception {
        // The returned result depends only on errCode. The status branches below change the refund
        // order but never this result.
        BaseGatewayResult gatewayResult = parseBaseResponse(response, refundOrderEo.getTradeId());
        // The refund order is keyed by refundId and stamped with the current time whichever branch
        // runs, while the result above is keyed by the trade id.
        RefundOrderEo orderEo = OrderAssistant.createRefundOrder(refundOrderEo.getRefundId(), new Date());
        if ("REFUND".equals(response.getBillStatus())) {
            payRefundOrderProcessorService.handleSuccOrder(orderEo);
            return gatewayResult;
        }else if ("CLOSED".equals(response.getBillStatus())) {
            orderEo.setErrorCode("CLOSED");
            orderEo.setErrorMsg("账单关闭");
            payRefundOrderProcessorService.handleFailOrder(orderEo);
            return gatewayResult;
        }else {
            return gatewayResult;
        }
    }

    @Override
    public CscanbPayQueryResponse _execute(RefundOrderEo refundOrderEo) throws Exception {
        JSONObject json = new JSONObject();
        // The same Date is passed to send, so requestTimestamp and the signing time agree.
        Date date = new Date();
        json.put("requestTimestamp", DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss"));
        json.put("merOrderId", "1017201911051421202097207368");
        json.put("instMid", unionPayConfig.getInstMid());
        json.put("refundOrderId", refundOrderEo.getRefundId());
        json.put("mid", unionPayConfig.getMid());
        json.put("tid", unionPayConfig.getTid());
        System.out.println("请求报文:\n" + json);
        // The response is parsed from whatever send returns, which is null when the reply has no
        // entity.
        String send = send(unionPayConfig.getWebpayRefundQueryUrl(), json.toString(), date);
        logger.info("公众号支付退款结果返回:{}", send);
        CscanbPayQueryResponse response = JSON.parseObject(send, CscanbPayQueryResponse.class);
        logger.info("公众号支付退款结果:{}", JSON.toJsonString(response));
        return response;
    }

    @Override
    public void validate(RefundOrderEo channelEo, CscanbPayQueryResponse channelWrapResponse) throws Exception {

    }

    /**
     * Signs the exact body string, then posts it as UTF-8 JSON with the signature in the
     * Authorization header. The response is read as UTF-8, and a reply without an entity yields
     * null. Nested finally blocks close the response and then the client even when execution or
     * reading throws. Those exceptions reach the caller unwrapped, unlike the payment query's
     * request helper.
     */
    public String send(String url, String entity, Date date) throws Exception {
        //获取签名
        String authorization = UnionPayUtil.getOpenBodySig(unionPayConfig.getAppId(), unionPayConfig.getAppKey(), entity, date);
        //创建默认的httpClient 实例.
        CloseableHttpClient httpClient = HttpClients.createDefault();
        //用post方法发送
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("Authorization", authorization);
        StringEntity se = new StringEntity(entity, "UTF-8");
        se.setContentType("application/json");
        httpPost.setEntity(se);
        String resStr = null;
        try {
            CloseableHttpResponse response = httpClient.execute(httpPost);
            try {
                HttpEntity responseEntity = response.getEntity();
                if (responseEntity != null) {
                    resStr = EntityUtils.toString(responseEntity, "UTF-8");
                }
            } finally {
                response.close();
            }
        } finally {
            //关闭连接client、response
            httpClient.close();
        }
        logger.info("红肿好支付查询退款结果:{}", resStr);
        return resStr;
    }
}
