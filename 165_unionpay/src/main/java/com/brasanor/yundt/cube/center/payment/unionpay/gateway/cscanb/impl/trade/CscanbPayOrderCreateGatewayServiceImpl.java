/*
 * Creates a UnionPay customer-scan-merchant QR payment. _execute gives the pay order a new trade
 * id and saves it, then signs and posts the prepay request. It returns the parsed response with
 * expireTime replaced by the expiry in seconds. rechargeResult turns that response into a
 * GatewayResult. On success it returns the bill number and QR code URL, records the order as
 * accepted with the raw response as pay info, and queues a delayed QR-close message; otherwise it
 * records the order as failed with the channel's error code and message. rechargeResult parses the
 * seconds value that _execute wrote, so the two must run in that order on the same response.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.trade;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.AbstractCscanBPayGatewayService;
import com.brasanor.yundt.cube.center.payment.unionpay.mq.dto.CscanbQrCodeCloseDto;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.UnionPayPartnerService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.request.UnionPayRequest;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionPayResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * C扫B 生成支付二维码 <br>
 * 预下单接口
 */
@Transactional(rollbackFor = Exception.class)
@Service("cscanbPayOrderCreateGatewayService")
public class CscanbPayOrderCreateGatewayServiceImpl extends AbstractCscanBPayGatewayService<PayOrderEo, UnionPayResponse> {

    // 产品编号：QRPAYDEFAULT-直接二维码
    private static final String instId = "QRPAYDEFAULT";

