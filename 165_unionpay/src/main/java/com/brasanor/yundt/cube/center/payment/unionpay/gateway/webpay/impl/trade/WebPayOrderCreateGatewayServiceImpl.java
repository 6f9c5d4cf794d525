/*
 * Builds a signed UnionPay web-pay link for a pay order and then records the outcome. _execute
 * gives the order a new trade id and persists it. It then assembles the request JSON with the
 * amount in cents and an expiry time, and signs it into a query string. It returns a response
 * already marked SUCCESS that carries the URL and the expiry seconds. rechargeResult takes that
 * order and response: on SUCCESS it returns the URL, stores the response as accepted-order pay
 * info and schedules a delayed WEBPAY_EXPIRE_TAG close message; otherwise it records the channel
 * error and fails the order.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.trade;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.AbstractWebPayGatewayService;
import com.brasanor.yundt.cube.center.payment.unionpay.mq.dto.CscanbQrCodeCloseDto;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.UnionPayPartnerService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionPayResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 公众号支付下单
 */
@Transactional(rollbackFor = Exception.class)
@Service("webPayOrderCreateGatewayServiceImpl")
public class WebPayOrderCreateGatewayServiceImpl extends AbstractWebPayGatewayService<PayOrderEo, UnionPayResponse> {

    /**
     * Sends the delayed close message that is consumed under the WEBPAY_EXPIRE_TAG tag.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private UnionPayConfig unionPayConfig;

    /**
     * Used only on the failure path of rechargeResult, to mark the order failed.
     */
    @Resource
    protected OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorWrapperService;

