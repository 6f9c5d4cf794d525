/*
 * Handles PC web Alipay payments on top of the web base service. Query and close point the request
 * at the configured web pay URL and pass it, with a fresh typed response, to the inherited
 * execute. Placing an order makes no call here: the request is encrypted and wrapped in a response
 * for the caller to use. Notifications are mapped into a NotifyMsg and verified with the partner's
 * public key.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.impl;

import com.brasanor.yundt.cube.center.payment.service.constants.AlipayConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.AbstractWebAlipayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.WebAlipayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query.WebPayQueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.query.WebPayQueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayCloseOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayCloseOrderResp;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayPlaceOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.trade.WebPayPlaceOrderResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * PC WEB支付宝交易类
 *
 *
 */
@Service("webAlipayPartnerService")
public class WebAlipayPartnerServiceImpl extends AbstractWebAlipayPartnerService implements WebAlipayPartnerService {

    @Override
    public WebPayQueryOrderResp queryOrder(WebPayQueryOrderReq request) throws Exception {
        request.setRequestUrl(AlipayConstants.ALIPAYCFG.getWebPayUrl()); //请求地址
        // The new response object is what execute receives, and the cast expects it back as that
        // type.
        return (WebPayQueryOrderResp) execute(request, new WebPayQueryOrderResp());
    }

    @Override
    public WebPayPlaceOrderResp placeOrder(WebPayPlaceOrderReq request) throws Exception {
        request.doReqEncrypt(); //支付宝对请求加密
        // The response is built from the request after doReqEncrypt, so it sees the encrypted
        // state. No gateway URL is set because nothing is sent from here.
        return new WebPayPlaceOrderResp(request);
    }

    @Override
    public NotifyMsg parseNotify(Map<String, String> notifyMap, PartnerConfigEo info) throws Exception {
        NotifyMsg notifyMsg = new NotifyMsg();
        notifyMsg = (NotifyMsg) notifyMsg.map2Bean(notifyMap);
        // Uses the public key rather than the query key used by the open-platform service; it is
        // set before doRespVerify runs.
        notifyMsg.setEncryptKey(info.getPtPubKey());
        // Verification takes the raw map, while the object returned is the bean that map2Bean
        // produced from the same map.
        notifyMsg.doRespVerify(notifyMap);
        return notifyMsg;
    }

    @Override
    public WebPayCloseOrderResp closeOrder(WebPayCloseOrderReq request) throws Exception {
        request.setRequestUrl(AlipayConstants.ALIPAYCFG.getWebPayUrl()); //请求地址
        return (WebPayCloseOrderResp) execute(request, new WebPayCloseOrderResp());
    }
}
