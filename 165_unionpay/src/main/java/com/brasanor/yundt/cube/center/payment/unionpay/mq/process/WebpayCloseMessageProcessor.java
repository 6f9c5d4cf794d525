/*
 * Consumes WEBPAY_EXPIRE_TAG messages, sent by the web-pay order flow, to close an unpaid order at
 * the channel and mark it failed. process ignores blank trade ids, missing orders and orders
 * already in S or F. For A or P orders, closeOrder signs a JSON body carrying the trade id as
 * merOrderId into an authorization header and posts it to the configured close URL. A reply of
 * SUCCESS or NO_ORDER sets the order to F with WEBPAY_CLOSED. Every path, including caught
 * exceptions, returns MessageResponse.SUCCESS.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.mq.dto.CscanbQrCodeCloseDto;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.UnionPayResponse;
import com.brasanor.yundt.cube.center.payment.unionpay.util.HttpUtils;
import com.brasanor.yundt.cube.center.payment.unionpay.util.UnionPayUtil;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 公众号支付关单
 */
@Component
@MQDesc(tag ="WEBPAY_EXPIRE_TAG")
public class WebpayCloseMessageProcessor implements IMessageProcessor<CscanbQrCodeCloseDto> {

    private final static Logger log = LoggerFactory.getLogger(WebpayCloseMessageProcessor.class);

    @Resource
    private PayOrderDas payOrderDas;
    @Resource
    private UnionPayConfig unionPayConfig;

    @Override
    public MessageResponse process(CscanbQrCodeCloseDto cscanbQrCodeCloseDto) {
        log.info("二维码超时关闭mq消费:{}", JSON.toJSONString(cscanbQrCodeCloseDto));
        try {
            // A message without a trade id cannot be matched to an order, so it is acknowledged
            // and dropped.
            if (StringUtils.isBlank(cscanbQrCodeCloseDto.getTradeId())) {
                return MessageResponse.SUCCESS;
            }

            log.info("收到MQ消息 tradeId：{}", cscanbQrCodeCloseDto.getTradeId());
            PayOrderEo payOrderEo = payOrderDas.selectByLogicKey(cscanbQrCodeCloseDto.getTradeId());
            if (null == payOrderEo) {
                return MessageResponse.SUCCESS;
            }

            /** Success || Fail */
            if ("S".equals(payOrderEo.getStatus()) || "F".equals(payOrderEo.getStatus())) {
                return MessageResponse.SUCCESS;
            }

            /** Accepted || Pending*/
            if ("A".equals(payOrderEo.getStatus()) || "P".equals(payOrderEo.getStatus())) {
                UnionPayResponse response = new UnionPayResponse();
                try {
                    // A failed channel call is logged and acknowledged, leaving the order in A or
                    // P.
                    response = closeOrder(cscanbQrCodeCloseDto);
                } catch (Exception e){
                    log.error("调用银联关闭公众号支付订单接口异常");
                    e.printStackTrace();
                    return  MessageResponse.SUCCESS;
                }
                // 如果关闭订单成功或订单不存在，更新订单状态为失败
                if ( "SUCCESS".equals(response.getErrCode()) || "NO_ORDER".equals(response.getErrCode())){
                    // Only id, status and the error fields are set, so the selective update
                    // changes just those columns, by primary key.
                    PayOrderEo eo = new PayOrderEo();
                    eo.setId(payOrderEo.getId());
                    eo.setStatus("F");
                    eo.setErrorCode("WEBPAY_CLOSED");
                    eo.setErrorMsg("超时未支付，订单失效");
                    payOrderDas.updateSelective(eo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning SUCCESS on every path acknowledges the message whatever happened above.
        return MessageResponse.SUCCESS;
    }

    private UnionPayResponse closeOrder(CscanbQrCodeCloseDto cscanbQrCodeCloseDto) throws Exception {
        JSONObject json = new JSONObject();
        Date date = new Date();
        json.put("requestTimestamp", DateFormatUtils.format(date, "yyyy-MM-dd HH:mm:ss"));
        // The trade id from the message is sent as merOrderId, the same field the order was
        // created with.
        json.put("merOrderId", cscanbQrCodeCloseDto.getTradeId());
        json.put("mid", unionPayConfig.getMid());
        json.put("tid", unionPayConfig.getTid());
        // Unlike the QR close processor, this uses the configured instMid, matching the value sent
        // at order creation.
        json.put("instMid", unionPayConfig.getInstMid());

        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(date);
        String nonce = UUID.randomUUID().toString().replace("-","");

        // The authorization is computed over the JSON built above. A field put into json after
        // this line would not be covered by it.
        String authorization = UnionPayUtil.getAuthorization(unionPayConfig.getAppId(), unionPayConfig
                .getAppKey(), timestamp, nonce, json.toString());

        Map<String,Object> map = new HashMap<>();
        map.put("authorization",authorization);
        String result = HttpUtils.httpPostRequest(unionPayConfig.getWebpayCloseUrl(),map,json.toJSONString());
        return JSON.parseObject(result,UnionPayResponse.class);
    }
}
