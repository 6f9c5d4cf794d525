/*
 * Refunds a UnionPay customer-scan-merchant QR payment. _execute gives the refund order a new
 * refund id and saves it. It then builds the JSON body by hand with RefundBody, signs it with
 * getAuthorization and posts it through request. A transport failure or any non-SUCCESS answer
 * comes back as a response with code -1, not as an exception. rechargeResult then either records
 * the refund as accepted, with the channel's refund order id, and queues a delayed check message,
 * or records it as failed. When both methods get the same entity, rechargeResult reports and
 * queues the refund id changed in _execute.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.trade;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.AbstractCscanBPayGatewayService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.UnionPayPartnerService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionRefundResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.digest.DigestUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 银联-支付退款
 * C扫B退款接口
 */
@Transactional(rollbackFor = Exception.class)
@Service("cscanbPayOrderRefundGatewayService")
public class CscanbPayOrderRefundGatewayServiceImpl extends AbstractCscanBPayGatewayService<RefundOrderEo, UnionRefundResponse> {

    // 产品编号：QRPAYDEFAULT-直接二维码
    private static final String instId = "QRPAYDEFAULT";

    @Resource
    private UnionPayConfig unionPayConfig;

    @Resource
    protected UnionPayPartnerService unionPayPartnerService;

    @Resource
    private RefundOrderDas refundOrderDas;