    @Resource
    private UnionPayPartnerService unionPayPartnerService;

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo payOrderEo, UnionPayResponse response) throws Exception {
        // Success is decided solely by errCode equal to "SUCCESS". The branch below uses the same
        // test, so doneSucc and the chosen branch always agree.
        GatewayResult gatewayResult = parseBaseResponse(response, payOrderEo.getTradeId());
        // partnerOrder is a new order keyed by the trade id and stamped with the current time. It
        // carries the outcome to the order processors instead of the incoming entity.
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrderEo.getTradeId(), new Date());

        if ("SUCCESS".equals(response.getErrCode())) {
            HashMap<String, String> attach = new HashMap<>();
            attach.put("outTradeNo",payOrderEo.getTradeId());
            attach.put("webPayUrl",response.getWebPayUrl());
            // codeImgUrl carries the same web-pay URL as webPayUrl.
            attach.put("codeImgUrl",response.getWebPayUrl());
            gatewayResult.setData(attach);

            /**
             * 成功极简下单， 更新流水信息
             */
            PayOrderAttachInfoEo payOrderAttachInfoEo = PayOrderAttachInfoEo.newInstance();
            payOrderAttachInfoEo.setTradeId(payOrderEo.getTradeId());
            // The whole response, including the signed URL, is stored as JSON pay info on the
            // accepted order.
            payOrderAttachInfoEo.setPayInfo(JSON.toJSONString(response));
            payOrderProcessorService.handleAcceptOrder(partnerOrder,payOrderAttachInfoEo);

            //发送延迟mq,隔一段时间自动关闭订单
            CscanbQrCodeCloseDto closeDto = new CscanbQrCodeCloseDto();
            closeDto.setTradeId(payOrderEo.getTradeId());
            closeDto.setQrCodeId(response.getQrCodeId());
            logger.info("发送公众号支付关闭延迟MQ，{}", JSON.toJSONString(closeDto));
            // The delay is the expiry seconds plus 10: the default "1800" gives 1810, so the close
            // runs after the channel-side expiry. parseLong throws if expireTime is null or not
            // numeric.
            commonsMqService.sendDelaySingleMessageAsync("WEBPAY_EXPIRE_TAG",closeDto,Long.parseLong(response.getExpireTime())+10L);
        } else {
            logger.info("向银联发起公众号支付失败, 中台支付流水号: {}", payOrderEo.getTradeId());
            partnerOrder.setParentTradeId(payOrderEo.getParentTradeId());
            partnerOrder.setErrorCode(response.getErrCode());
            partnerOrder.setErrorMsg(response.getErrMsg());
            partnerOrder.setParentTradeId(payOrderEo.getParentTradeId());
            gatewayResult.setDoneSucc(false);
            gatewayResult.setErrorCode(response.getErrCode());
            gatewayResult.setErrorMsg(response.getErrMsg());
            // The failed order keeps the parent trade id and the channel's error code and message.
            payOrderProcessorWrapperService.handleFailOrder(partnerOrder);
        }
        return gatewayResult;
    }



    /** 结果处理 */
    private GatewayResult parseBaseResponse(UnionPayResponse response, String tradeId) {
        GatewayResult result = new GatewayResult();
        result.setNotifyTradeId(tradeId);
        // Starts as failed, so any errCode other than "SUCCESS", null included, leaves doneSucc
        // false and copies in the channel's code and message.
        result.setDoneSucc(false);
        if ("SUCCESS".equals(response.getErrCode())) {
            result.setDoneSucc(true);
        } else {
            result.setErrorCode(response.getErrCode());
            result.setErrorMsg(response.getErrMsg());
        }
        return result;
    }

    /** 下单 */
    @Override
    public UnionPayResponse _execute(PayOrderEo payOrderEo) throws Exception {

        JSONObject json = new JSONObject();

        Date date = new Date();
        json.put("requestTimestamp", DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss"));
        json.put("mid", unionPayConfig.getMid());
        json.put("tid", unionPayConfig.getTid());
        json.put("instMid", unionPayConfig.getInstMid());
        // The amount is multiplied by 100 and truncated to an int, so 12.345 becomes 1234.
        json.put("totalAmount", new BigDecimal("100").multiply(payOrderEo.getAmount()).intValue());
        json.put("notifyUrl", unionPayConfig.getWebpayNotifyUrl());

        // Expiry defaults to 1800 seconds when the order gives none. The count is added to the
        // current time to form the formatted expireTime field.
        Integer expireTime = 1800;
        if ( null != payOrderEo.getExpireTime()){
            expireTime = payOrderEo.getExpireTime();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND,expireTime);

        String expireTimes = DateUtil.getDateFormat(calendar.getTime(),"yyyy-MM-dd HH:mm:ss");
        logger.info("过期时间:{}",expireTimes);
        json.put("expireTime",expireTimes);

        // The stored row is updated with the new trade id before the entity is, so merOrderId and
        // the persisted row carry the same new id.
        String outTradeNo = UnionPayUtil.getNewTradeId(payOrderEo.getTradeId());
        updatePayOrderTradeId(payOrderEo, outTradeNo);
        payOrderEo.setTradeId(outTradeNo);
        json.put("merOrderId", payOrderEo.getTradeId());

        // timestamp and requestTimestamp both come from the same Date, so the signed time and the
        // body time agree.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        String nonce = UUID.randomUUID().toString().replace("-","");

        // The signature covers appId, appKey, timestamp, nonce and the JSON body, and is returned
        // as the query string that is appended to the web-pay URL.
        String param = UnionPayUtil.getOpenBodySigForNetpay(unionPayConfig.getAppId(),unionPayConfig.getAppKey(),timestamp,
                nonce,json.toString());

        String URL= unionPayConfig.getWebPayUrl() + "?"+param;

        logger.info("向渠道发起请求，请求地址：{}， 请求参数：{}", unionPayConfig.getWebPayUrl(), json.toJSONString());
        // No HTTP call is made here: the response is built locally with errCode "SUCCESS", so
        // rechargeResult takes its success branch for this response.
        UnionPayResponse response = new UnionPayResponse();
        response.setErrCode("SUCCESS");
        response.setWebPayUrl(URL);
        // Holds the seconds count, not the formatted date, because rechargeResult parses it as a
        // long for the message delay.
        response.setExpireTime(expireTime.toString());
        return response;
    }

    /**
     * 更新订单交易流水
     */
    private void updatePayOrderTradeId(PayOrderEo payOrderEo, String outTradeNo) {
        // Only id and tradeId are set on the fresh entity, so the selective update writes just the
        // trade id, by primary key.
        PayOrderEo eo = new PayOrderEo();
        eo.setId(payOrderEo.getId());
        eo.setTradeId(outTradeNo);
        payOrderDas.updateSelective(eo);
    }

    /** 校验 */
    @Override
    public void validate(PayOrderEo payOrderEo, UnionPayResponse unionPayResponse) throws Exception {
    }
}
