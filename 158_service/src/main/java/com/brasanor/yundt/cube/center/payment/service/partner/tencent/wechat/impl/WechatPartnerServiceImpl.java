/*
 * Routes Tencent WeChat partner payment calls. Refund, transfer, order query, place, refund query
 * and close each pick an endpoint from the shared WechatConstants.WECHAT_PT_CFG configuration and
 * set it on the request. The request is then passed, with a fresh empty response, to the inherited
 * execute, and the result is cast back to the response type. Bill download instead serializes its
 * request to XML for downLoadOriginOrder. Payment notifications have their signature checked with
 * the partner's query key before being mapped, and their numbered coupon fields are gathered into
 * an array. Certificate update events remove the stored key store for the merchant they name.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.event.CertUpdateEvent;
import com.brasanor.yundt.cube.center.payment.service.constants.WechatConstants;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.AbstractWechatPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.WechatPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.finance.DownLoadResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.QueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.QueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.CloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.CloseResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.PlaceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.PlaceResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.TransferRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.TransferResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.ApplicationListener;
import org.springframework.stereotype.Service;

/**
 * Spring bean that also receives CertUpdateEvent publications because it implements
 * ApplicationListener.
 */
@Service
public class WechatPartnerServiceImpl extends AbstractWechatPartnerService implements WechatPartnerService,
        ApplicationListener<CertUpdateEvent> {

    @Override
    public RefundResponse refundOrder(RefundRequest refundRequest) throws Exception {
        // The result of execute is cast back to RefundResponse, so execute must return an object
        // of that type or a ClassCastException follows; the same pattern holds for each
        // execute-based operation below.
        RefundResponse refundResponse = new RefundResponse();
        refundRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getRefund());
        return (RefundResponse) execute(refundRequest, refundResponse);
    }

    @Override
    public TransferResponse transferOrder(TransferRequest transferRequest) throws Exception {
        TransferResponse transferResponse = new TransferResponse();
        transferRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getTransfer());
        return (TransferResponse) execute(transferRequest, transferResponse);
    }

    @Override
    public QueryResponse queryOrder(QueryRequest queryRequest) throws Exception {
        QueryResponse queryResponse = new QueryResponse();
        queryRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getOrderQuery());
        return (QueryResponse) execute(queryRequest, queryResponse);
    }

    @Override
    public PlaceResponse placeOrder(PlaceRequest placeRequest) throws Exception {
        PlaceResponse placeResponse = new PlaceResponse();
        // MICROPAY trades use a separate place endpoint. The trade type is set to null only after
        // this check has chosen the URL, so the order of these two steps matters.
        if ("MICROPAY".equals(placeRequest.getTradeType())) {
            placeRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getMicroPayPlace());
            placeRequest.setTradeType(null);
        } else {
            placeRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getPlace());
        }
        return (PlaceResponse) execute(placeRequest, placeResponse);
    }

    @Override
    public NotifyMsg parseNotify(Map<String, String> notifyMap, PartnerConfigEo info) throws Exception {
        logger.info("收到渠道通知：{}", JSON.toJSONString(notifyMap));
        NotifyMsg notifyMsg = new NotifyMsg();
        // The query key from the partner configuration is the key used for signature verification,
        // and it must be set before verifyRespSign runs.
        notifyMsg.setEncryptKey(info.getPtQueryKey());
        notifyMsg.verifyRespSign(notifyMap);
        // Mapping happens only after verifyRespSign has been called on the same raw map.
        NotifyMsg msq = (NotifyMsg) notifyMsg.map2Bean(notifyMap);
        String couponCount = notifyMap.get("coupon_count");
        // A missing, zero or negative coupon_count skips coupon handling. A non-numeric value
        // makes parseInt throw NumberFormatException, which reaches the caller.
        if (couponCount != null && Integer.parseInt(couponCount) > 0) {
            Integer count = Integer.parseInt(couponCount);

            // For example, a coupon_count of "2" reads coupon_type_0, coupon_id_0 and
            // coupon_fee_0, then the same keys ending in _1. A key absent from the map leaves that
            // field null.
            NotifyMsg.CouponInfo[] coupons = new NotifyMsg.CouponInfo[count];
            for (int i = 0; i < count; i++) {
                NotifyMsg.CouponInfo coupon = new NotifyMsg.CouponInfo();
                coupon.setCouponType(notifyMap.get("coupon_type_" + i));
                coupon.setCouponId(notifyMap.get("coupon_id_" + i));
                coupon.setCouponFee(notifyMap.get("coupon_fee_" + i));
                coupons[i] = coupon;
            }
            // The coupons are attached to the object returned by map2Bean, not to notifyMsg.
            msq.setCouponInfos(coupons);
        }

        return msq;
    }

    @Override
    public RefundQueryResponse queryRefundOrder(RefundQueryRequest refundQueryRequest) throws Exception {
        RefundQueryResponse refundQueryResponse = new RefundQueryResponse();
        refundQueryRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getRefundQuery());
        return (RefundQueryResponse) execute(refundQueryRequest, refundQueryResponse);
    }

    @Override
    public CloseResponse closePayOrder(CloseRequest closeRequest) throws Exception {
        CloseResponse closeResponse = new CloseResponse();
        closeRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getClose());
        return (CloseResponse) execute(closeRequest, closeResponse);
    }

    @Override
    public DownLoadResponse downloadOrder(DownLoadRequest downLoadRequest) throws Exception {
        // doReqEncrypt is called before bean2Xml. Unlike the other operations, the XML and the
        // endpoint URL go straight to downLoadOriginOrder rather than through execute.
        downLoadRequest.doReqEncrypt();
        downLoadRequest.setRequestUrl(WechatConstants.WECHAT_PT_CFG.getFinance());
        return this.downLoadOriginOrder(downLoadRequest.bean2Xml(), downLoadRequest.getRequestUrl());
    }

    @Override
    public void onApplicationEvent(CertUpdateEvent certUpdateEvent) {
        logger.info("CertUpdateEvent:{}", certUpdateEvent);
        // A null event, or one whose merchant id is null or empty, returns without calling
        // removeKeyStore.
        if (certUpdateEvent == null) {
            return;
        }
        if (StringUtils.isEmpty(certUpdateEvent.getMerId())) {
            return;
        }
        logger.info("CertUpdateEvent,merId:{}", certUpdateEvent.getMerId());
        removeKeyStore(certUpdateEvent.getMerId());
    }
}
