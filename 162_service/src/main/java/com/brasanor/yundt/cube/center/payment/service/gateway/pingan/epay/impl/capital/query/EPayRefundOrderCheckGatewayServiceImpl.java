/*
 * Confirms a refund order, keyed by refundId, by querying the channel about the enterprise trade
 * it belongs to. getQueryReq and rechargeResponse both load the refund and then its enterprise
 * order through the refund's tradeId. The refund is updated only when the enterprise order type is
 * ALLOT, and only after a "000000" or "ERR020" reply. Any other response code marks the refund
 * failed instead of throwing, so that outcome is kept rather than rolled back.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital.query;

import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayCheckGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 退款订单状态确认
 */
@Service("ePayRefundOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayRefundOrderCheckGatewayServiceImpl extends AbstractEPayCheckGatewayService {

    @Override
    public QueryOrderReq getQueryReq(String refundId) throws Exception {
        // A missing refund or enterprise order makes the following lines fail with a
        // NullPointerException.
        RefundOrderEo order = payRefundOrderDas.selectByLogicKey(refundId);
        EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(order.getTradeId());
        // Account and configuration come from the refund, while the queried id is the enterprise
        // order's tradeId.
        QueryOrderReq request = initQueryReq(order.getPartnerAccount(), enterpriseOrder.getTradeId(), order.getPartnerConfigCode());
        request.setFuncFlag(FuncFlag.RECHARGE.getFlag());
        // The date sent is the refund time, not the order time, formatted as eight digits.
        request.setTranDate(new DateTime(order.getRefundTime()).toString("yyyyMMdd"));
        return request;
    }

    @Override
    public void rechargeResponse(String refundId, QueryOrderResp resp) throws Exception {
        RefundOrderEo order = payRefundOrderDas.selectByLogicKey(refundId);
        // The enterprise order is needed for its tranType, which decides whether the refund is
        // updated at all.
        EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(order.getTradeId());
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundId, new Date());
        if ("000000".equals(resp.getRspCode()) || "ERR020".equals(resp.getRspCode())) {
            // Refunds on non-ALLOT orders are only logged. No accept time is set and no processor
            // is called.
            if (EnterOrderType.ALLOT.getType().equals(enterpriseOrder.getTranType())) {
                partnerOrder.setAcceptTime(new Date());
                // The refund counts as successful when the channel reports FAIL for the queried
                // transfer. Any other status, including SUCC, fails the refund.
                if (TranStatus.FAIL.getStatus().equals(resp.getTranStatus())) {
                    // The refund amount is parsed from the channel's reported amount.
                    partnerOrder.setAmount(new BigDecimal(resp.getTranAmount()));
                    payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
                } else {
                    partnerOrder.setErrorCode(resp.getRspCode());
                    partnerOrder.setErrorMsg(resp.getRspMsg());
                    payRefundOrderProcessorService.handleFailOrder(partnerOrder);
                }
            } else {
                logger.warn("订单不属于清分订单，因此不需要更新状态");
            }
        } else {
            // Unlike the other checks, an unknown response code closes the refund as failed rather
            // than throwing.
            logger.error("渠道查询失败, 关闭本地订单");
            partnerOrder.setErrorCode(resp.getRspCode());
            partnerOrder.setErrorMsg(resp.getRspMsg());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }
    }

    @Override
    public void validate(String tradeId, QueryOrderResp queryOrderResp) throws Exception {
    }
}
