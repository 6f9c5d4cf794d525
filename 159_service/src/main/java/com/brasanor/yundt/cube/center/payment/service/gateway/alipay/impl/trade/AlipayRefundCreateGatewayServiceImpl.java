/*
 * Submits an Alipay refund for a refund order and records the outcome. _execute loads the partner
 * configuration and sends a refund request with the refund id, trade id and amount. rechargeResult
 * accepts or fails the refund order depending on the reply, then returns the parsed response.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.trade;

import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeRefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeRefundResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value = "alipayRefundCreateGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AlipayRefundCreateGatewayServiceImpl extends AbstractAlipayGatewayService<RefundOrderEo, TradeRefundResponse> {

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo order, TradeRefundResponse response) throws Exception {
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(order.getRefundId());
        // On code 10000 the refund is accepted with the channel's trade number, and an order-check
        // message keyed by the refund id is queued with a delay of DEFAULT_QUERY_DELAY_TIME.
        if ("10000".equals(response.getCode())) {
            partnerOrder.setPartnerOrderId(response.getTradeNo());
            payRefundOrderProcessorService.handleAcceptOrder(partnerOrder);
            mqMessageService.sendDelaySingleMessageAsync("YX_PAY_ORDER_CHECK", order.getRefundId(), DEFAULT_QUERY_DELAY_TIME);
        } else {
            // Any other code fails the refund order and keeps the channel's sub code and sub
            // message on it.
            partnerOrder.setErrorMsg(response.getSubMsg());
            partnerOrder.setErrorCode(response.getSubCode());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }
        return parseResult(order.getTradeId(), response);
    }

    @Override
    public void validate(RefundOrderEo payRefundOrder, TradeRefundResponse tradeRefundResponse) throws Exception {
    }

    @Override
    public TradeRefundResponse _execute(RefundOrderEo order) throws Exception {
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());
        // The request carries both the refund id and the original trade id; the amount is the
        // refund order's own amount.
        TradeRefundRequest request = new TradeRefundRequest(partnerConfig.getPtAccount(), order.getRefundId(), order.getTradeId(), order.getAmount());
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        request.setDecryptKey(partnerConfig.getPtPubKey());
        return alipayPartnerService.refundOrder(request);
    }
}
