/*
 * Handles an asynchronous trade notification from the Alipay channel for a local pay order.
 * _execute loads the local order named by the notify's trade id, fetches that order's partner
 * config, and has the partner service parse the raw notify into a TradeNotify; validate and
 * rechargeResult both take that TradeNotify. validate rejects a notify whose order number differs
 * from the local one, or whose amount differs on a successful trade. rechargeResult maps the
 * channel trade status onto the local order through the order processor. Public methods run
 * transactionally and roll back on any thrown Exception, checked ones included.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.notify;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.notify.TradeNotify;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("alipayOrderNotifyGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AlipayOrderNotifyGatewayServiceImpl extends AbstractAlipayGatewayService<NotifyAssitantVo, TradeNotify> {


    /**
     * Builds a bare order update keyed by the notify's out trade number and passes it to the
     * success or fail handler according to the status; WAIT_BUYER_PAY and unrecognised statuses
     * change nothing locally. Every branch that does not throw returns a successful GatewayResult
     * for the local trade id.
     */
    @Override
    public BaseGatewayResult rechargeResult(NotifyAssitantVo notifyAssitantVo, TradeNotify tradeNotify) throws Exception {
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeNotify.getOutTradeNo(), new Date());

        // A close fails the local order only if the order has not already reached a finished
        // status, so a close arriving after the order finished is logged and ignored.
        if ("TRADE_CLOSED".equals(tradeNotify.getTradeStatus())) {
            PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeNotify.getOutTradeNo());
            if (OrderStatus.isFinishStatus(payOrder.getStatus())) {
                logger.warn("订单状态为：{}， 不需要关闭", payOrder.getStatus());
            } else {
                partnerOrder.setRemark("[0000]渠道响应订单已关闭");
                payOrderProcessorService.handleFailOrder(partnerOrder);
            }
        } else if ("WAIT_BUYER_PAY".equals(tradeNotify.getTradeStatus())) {
            logger.warn("渠道响应订单未完成，等待买家付款。不处理本地订单。");
        } else if ("TRADE_SUCCESS".equals(tradeNotify.getTradeStatus())) {
            // Amount, channel trade number and buyer id are copied only on success; new BigDecimal
            // throws if the total amount is not a decimal string, rolling the transaction back.
            partnerOrder.setAmount(new BigDecimal(tradeNotify.getTotalAmount()));
            partnerOrder.setPartnerOrderId(tradeNotify.getTradeNo());
            partnerOrder.setPtUserId(tradeNotify.getBuyerId());
            payOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            logger.warn("渠道响应订单状态未知。不处理本地订单。响应内容为:{}", tradeNotify);
        }
        return new GatewayResult(true, notifyAssitantVo.getTradeId());
    }

    @Override
    public TradeNotify _execute(NotifyAssitantVo notifyAssitantVo) throws Exception {
        PayOrderEo payOrder = payOrderDas.selectByLogicKey(notifyAssitantVo.getTradeId());
        // The partner config is reached through the local order, so the notify is parsed against
        // the configuration the order was created with.
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        return alipayPartnerService.parseNotify(notifyAssitantVo.getNotify(), partnerConfig);
    }

    @Override
    public void validate(NotifyAssitantVo notifyAssitantVo, TradeNotify tradeNotify) throws Exception {
        // Objects.equals treats two nulls as equal, so a notify without an out trade number passes
        // only when the local trade id is also null.
        if (!Objects.equals(notifyAssitantVo.getTradeId(), tradeNotify.getOutTradeNo())) {
            logger.warn("渠道通知订单号与本地订单号不一致，本地:{}, 通知:{}", notifyAssitantVo.getTradeId(), tradeNotify.getOutTradeNo());
            throw new PartnerException("通知订单号不一致");
        }
        if ("TRADE_SUCCESS".equals(tradeNotify.getTradeStatus())) {
            PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeNotify.getOutTradeNo());
            // compareTo ignores scale: local 10.00 against a notified "10.0" passes, while against
            // "9.99" it throws. A local order with no amount skips the check, and non-success
            // notifies are never amount-checked.
            if (payOrder.getAmount() != null
                    && payOrder.getAmount().compareTo(new BigDecimal(tradeNotify.getTotalAmount())) != 0) {
                logger.warn("渠道通知金额与本地订单金额不一致，本地:{}, 通知:{}", payOrder.getAmount(), tradeNotify.getTotalAmount());
                throw new PartnerException("通知金额不一致");
            }
        }
    }

}