    /**
     * Sends the delayed QR-close message queued after a successful prepay.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private UnionPayConfig unionPayConfig;

    @Resource
    protected UnionPayPartnerService unionPayPartnerService;

    /**
     * Handles only the failure path of rechargeResult; the success path uses
     * payOrderProcessorService, which this class does not declare.
     */
    @Resource
    protected OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorWrapperService;


    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrderEo, UnionPayResponse response) throws Exception {
        // doneSucc and the error fields come from errCode alone; the branches below add data or
        // record the order's outcome.
        GatewayResult gatewayResult = parseBaseResponse(response, payOrderEo.getTradeId());
        // The processor receives a new order built from the trade id and the current time, not the
        // incoming entity.
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrderEo.getTradeId(), new Date());
        if("SUCCESS".equals(response.getErrCode())) {
            HashMap<String,String> attach = new HashMap<>();
            // outTradeNo is the bill number echoed by the channel, which _execute set to the
            // regenerated trade id.
            attach.put("outTradeNo",response.getBillNo());
            attach.put("codeImgUrl",response.getBillQRCode());
            gatewayResult.setData(attach);

            PayOrderAttachInfoEo payOrderAttachInfoEo = PayOrderAttachInfoEo.newInstance();
            payOrderAttachInfoEo.setTradeId(payOrderEo.getTradeId());
            // The whole channel response is serialized into payInfo, not just the QR fields.
            payOrderAttachInfoEo.setPayInfo(JSON.toJSONString(response));
            payOrderProcessorService.handleAcceptOrder(partnerOrder,payOrderAttachInfoEo);

            // 关闭二维码延迟消息
            CscanbQrCodeCloseDto closeDto = new CscanbQrCodeCloseDto();
            closeDto.setTradeId(payOrderEo.getTradeId());
            closeDto.setQrCodeId(response.getQrCodeId());
            logger.info("发送二维码关闭延迟MQ，{}", JSON.toJSONString(closeDto));
            // The delay value is the expiry seconds written by _execute plus 10, so the default
            // 1800 gives 1810; a null or non-numeric expireTime would make parseLong throw here.
            commonsMqService.sendDelaySingleMessageAsync("CSCANB_EXPIRE_TAG", closeDto, Long.parseLong(response.getExpireTime())+10);
        } else {
            //银联发起C扫B生成支付二维码请求失败!
            logger.info("向银联发起C扫B生成支付二维码失败, 中台支付流水号: {}",
                    payOrderEo.getTradeId());
            // The failed order carries the parent trade id and the channel's code and message for
            // the processor to store.
            partnerOrder.setParentTradeId(payOrderEo.getParentTradeId());
            partnerOrder.setErrorCode(response.getErrCode());
            partnerOrder.setErrorMsg(response.getErrMsg());
            partnerOrder.setParentTradeId(payOrderEo.getParentTradeId());
            gatewayResult.setDoneSucc(false);
            gatewayResult.setErrorCode(response.getErrCode());
            gatewayResult.setErrorMsg(response.getErrMsg());
            payOrderProcessorWrapperService.handleFailOrder(partnerOrder);
        }
        return gatewayResult;
    }


    /**
     * Only an errCode equal to "SUCCESS" (case-sensitive) sets doneSucc; null or any other code
     * leaves it false and copies the code and message.
     */
    private GatewayResult parseBaseResponse(UnionPayResponse response, String tradeId) {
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
    public UnionPayResponse _execute(PayOrderEo payOrderEo) throws Exception {
        logger.info("unionPayConfig mid:{}, tid:{}", unionPayConfig.getMid(), unionPayConfig.getTid());
        // 请求参数
        UnionPayRequest reqBody = new UnionPayRequest();
        // 生成当前时间yyyyMMddHHmmss
        Date date = new Date();
        reqBody.setRequestTimestamp(new SimpleDateFormat("yyyyMMddHHmmss").format(date));
        // 应用渠道商户号
        reqBody.setMid(this.unionPayConfig.getMid());
        // 应用渠道终端号
        reqBody.setTid(this.unionPayConfig.getTid());
        // 产品编号：QRPAYDEFAULT直接二维码
        reqBody.setInstMid(instId);
        // 当前日期
        reqBody.setBillDate(new SimpleDateFormat("yyyy-MM-dd").format(date));
        // 过期时间（秒），默认1800
        Integer expireTime = 1800;
        // A null expiry on the order falls back to 1800 seconds; no range check is made on a
        // supplied value.
        if(null != payOrderEo.getExpireTime()) {
            expireTime = payOrderEo.getExpireTime();
        }
        Calendar calendar = Calendar.getInstance();
        // Expiry is now plus expireTime seconds, so 10:00:00 with 1800 becomes 10:30:00 that day,
        // sent as yyyy-MM-dd HH:mm:ss.
        calendar.add(Calendar.SECOND, expireTime);
        String expireTimes = DateUtil.getDateFormat(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        logger.info("过期时间:{}", expireTimes);
        reqBody.setExpireTime(expireTimes);
        // The trade id is replaced by a new one derived from it. The row is updated before the
        // request goes out, and the in-memory entity is also changed, so billNo and later readers
        // of this object use the new id.
        String outTradeNo = UnionPayUtil.getNewTradeId(payOrderEo.getTradeId());
        this.updatePayOrderTradeId(payOrderEo, outTradeNo);
        payOrderEo.setTradeId(outTradeNo);
        // 终端流水号（订单号）
        reqBody.setBillNo(payOrderEo.getTradeId());
        // 订单金额（分）
        reqBody.setTotalAmount(new BigDecimal("100").multiply(payOrderEo.getAmount()).intValue());
        logger.info("cscanbPayNotifyUrl:{}", unionPayConfig.getCscanbPayNotifyUrl());
        logger.info("webPayNotifyUrl:{}", unionPayConfig.getWebPayUrl());
        // 通知地址
        reqBody.setNotifyUrl(unionPayConfig.getCscanbPayNotifyUrl());
        //当前时间戳
        String time = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        //随机字符串
        String nonce = UUID.randomUUID().toString().replace("-", "");
        //authorization
        String authorization = UnionPayUtil.getAuthorization(unionPayConfig.getAppId(), unionPayConfig.getAppKey(), time, nonce,
                reqBody.toString());
        logger.info("向渠道发起请求，请求地址：{},authorization:{},nonce:{},请求参数：{}", unionPayConfig.getCscanbUrl(), authorization, nonce, reqBody.toString());
        // The authorization was built from reqBody.toString(), and that same string is sent as the
        // body here.
        String result = request(unionPayConfig.getCscanbUrl(), authorization, reqBody.toString());
        // request throws when the call fails.
        UnionPayResponse response = JSON.parseObject(result, UnionPayResponse.class);
        logger.info("C扫B返回信息:{}", JSON.toJSONString(response));
        // A non-SUCCESS answer is thrown as an exception carrying the channel message instead of
        // being returned.
        if(!"SUCCESS".equals(response.getErrCode())) {
            throw new Exception(response.getErrMsg());
        }
        // Overwrites the channel's expireTime with the seconds count, which rechargeResult reads
        // with Long.parseLong.
        response.setExpireTime(expireTime.toString());
        return response;
    }

    /**
     * Builds a fresh entity holding only the row id and the new trade id for updateSelective.
     */
    private void updatePayOrderTradeId(PayOrderEo payOrderEo, String outTradeNo) {
        PayOrderEo updateEo = new PayOrderEo();
        updateEo.setId(payOrderEo.getId());
        updateEo.setTradeId(outTradeNo);
        payOrderDas.updateSelective(updateEo);
    }

    @Override
    public void validate(PayOrderEo payOrderEo, UnionPayResponse unionPayResponse) throws Exception {
    }

    /**
     * 向银联发起http post请求
     */
    public String request(String url, String authorization, String reqBody){
        // Posts reqBody as JSON with the authorization header and returns the response lines
        // joined without their line breaks; failures are printed and rethrown as RuntimeException.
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
            // getOutputStream has already opened the connection, so this connect() call has no
            // further effect.
            httpUrlConnection.connect();
            in = new BufferedReader(new InputStreamReader(httpUrlConnection.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                response += line;
            }
        } catch (Exception e) {
            // Exceptions are passed on to the caller, so a failed call does not look like an empty answer.
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Close failures are only printed, so they never replace the response or the rethrown
            // exception.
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
        logger.info("收到渠道响应:{}",response);
        return response;
    }

}
