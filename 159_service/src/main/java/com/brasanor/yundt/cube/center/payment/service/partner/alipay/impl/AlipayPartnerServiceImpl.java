/*
 * Wraps Alipay open-platform trade calls. Refund, query, close and refund query each build an
 * empty typed response, tag it with the key of the reply node, point the request at the configured
 * gateway URL, and hand both to the inherited execute, casting the result back. placeOrder instead
 * encrypts the request first and builds a URL-encoded query string itself, calling the gateway
 * only for the pay and precreate methods. parseNotify turns a callback map into a TradeNotify and
 * checks its signature with the partner's query key.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.alipay.impl;

import com.brasanor.yundt.cube.center.payment.service.constants.AlipayConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.AbstractAlipayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.AlipayPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.notify.TradeNotify;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCloseResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCreateRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCreateResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeRefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeRefundResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.net.URLEncoder;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 支付宝交易类
 *
 *
 */
@Service("alipayPartnerService")
public class AlipayPartnerServiceImpl extends AbstractAlipayPartnerService implements AlipayPartnerService {

    private static Logger logger = LoggerFactory.getLogger(AlipayPartnerServiceImpl.class);

    @Override
    public TradeRefundResponse refundOrder(TradeRefundRequest request) throws Exception {
        TradeRefundResponse response = new TradeRefundResponse();
        // The key matches the JSON node Alipay wraps this API's reply in; it is set before
        // execute, which receives this response object.
        response.setRspKey("alipay_trade_refund_response");

        request.setRequestUrl(AlipayConstants.ALIPAYCFG.getUrl());
        // execute returns the base type, so the cast expects it to hand back an instance of the
        // response type passed in.
        response = (TradeRefundResponse) this.execute(request, response);
        return response;
    }

    @Override
    public TradeQueryResponse queryOrder(TradeQueryRequest request) throws Exception {
        TradeQueryResponse response = new TradeQueryResponse();
        response.setRspKey("alipay_trade_query_response");

        request.setRequestUrl(AlipayConstants.ALIPAYCFG.getUrl());
        response = (TradeQueryResponse) this.execute(request, response);
        return response;
    }

    @Override
    public TradeCreateResponse placeOrder(TradeCreateRequest request) throws Exception {
        TradeCreateResponse response = new TradeCreateResponse();
        // Encryption runs before bean2Map, so the map, and hence tradeInfo and biz_content, are
        // built from the request as doReqEncrypt leaves it.
        request.doReqEncrypt();
        response.setRequest(request);
        Map<String, String> requestMap = request.bean2Map();
        StringBuilder sb = new StringBuilder();
        for (String key : requestMap.keySet()) {
            // biz_content is kept out of tradeInfo and stored on its own; for pay and precreate it
            // is appended last and encoded separately.
            if ("biz_content".equals(key)) {
                continue;
            }
            // Each value is URL-encoded as UTF-8 and followed by '&', in the map's iteration
            // order; a null value becomes the text null through String.valueOf.
            sb.append(key).append("=").append(URLEncoder.encode(String.valueOf(requestMap.get(key)), "UTF-8")).append("&");
        }
        response.setBizContent(String.valueOf(requestMap.get("biz_content")));
        // Drops the trailing '&': {app_id=a, method=m} gives 'app_id=a&method=m&' and then
        // 'app_id=a&method=m'. At least one key other than biz_content is needed, since an empty
        // builder makes substring's end index -1, which throws.
        response.setTradeInfo(sb.toString().substring(0, sb.toString().length() - 1));

        // For any other method no gateway call is made, and the response is returned holding only
        // the request, bizContent and tradeInfo, with no rsp key set.
        if ("alipay.trade.pay".equals(request.getMethod())) {
            // The whole call goes in the URL as gateway?tradeInfo&biz_content=encoded JSON, so
            // biz_content ends up encoded on its own after the other parameters.
            request.setRequestUrl(AlipayConstants.ALIPAYCFG.getUrl() + "?" + response.getTradeInfo() + "&biz_content=" + URLEncoder.encode(response.getBizContent(), "UTF-8"));
            response.setRspKey("alipay_trade_pay_response");
            response = (TradeCreateResponse) this.execute(request, response);
        } else if ("alipay.trade.precreate".equals(request.getMethod())) {
            request.setRequestUrl(AlipayConstants.ALIPAYCFG.getUrl() + "?" + response.getTradeInfo() + "&biz_content=" + URLEncoder.encode(response.getBizContent(), "UTF-8"));
            response.setRspKey("alipay_trade_precreate_response");
            response = (TradeCreateResponse) this.execute(request, response);
        }

        return response;
    }

    @Override
    public TradeNotify parseNotify(Map<String, String> notifyMap, PartnerConfigEo info) throws Exception {
        TradeNotify notify = new TradeNotify();
        notify = (TradeNotify) notify.map2Bean(notifyMap);
        // The log is written before the signature is checked, so the entry appears whatever the
        // check's outcome.
        logger.info("收到支付宝渠道通知：{}", notify.toJson());
        // This service verifies callbacks with the partner's query key from the settlement config,
        // whereas the web service uses the public key.
        notify.setDecryptKey(info.getPtQueryKey());
        // Gets the raw map and the sign value taken from it; the object returned is the bean that
        // map2Bean built.
        notify.verifyRespSign(notifyMap, notifyMap.get("sign"));
        return notify;
    }

    @Override
    public TradeCloseResponse closeOrder(TradeCloseRequest request) throws Exception {
        TradeCloseResponse response = new TradeCloseResponse();
        response.setRspKey("alipay_trade_close_response");
        request.setRequestUrl(AlipayConstants.ALIPAYCFG.getUrl());

        response = (TradeCloseResponse) this.execute(request, response);
        return response;
    }

    @Override
    public TradeRefundQueryResponse queryRefundOrder(TradeRefundQueryRequest request) throws Exception {
        TradeRefundQueryResponse response = new TradeRefundQueryResponse();
        response.setRspKey("alipay_trade_fastpay_refund_query_response");

        request.setRequestUrl(AlipayConstants.ALIPAYCFG.getUrl());
        response = (TradeRefundQueryResponse) this.execute(request, response);
        return response;
    }
}