    /**
     * Receives the accepted or failed refund orders built in rechargeResult.
     */
    @Resource
    protected OrderProcessorService<RefundOrderEo, Object> payRefundOrderProcessorService;

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo order, UnionRefundResponse response) throws Exception {
        // doneSucc follows errCode alone; the refund status is only checked in the branch below.
        GatewayResult gatewayResult = parseBaseResponse(response, order.getTradeId());
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(order.getRefundId());
        // The refund is accepted only when both errCode and refundStatus are "SUCCESS"; any other
        // pair, including the -1 that _execute sets, goes to handleFailOrder.
        if ("SUCCESS".equals(response.getErrCode()) && "SUCCESS".equals(response.getRefundStatus())) {
            HashMap<String, String> attach = new HashMap<>();
            attach.put("refundId", order.getRefundId());
            attach.put("tradeId", order.getTradeId());
            gatewayResult.setData(attach);
            // 成功
            partnerOrder .setPartnerOrderId(response.getRefundTargetOrderId());
            payRefundOrderProcessorService.handleAcceptOrder(partnerOrder);
            // Queues a delayed check carrying the refund id, with mqMessageService and
            // DEFAULT_QUERY_DELAY_TIME, neither of which this class declares.
            this.mqMessageService.sendDelaySingleMessageAsync("YX_PAY_ORDER_CHECK",order.getRefundId() , DEFAULT_QUERY_DELAY_TIME);
        } else {
            //受理失败的退款
            partnerOrder.setErrorMsg(response.getErrMsg());
            partnerOrder.setErrorCode(response.getErrCode());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }
        logger.info("gatewayResult:{}", JSON.toJSONString(gatewayResult));
        return gatewayResult;
    }


    /**
     * Same rule as the pay-side parser: only an exact "SUCCESS" errCode marks doneSucc true, and
     * otherwise the code and message are copied.
     */
    private GatewayResult parseBaseResponse(UnionRefundResponse response, String tradeId) {
        GatewayResult result = new GatewayResult();
        result.setNotifyTradeId(tradeId);
        result.setDoneSucc(Boolean.FALSE);
        // 成功
        if("SUCCESS".equals(response.getErrCode())) {
            result.setDoneSucc(Boolean.TRUE);
        } else {
            result.setErrorCode(response.getErrCode());
            result.setErrorMsg(response.getErrMsg());
        }
        return result;
    }

    @Override
    public UnionRefundResponse _execute(RefundOrderEo refundOrderEo) throws Exception {
        logger.info("unionPayConfig:{}", unionPayConfig);
        // 请求参数
        RefundBody reqBody = new RefundBody();
        // 生成当前时间yyyy-MM-dd HH:mm:ss
        Date date = new Date();
        // requestTimestamp uses yyyy-MM-dd HH:mm:ss, while the timestamp given to the signature
        // below uses yyyyMMddHHmmss; both come from the same Date.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
        reqBody.requestTimestamp = time;
        // 应用渠道商户号
        reqBody.mid= unionPayConfig.getMid();
        // 应用渠道终端号
        reqBody.tid = unionPayConfig.getTid();
        // 产品编号：QRPAYDEFAULT直接二维码
        reqBody.instMid = instId;
        // 当前日期
        String day = new SimpleDateFormat("yyyy-MM-dd").format(date);
        reqBody.billDate = day;
        // The refund id is replaced by a new one derived from it. The row is updated before the
        // request, and the entity is changed too, so refundOrderId and rechargeResult use the new
        // id.
        String outRefundNo = UnionPayUtil.getNewTradeId(refundOrderEo.getRefundId());
        this.updateRefundNo(refundOrderEo, outRefundNo);
        refundOrderEo.setRefundId(outRefundNo);
        // 支付订单号
        reqBody.billNo = refundOrderEo.getTradeId();

        // 退款订单号
        reqBody.refundOrderId = refundOrderEo.getRefundId();
        // 退款金额
        reqBody.refundAmount = refundOrderEo.getAmount().multiply(new BigDecimal("100")).intValue();
        // 当前时间戳
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        // 随机字符串
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // authorization
        String authorization = getAuthorization(unionPayConfig.getAppId(), unionPayConfig.getAppKey(), timestamp, nonce, reqBody.toString());
        logger.info("authorization:{}", authorization);
        logger.info("reqBody:{}", reqBody.toString());
        // The signature covers reqBody.toString(), and the same string is sent here; toJson
        // rebuilds identical text while the fields are unchanged.
        String result = request(unionPayConfig.getCscanbRefundUrl(), authorization, reqBody.toString());
        logger.info("result:{}", result);
        // request returns "" when the call fails.
        UnionRefundResponse response = JSON.parseObject(result, UnionRefundResponse.class);
        // Parsing yields null for the empty string that request returns on failure; an empty
        // response object lets the check below turn it into code -1.
        if (response == null) {
            response = new UnionRefundResponse();
        }
        logger.info("response:{}", response);
        // Any non-SUCCESS code, including a real channel error, is replaced by -1 and a generic
        // message, so rechargeResult only ever sees this pair.
        if(!"SUCCESS".equals(response.getErrCode())) {
            response.setErrCode("-1");
            response.setErrMsg("请求异常");
        }
        return response;
    }

    /**
     * Builds a fresh entity holding only the row id and the new refund id for updateSelective.
     */
    private void updateRefundNo(RefundOrderEo refundOrderEo, String outRefundNo) {
        RefundOrderEo updateEo = new RefundOrderEo();
        updateEo.setId(refundOrderEo.getId());
        updateEo.setRefundId(outRefundNo);
        refundOrderDas.updateSelective(updateEo);
    }

    @Override
    public void validate(RefundOrderEo refundOrderEo, UnionRefundResponse unionRefundResponse) throws Exception {
    }

    /**
     * Refund request body. toJson writes only non-null strings and non-zero amounts, so msgId,
     * srcReserve, platformAmount, subOrders and refundDesc, which _execute never sets, are left
     * out.
     */
    static class RefundBody {
        // 消息编号
        String msgId;
        // 请求时间戳
        String requestTimestamp;
        // 保留字段
        String srcReserve;
        // 应用渠道商户号
        String mid;
        // 应用渠道终端号
        String tid;
        // 产品编号：QRPAYDEFAULT
        String instMid;
        // 支付订单号
        String billNo;
        // 账单日期，格式：yyyy-MM-dd
        String billDate;
        // 退款单号
        String refundOrderId;
        // 退款金额 单位为 分
        int refundAmount;
        // 退还平台移动支付补贴金额，单位为 分
        int platformAmount;
        // 拆单信息
        List<SubOrderItem> subOrders;
        // 退款描述
        String refundDesc;

        /**
         * Each present field is written as "name":"value" followed by a comma, with numbers quoted
         * too; the last comma is stripped before the closing brace, so mid M1 with refundAmount
         * 550 gives {"mid":"M1","refundAmount":"550"}.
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
            if (null != billDate) {
                sb.append("\"billDate\":\"" + billDate + "\",");
            }
            if (null != refundOrderId) {
                sb.append("\"refundOrderId\":\"" + refundOrderId + "\",");
            }
            if (0 != refundAmount) {
                sb.append("\"refundAmount\":\"" + refundAmount + "\",");
            }
            if (0 != platformAmount) {
                sb.append("\"platformAmount\":\"" + platformAmount + "\",");
            }
            // Items are appended through their toString, which is their own toJson, separated by
            // commas; the loop's final comma is removed before the closing bracket.
            if (null != subOrders && subOrders.size() > 0) {
                sb.append("\"subOrders\":[");
                for (int i = 0; i < subOrders.size(); i++) {
                    sb.append(subOrders.get(i));
                    sb.append(",");
                }
                if (sb.charAt(sb.length() - 1) == ',') {
                    sb.deleteCharAt(sb.length() - 1);
                }
                sb.append("],");
            }
            if (null != refundDesc) {
                sb.append("\"refundDesc\":\"" + refundDesc + "\",");
            }
            // Strips the comma left by the last field written; when no field was written the last
            // character is the opening brace, which stays, giving {}.
            if (sb.charAt(sb.length() - 1) == ',') {
                sb.deleteCharAt(sb.length() - 1);
            }
            sb.append("}");
            return sb.toString();
        }

        public String toString() {
            return toJson();
        }

        /**
         * One split-order entry, serialized the same way: a null mid and a zero totalAmount are
         * omitted, so an empty item prints {}.
         */
        static class SubOrderItem {

            // 子商户号
            String mid;
            // 总金额，单位为 分
            int totalAmount;

            String toJson() {
                StringBuilder sb = new StringBuilder();
                sb.append("{");
                if (null != mid) {
                    sb.append("\"mid\":\"" + mid + "\",");
                }
                if (0 != totalAmount) {
                    sb.append("\"totalAmount\":\"" + totalAmount + "\",");
                }
                if (sb.charAt(sb.length() - 1) == ',') {
                    sb.deleteCharAt(sb.length() - 1);
                }
                sb.append("}");
                return sb.toString();
            }

            public String toString() {
                return toJson();
            }
        }

    }

    /**
     * Same transport as pay creation but static and without logging. On any exception it returns
     * "".
     */
    static String request(String url, String authorization, String reqBody){
        String response = "";
        PrintWriter out = null;
        BufferedReader in = null;
        try {
            URL realUrl = new URL(url);
            URLConnection conn = realUrl.openConnection();        //打开和URL之间的连接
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
            // Lines are concatenated with no separator, so line breaks in the answer are lost.
            while ((line = in.readLine()) != null) {
                response += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Discards any partly read text, so callers get either the full body or the empty
            // string.
            response = "";
        } finally {
            try{
                if(out!=null){
                    out.close();
                }
                if(in!=null){
                    in.close();
                }
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
        return response;
    }

    /**
     * Hashes the UTF-8 body with SHA-256 as lowercase hex, then signs appid + timestamp + nonce +
     * that hash with HMAC-SHA256 keyed by the UTF-8 appkey. The Base64 signature goes into an
     * OPEN-BODY-SIG header with all four values quoted. The timestamp, nonce and body must be
     * exactly those sent, or the signed text no longer matches the request.
     */
    static String getAuthorization(String appid, String appkey, String timestamp, String nonce, String body) throws Exception {
        byte[] data = body.getBytes("utf-8");
        InputStream is = new ByteArrayInputStream(data);
        String bodyHash = DigestUtils.sha256Hex(is);
        String signText = appid + timestamp + nonce + bodyHash;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(appkey.getBytes("utf-8"), "HmacSHA256"));
        byte[] localSignature = mac.doFinal(signText.getBytes("utf-8"));
        String localSignatureStr = Base64.encodeBase64String(localSignature);
        return "OPEN-BODY-SIG AppId=" + "\"" + appid + "\"" + ", Timestamp=" + "\"" + timestamp + "\"" + ", Nonce=" + "\"" + nonce + "\"" + ", Signature=" + "\"" + localSignatureStr + "\"";
    }
}
