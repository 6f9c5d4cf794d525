/*
 * Submits a refund to the e-wallet partner and records the outcome on the refund order. _execute
 * builds a RefundReq from the refund order and its partner config, including a callback URL and a
 * split-refund remark, and sends it through refundOrder. rechargeResult works on a fresh
 * refund-order object made from the refund id. It marks that object accepted and schedules a
 * delayed status check, or fails it with the partner's error. parseResponse then shapes the
 * returned gateway result.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.trade;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.RefundReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.RefundResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.NotifyAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @description:壹钱包 创建退款单
 */
@Service(value = "eWalletCreateRefundOrderGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EWalletRefundOrderCreateGatewayServiceImpl extends AbstractEWalletGatewayService<RefundOrderEo, RefundResp> {

    /**
     * Supplies the e-pay partner merchant id used as plantCode in the refund remark.
     */
    @Resource
    private PartnerConfigManager partnerConfigManager;

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo payOrder, RefundResp refundResp) throws Exception {
        // State changes go through a new object built from the refund id, not the one passed in,
        // so error fields are set only on this copy.
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(payOrder.getRefundId());

        // Only status "01" counts as accepted here, whereas the payment placement also accepts
        // "00".
        if ("01".equals(refundResp.getStatus())) {
            payRefundOrderProcessorService.handleAcceptOrder(partnerOrder);
            // A delayed YX_PAY_ORDER_CHECK message carrying the refund id is sent after
            // DEFAULT_QUERY_DELAY_TIME, so the refund status gets queried later.
            mqMessageService.sendDelaySingleMessageAsync("YX_PAY_ORDER_CHECK", payOrder.getRefundId(), DEFAULT_QUERY_DELAY_TIME);
        } else {
            // A blank error code gets the placeholder "2222" and a generic message before being
            // copied onto the failed order.
            if (StringUtils.isBlank(refundResp.getErrorCode())) {
                refundResp.setErrorCode("2222");
                refundResp.setErrorMsg("未知错误");
            }
            partnerOrder.setErrorMsg(refundResp.getErrorMsg());
            partnerOrder.setErrorCode(refundResp.getErrorCode());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }
        // The returned result is keyed by the refund id and filled from the partner response.
        return parseResponse(new GatewayResult(partnerOrder.getRefundId()), refundResp);

    }

    @Override
    public RefundResp _execute(RefundOrderEo refundOrder) throws Exception {
        /** 查询合作方配置 */
        PartnerConfigEo config = payPartnerConfigDas.selectByLogicKey(refundOrder.getPartnerConfigCode());
        // The refund id is passed to the trade-id URL helper, so the callback path carries the
        // refund id.
        String placedOrderUrl = NotifyAssistant.getNotifyUrlWithTradeId(refundOrder.getRefundId(), "ewallet");
        RefundReq req = new RefundReq();
        req.setMasterId(config.getPtMerId());
        // refundNo comes from the refund order's partner order id, and orderId comes from its
        // remark5.
        req.setRefundNo(refundOrder.getPartnerOrderId());
        req.setOrderId(refundOrder.getRemark5());
        req.setRefundAmt(refundOrder.getAmount().toString());
        req.setObjectName("订单退款");
        // The split remark uses refund type SDT0100000 with the order's ptUserId as sub-account.
        req.setRemark(createRemark(refundOrder.getPtUserId(), partnerConfigManager.getEPayPartnerconfig().getPtMerId()));
        req.setNOTIFYURL(placedOrderUrl);
        req.setEncryptKey(config.getLcPrivKey());
        req.setDecryptKey(config.getPtPubKey());
        return eWalletPartnerService.refundOrder(req);
    }

    /**
     * LinkedHashMap keeps insertion order, so the JSON lists SFJOrdertype, oderlist, remarktype
     * and plantCode in that order. The single sub-entry lists SubAccNo, refundModel "1" and
     * RefundTranFee "0".
     */
    private String createRemark(String ptUserId, String ptMerId) {
        List<Object> list = new ArrayList<>();
        Map<String, Object> remarkMap = new LinkedHashMap<>();
        remarkMap.put("SFJOrdertype", "0");

        List<Object> orderList = new ArrayList<>();
        Map<String, String> order = new LinkedHashMap<>();
        order.put("SubAccNo", ptUserId);
        order.put("refundModel", "1");
        order.put("RefundTranFee", "0");
        orderList.add(order);

        remarkMap.put("oderlist", orderList);
        remarkMap.put("remarktype", "SDT0100000");
        remarkMap.put("plantCode", ptMerId);
        list.add(remarkMap);
        return JSON.toJSONString(list);
    }

    /**
     * No check is made, so the status is handled only in rechargeResult.
     */
    @Override
    public void validate(RefundOrderEo payRefundOrder, RefundResp refundResp) throws Exception {

    }
}
