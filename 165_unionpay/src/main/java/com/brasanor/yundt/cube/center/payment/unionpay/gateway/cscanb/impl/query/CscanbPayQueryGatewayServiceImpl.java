/*
 * Queries the channel for the state of a C-scan-B payment and applies the answer to the pay order.
 * _execute builds a signed JSON query for the order's trade id, posts it with request, and parses
 * the reply into CscanbPayQueryResponse. rechargeResult then maps the bill status to a success or
 * a failure through the order processor and reports the outcome in a CheckResult. The signature
 * covers the exact string that QueryBody.toJson produces, so that same string has to be the one
 * sent. validate performs no checks.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.query;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.huieryun.core.util.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.CscanbPayQueryResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>描述:C扫B支付订单结果查询</p>
 */
@Transactional(rollbackFor = Exception.class)
@Service("cscanbPayQueryGatewayServiceImpl")
public class CscanbPayQueryGatewayServiceImpl extends AbstractGatewayService<PayOrderEo, CscanbPayQueryResponse> {

    @Resource
    private UnionPayConfig unionPayConfig;
    /**
     * Order processor through which this query's success and failure outcomes are recorded, the
     * same way the payment notification records them.
     */
    @Resource
    protected OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorWrapperService;

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrderEo, CscanbPayQueryResponse response) throws Exception {
        // The result starts with no success flag set. A status other than PAID or TRADE_CLOSED
        // returns it unchanged and leaves the order as it is.
        CheckResult checkResult = new CheckResult(1, payOrderEo.getTradeId());
        if ("PAID".equals(response.getBillStatus())) {
            String paytime = response.getPayTime();
            // This path records only the pay time and the serialized response. Unlike the
            // notification, it sets no amount or partner order id on the order.
            PayOrderEo orderEo = OrderAssistant.createPayOrder(payOrderEo.getTradeId(), DateUtil.parseDate(paytime, "yyyy-MM-dd HH:mm:ss"));
            PayOrderAttachInfoEo payOrderAttachInfoEo = PayOrderAttachInfoEo.newInstance();
            payOrderAttachInfoEo.setTradeId(payOrderEo.getTradeId());
            payOrderAttachInfoEo.setExtension(JSON.toJsonString(response));
            payOrderProcessorWrapperService.handleSuccOrder(orderEo, payOrderAttachInfoEo);
            checkResult.setDoneSucc(true);
            return checkResult;
        }else if ("TRADE_CLOSED".equals(response.getBillStatus())) {
            // A closed bill carries no pay time. The channel's error code and message go both to
            // the order and to the returned result, and the parent trade id is copied from the
            // stored order.
            PayOrderEo orderEo = OrderAssistant.createPayOrder(payOrderEo.getTradeId(), null);
            orderEo.setParentTradeId(payOrderEo.getParentTradeId());
            orderEo.setErrorCode(response.getErrCode());
            orderEo.setErrorMsg(response.getErrMsg());
            orderEo.setParentTradeId(payOrderEo.getParentTradeId());
            checkResult.setDoneSucc(false);
            checkResult.setErrorCode(response.getErrCode());
            checkResult.setErrorMsg(response.getErrMsg());
            payOrderProcessorWrapperService.handleFailOrder(orderEo);
            return checkResult;
        }else {
            return checkResult;
        }
    }

    /**
     * Maps the channel's errCode to a GatewayResult. The result is done only when errCode is
     * "SUCCESS"; otherwise the code and message are copied into it. The given trade id is recorded
     * as the notify trade id.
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
        }
        return gatewayResult;
    }

    @Override
    public CscanbPayQueryResponse _execute(PayOrderEo payOrderEo) throws Exception {
        // One timestamp feeds requestTimestamp, billDate and the signing time, so all three agree.
        // billDate is therefore the day of the query: a query just after midnight carries the new
        // day's date even for an order created the evening before.
        Date date = new Date();
        QueryBody reqBody = new QueryBody();
        reqBody.requestTimestamp = DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss");
        reqBody.mid = unionPayConfig.getMid();
        reqBody.tid = unionPayConfig.getTid();
        reqBody.instMid = unionPayConfig.getInstMid();
        reqBody.billNo = payOrderEo.getTradeId();
        reqBody.billDate = DateFormatUtils.format(date, "yyyy-MM-dd");
        String time = DateFormatUtils.format(date, "yyyyMMddHHmmss");
        // The nonce is a random UUID with its hyphens removed, which leaves 32 hex characters, so
        // each request is signed differently.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // The body is rendered once for signing and again for sending. toJson writes fields in a
        // fixed order, so both strings match.
        String authorization = UnionPayUtil.getAuthorization(unionPayConfig.getAppId(), unionPayConfig.getAppKey(), time, nonce, reqBody.toString());

        logger.info("C扫B支付结果查询，向渠道发起请求，请求地址：{}， 请求参数：{}", unionPayConfig.getCscanbQueryUrl(), reqBody);
        String result = request(unionPayConfig.getCscanbQueryUrl(), authorization, reqBody.toString());
        CscanbPayQueryResponse response = JSON.parseObject(result,CscanbPayQueryResponse.class);
        logger.info("response:{}", JSON.toJsonString(response));
        return response;
    }

    @Override
    public void validate(PayOrderEo channelEo, CscanbPayQueryResponse channelWrapResponse) throws Exception {

    }
    /**
     * Request body for the query. Only non-null fields are written, in declaration order. _execute
     * never sets msgId, srcReserve or refundOrderId, so they never appear.
     */
    static class QueryBody {
        String msgId;
        String requestTimestamp;
        String srcReserve;
        /**
         * 商户号
         */
        String mid;
        /**
         * 终端号
         */
        String tid;
        /**
         * 服务商号
         */
        String instMid;


        /**
         * C扫B平台订单号
         */
        String billNo;
        String refundOrderId;
        /**
         * 账单日期
         */
        String billDate;

        /**
         * Builds the JSON by hand: each present field adds "name":"value", and the trailing comma
         * is removed before the closing brace. With only mid "M" and billNo "B" set, the output is
         * {"mid":"M","billNo":"B"}. With every field null it is {}, because the last character is
         * then the opening brace and nothing is removed.
         */
        String toJson() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            if (null != msgId) {
                sb.append("\"msgId\":\"" + msgId + "\",");
            }
            if (null != requestTimestamp) {
                sb.append("\"requestTimestamp\":\"" + requestTimestamp + "\",");
            }
            if (null != srcReserve) {
                sb.append("\"srcReserve\":\"" + srcReserve + "\",");
            }
            if (null != mid) {
                sb.append("\"mid\":\"" + mid + "\",");
            }
            if (null != tid) {
                sb.append("\"tid\":\"" + tid + "\",");
            }
            if (null != instMid) {
                sb.append("\"instMid\":\"" + instMid + "\",");
            }
            if (null != billNo) {
                sb.append("\"billNo\":\"" + billNo + "\",");
            }
            if (null != refundOrderId) {
                sb.append("\"refundOrderId\":\"" + refundOrderId + "\",");
            }
            if (null != billDate) {
                sb.append("\"billDate\":\"" + billDate + "\",");
            }
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            sb.append("}");
            return sb.toString();
        }

        @Override
        public String toString() {
            return toJson();
        }
    }

    /**
     * Posts reqBody as JSON with the authorization header and returns the response body as one
     * string. Enabling output makes HttpURLConnection send a POST. The body is written before
     * connect, which then does nothing because getOutputStream has already connected. Lines are
     * joined without separators because readLine drops the line terminators. Any failure,
     * including an HTTP error status when reading the input stream, is rethrown as
     * IllegalStateException.
     */
    static String request(String url, String authorization, String reqBody) {
        String response = "";
        PrintWriter out = null;
        BufferedReader in = null;
        try {
            URL realUrl = new URL(url);
            URLConnection conn = realUrl.openConnection();
            HttpURLConnection httpUrlConnection = (HttpURLConnection) conn;
            httpUrlConnection.setRequestProperty("Content-Type", "application/json");
            httpUrlConnection.setRequestProperty("authorization", authorization);
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setDoInput(true);
            out = new PrintWriter(httpUrlConnection.getOutputStream());
            out.write(reqBody);
            out.flush();
            httpUrlConnection.connect();
            in = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                response += line;
            }
        } catch (Exception e) {
            throw new IllegalStateException("C扫B支付结果查询请求失败", e);
        } finally {
            // out and in stay null if setup failed early, hence the null checks. Errors while
            // closing are only printed and do not replace the returned response.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return response;
    }
}
