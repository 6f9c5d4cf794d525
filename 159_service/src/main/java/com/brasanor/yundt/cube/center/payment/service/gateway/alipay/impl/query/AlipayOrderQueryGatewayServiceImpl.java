/*
 * Actively queries the Alipay channel for the state of a local pay order and applies the answer.
 * _execute builds a TradeQueryRequest from the order's partner config, with the local private key
 * as encrypt key and the partner public key as decrypt key. rechargeResult reads the gateway code
 * first and the trade status second, then passes the result to the order processor's success or
 * fail handler. validate performs no checks.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.query;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("alipayOrderQueryGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AlipayOrderQueryGatewayServiceImpl extends AbstractAlipayQueryGatewayService<TradeQueryResponse> {

    /**
     * Returns CheckResult(1, tradeId) whenever nothing throws; the id reported is the queried one,
     * not the response's out trade number.
     */
    @Override
    public BaseGatewayResult rechargeResult(String tradeId, TradeQueryResponse tradeQueryResponse) throws Exception {
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeQueryResponse.getOutTradeNo(), new Date());

        if ("10000".equals(tradeQueryResponse.getCode())) {//网关返回码成功
            if ("TRADE_CLOSED".equals(tradeQueryResponse.getTradeStatus())) {//交易关闭
                PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeQueryResponse.getOutTradeNo());
                // An order already in a finished status is left alone, so a late close cannot
                // overturn it.
                if (OrderStatus.isFinishStatus(payOrder.getStatus())) {
                    logger.warn("订单状态为：{}， 不需要关闭" , payOrder.getStatus());
                } else {
                    // The channel's sub code and sub message become the failed order's error code
                    // and message.
                    partnerOrder.setErrorCode(tradeQueryResponse.getSubCode());
                    partnerOrder.setErrorMsg(tradeQueryResponse.getSubMsg());
                    payOrderProcessorService.handleFailOrder(partnerOrder);
                }
            } else if ("WAIT_BUYER_PAY".equals(tradeQueryResponse.getTradeStatus())) { //交易尚未完成
                logger.warn("渠道响应订单未完成，等待买家付款。不处理本地订单。");
            } else {//交易完成
                // Every status other than TRADE_CLOSED and WAIT_BUYER_PAY lands here and is
                // handled as paid. The amount parse throws if the total amount is missing or not
                // numeric.
                partnerOrder.setPartnerOrderId(tradeQueryResponse.getTradeNo());
                partnerOrder.setAmount(new BigDecimal(tradeQueryResponse.getTotalAmount()));
                payOrderProcessorService.handleSuccOrder(partnerOrder);
            }
        } else {   //网关返回码失败
            // A null code throws PartnerException and rolls back, leaving the local order
            // unchanged. Any other non-success code fails the order with the channel's sub code
            // and message.
            if (tradeQueryResponse.getCode() == null) {
                logger.warn("渠道响应请求失败，" + " code:{}, msg:{}", tradeQueryResponse.getCode(), tradeQueryResponse.getMsg());
                throw new PartnerException("订单查询失败");
            } else {
                logger.error("渠道响应失败");
                partnerOrder.setErrorCode(tradeQueryResponse.getSubCode());
                partnerOrder.setErrorMsg(tradeQueryResponse.getSubMsg());
                payOrderProcessorService.handleFailOrder(partnerOrder);
            }
        }
        return new CheckResult(1, tradeId);
    }


    @Override
    public TradeQueryResponse _execute(String tradeId) throws Exception {
        PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        // The request names the order by the local order's own trade id together with the partner
        // account.
        TradeQueryRequest request = new TradeQueryRequest(partnerConfig.getPtAccount(), payOrder.getTradeId());
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        request.setDecryptKey(partnerConfig.getPtPubKey());

        return alipayPartnerService.queryOrder(request);
    }

    /**
     * Accepts every response; no field is checked here.
     */
    @Override
    public void validate(String tradeId, TradeQueryResponse response) throws Exception {
    }
}
