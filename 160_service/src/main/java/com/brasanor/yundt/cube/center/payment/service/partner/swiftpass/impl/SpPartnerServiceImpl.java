/*
 * Sends each payment-partner operation (place, query, close and refund orders, query refunds,
 * download statements) by passing the typed request and a new empty response of the matching type
 * to the inherited execute method, then casting what it returns. parseNotify handles inbound
 * callbacks: it gives a notification object the keys from the partner configuration, checks the
 * signature over the raw parameter map, and only then maps that map onto the object.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.AbstractSpPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.SpPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.notify.SpNotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpCloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpDownloadOrderRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpPlaceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpRefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpCloseResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpDownloadOrderResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpPlaceResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

import org.springframework.stereotype.Service;

/**
 * Registered under the bean name "spPartnerService", so injection by that name resolves to this
 * class.
 */
@Service("spPartnerService")
public class SpPartnerServiceImpl extends AbstractSpPartnerService implements SpPartnerService {

    @Override
    public SpCloseResponse closeOrder(SpCloseRequest request) throws Exception {
        // The cast assumes execute returns an object of the same type as the response instance
        // passed in; any other type throws ClassCastException at runtime. The other operations
        // below follow the same pattern.
        return (SpCloseResponse) execute(request, new SpCloseResponse());
    }
    
    @Override
    public SpRefundQueryResponse queryRefundOrder(SpRefundQueryRequest request) throws Exception {
        return (SpRefundQueryResponse) execute(request, new SpRefundQueryResponse());
    }

    /**
     * 下单
     */
    @Override
    public SpPlaceResponse placeOrder(SpPlaceRequest request) throws Exception {
        return (SpPlaceResponse) execute(request, new SpPlaceResponse());
    }

    /**
     * 订单查询
     */
    @Override
    public SpQueryResponse queryOrder(SpQueryRequest request) throws Exception {
        return (SpQueryResponse) execute(request, new SpQueryResponse());
    }

    /**
     * 退款
     */
    @Override
    public SpRefundResponse refundOrder(SpRefundRequest request) throws Exception {
        return (SpRefundResponse) execute(request, new SpRefundResponse());
    }

    /**
     * 下载对账单文件
     */
    @Override
    public SpDownloadOrderResponse queryDownloadOrder(SpDownloadOrderRequest request) throws Exception {
        return (SpDownloadOrderResponse) execute(request, new SpDownloadOrderResponse());
    }

    /**
     * 处理请求回调
     */
    @Override
    public SpNotifyMsg parseNotify(Map<String, String> notifyMap, PartnerConfigEo info) throws Exception {
        // Logs the whole notification map as JSON before the signature is checked, so unverified
        // content also reaches the log.
        logger.info("通知原文：{}", JSON.toJSONString(notifyMap));
        SpNotifyMsg notifyMsg = new SpNotifyMsg();
        // The keys must be set before verifySign, because the check runs on this same object.
        notifyMsg.setEncryptKey(info.getLcPrivKey());
        notifyMsg.setDecryptKey(info.getPtPubKey());
        // The signature is checked on the raw map before any field is bound; if verifySign throws,
        // parseNotify exits before mapping.
        notifyMsg.verifySign(notifyMap);
        // The returned object replaces the one that holds the keys, so the caller gets whatever
        // map2Bean produces, cast to SpNotifyMsg.
        notifyMsg = (SpNotifyMsg) notifyMsg.map2Bean(notifyMap);
        return notifyMsg;
    }

}
