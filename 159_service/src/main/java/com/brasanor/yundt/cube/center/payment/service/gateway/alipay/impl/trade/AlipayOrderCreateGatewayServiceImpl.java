/*
 * Places an Alipay order for a pay order and turns the channel reply into what the caller needs
 * next. _execute loads the partner configuration and builds the create request with timeout,
 * notify and return URLs and keys; parseReq then picks the API method by gateway code.
 * rechargeResult branches on the same gateway code. The barcode flow accepts the order at once,
 * the QR flow returns the code to display, and any other code returns a redirect target and
 * payment info.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.trade;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.constants.AlipayConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.bean.AttachInfo;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCreateRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCreateResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.NotifyAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "alipayOrderCreateGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AlipayOrderCreateGatewayServiceImpl extends AbstractAlipayGatewayService<PayOrderEo, TradeCreateResponse> {

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo order, TradeCreateResponse response) throws Exception {
        // The result starts out successful; each branch below only updates the order or adds data
        // to it.
        GatewayResult result = new GatewayResult(true, order.getTradeId());
        // 刷卡支付
        if ("5051030".equals(order.getGatewayCode())) {
            // Only code 10000 moves the order on: the accepted copy carries the local id, trade
            // id, amount and the channel's trade number, and an order-check message keyed by the
            // trade id is queued after it.
            if ("10000".equals(response.getCode())) {
                PayOrderEo partnerOrder = new PayOrderEo();
                partnerOrder.setTradeId(order.getTradeId());
                partnerOrder.setId(order.getId());
                partnerOrder.setAmount(order.getAmount());
                partnerOrder.setPartnerOrderId(response.getTradeNo());
                payOrderProcessorService.handleAcceptOrder(partnerOrder);
                mqMessageService.sendSingleMessageAsync("YX_PAY_ORDER_CHECK", order.getTradeId(), 2L);
            }
        // 二维码支付
        } else if ("5021030".equals(order.getGatewayCode())) {
            // On code 10000 the caller gets the merchant trade number and the QR code content;
            // otherwise no data is set.
            if ("10000".equals(response.getCode())) {
                Map<String, String> attach = new HashMap<>();
                attach.put("outTradeNo", response.getOutTradeNo());
                attach.put("qrCode", response.getQrCode());
                result.setData(attach);
            }
        } else {
            Map<String, String> attach = new HashMap<>();
            // target is the configured gateway URL, then the response's trade info, then its biz
            // content as the biz_content parameter; payInfo is the request's own string form.
            attach.put("target", AlipayConstants.ALIPAYCFG.getUrl() + "?" + response.getTradeInfo() + "&biz_content=" + response.getBizContent());
            attach.put("payInfo", response.getRequest().toString());
            result.setData(attach);
        }
        return result;
    }

    @Override
    public void validate(PayOrderEo order, TradeCreateResponse tradeCreateResponse) throws Exception {
    }

    @Override
    public TradeCreateResponse _execute(PayOrderEo order) throws Exception {
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());
        TradeCreateRequest request = new TradeCreateRequest(partnerConfig.getPtAccount(), order.getTradeId(), order.getAmount(), order.getBody());
        // The timeout is in minutes: an expire time of 15 becomes "15m", and a missing one falls
        // back to "30m".
        String expireTime = null == order.getExpireTime() ? "30m" : order.getExpireTime().toString() + "m";
        request.getBizContent().setTimeoutExpress(expireTime);
        request.setNotifyUrl(NotifyAssistant.getNotifyUrlWithTradeId(order.getTradeId(), "alipay"));
        request.setReturnUrl(NotifyAssistant.getCallbackUrlWithTradeId(order.getTradeId()));
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        request.setDecryptKey(partnerConfig.getPtPubKey());
        // Runs after the common fields are set, so the per-gateway method and product code are
        // applied last; it changes the request in place.
        parseReq(request, order);
        return alipayPartnerService.placeOrder(request);
    }

    private TradeCreateRequest parseReq(TradeCreateRequest request, PayOrderEo payOrder) {
        if ("5051030".equals(payOrder.getGatewayCode())) {
            // The barcode flow needs the order's attach info as JSON carrying the customer's auth
            // code.
            AttachInfo attachInfo = JSON.parseObject(payOrder.getAttachInfo(), AttachInfo.class);
            request.setMethod("alipay.trade.pay");
            request.getBizContent().setScene("bar_code");
            request.getBizContent().setAuthCode(attachInfo.getAuthCode());
            // 刷卡支付时product_code参数为null
            request.getBizContent().setProductCode(null);
        } else if ("5021030".equals(payOrder.getGatewayCode())) {
            request.setMethod("alipay.trade.precreate");
            request.getBizContent().setProductCode("FACE_TO_FACE_PAYMENT");
        }
        return request;
    }
}
