/*
 * Closes an Alipay trade for a pay order and updates the local order from the reply. _execute
 * loads the partner configuration by the order's config code, then builds and sends a close
 * request for the trade id. rechargeResult acts on the response code and wraps the response in a
 * gateway result.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.trade;

import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCloseRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.trade.TradeCloseResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs in a transaction on dataSourceTransactionManager that rolls back on any exception, checked
 * ones included, so the order update below is undone if a later step throws.
 */
@Service(value = "alipayOrderCloseGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AlipayOrderCloseGatewayServiceImpl extends AbstractAlipayGatewayService<PayOrderEo, TradeCloseResponse> {

    @Override
    public BaseGatewayResult rechargeResult(PayOrderEo order, TradeCloseResponse response) throws Exception {
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(order.getTradeId());
        // Only code 10000 counts as a closed trade; the order, rebuilt from its trade id, then
        // goes to the failure handler, while any other code just logs and leaves it unchanged.
        if ("10000".equals(response.getCode())) {
            logger.info("渠道响应,订单取消成功");
            payOrderProcessorService.handleFailOrder(partnerOrder);
        } else {
            logger.error("订单取消失败, 该订单无法取消");
        }
        // Parsed for both outcomes, so the caller gets the channel reply even when the close was
        // refused.
        return parseResult(order.getTradeId(), response);
    }

    @Override
    public void validate(PayOrderEo order, TradeCloseResponse tradeCloseResponse) throws Exception {
    }

    @Override
    public TradeCloseResponse _execute(PayOrderEo order) throws Exception {
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());
        TradeCloseRequest request = new TradeCloseRequest(partnerConfig.getPtAccount(), order.getTradeId());
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        request.setDecryptKey(partnerConfig.getPtPubKey());
        return alipayPartnerService.closeOrder(request);
    }
}
