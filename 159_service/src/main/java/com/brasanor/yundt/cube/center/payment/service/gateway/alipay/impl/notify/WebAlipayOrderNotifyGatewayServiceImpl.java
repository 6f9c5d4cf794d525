/*
 * Processes an Alipay web-payment notification for a local pay order. _execute parses the raw
 * notify with the partner config of the order it names. validate checks the order number, and for
 * successful trades the total fee, against the local order. rechargeResult applies the trade
 * status through the order processor, with BaseWebPayDomain deciding which statuses count as
 * success or in progress. Public methods roll back on any thrown Exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.notify;

import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractWebAlipayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.BaseWebPayDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.web.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("webAlipayOrderNotifyGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WebAlipayOrderNotifyGatewayServiceImpl extends AbstractWebAlipayGatewayService<NotifyAssitantVo, NotifyMsg> {


    /**
     * Any status that BaseWebPayDomain classes neither as success nor as in progress fails the
     * local order, unknown statuses included, and no remark or error code is set on it. Returns a
     * successful GatewayResult for the local trade id unless something throws.
     */
    @Override
    public BaseGatewayResult rechargeResult(NotifyAssitantVo notifyAssitantVo, NotifyMsg tradeNotify) throws Exception {
        // The channel trade number is given at creation, so it travels with the update in both the
        // success and the fail branch.
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeNotify.getOutTradeNo(), tradeNotify.getTradeNo(), new Date());

        if(BaseWebPayDomain.isTradeSuccess(tradeNotify.getTradeStatus())) {
            // Only the success branch sets the amount; a total fee that is not a decimal string
            // makes BigDecimal throw and the transaction roll back.
            partnerOrder.setAmount(new BigDecimal(tradeNotify.getTotalFee()));

            payOrderProcessorService.handleSuccOrder(partnerOrder);
        } else if(BaseWebPayDomain.isTradeProcess(tradeNotify.getTradeStatus())) {
            logger.warn("渠道响应订单未完成，等待买家付款。不处理本地订单。");
        } else {
            payOrderProcessorService.handleFailOrder(partnerOrder);
        }
        return new GatewayResult(true, notifyAssitantVo.getTradeId());
    }

    @Override
    public NotifyMsg _execute(NotifyAssitantVo notifyAssitantVo) throws Exception {
        PayOrderEo payOrder = payOrderDas.selectByLogicKey(notifyAssitantVo.getTradeId());
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        return webAlipayPartnerService.parseNotify(notifyAssitantVo.getNotify(), partnerConfig);
    }

    @Override
    public void validate(NotifyAssitantVo notifyAssitantVo, NotifyMsg tradeNotify) throws Exception {
        // A mismatch between the local trade id and the notified out trade number rejects the
        // notify before any status is examined.
        if (!Objects.equals(notifyAssitantVo.getTradeId(), tradeNotify.getOutTradeNo())) {
            logger.warn("渠道通知订单号与本地订单号不一致，本地:{}, 通知:{}", notifyAssitantVo.getTradeId(), tradeNotify.getOutTradeNo());
            throw new PartnerException("通知订单号不一致");
        }
        if (BaseWebPayDomain.isTradeSuccess(tradeNotify.getTradeStatus())) {
            PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeNotify.getOutTradeNo());
            // Scale is ignored by compareTo, so a local 0.50 matches a notified "0.5". A null
            // local amount skips the comparison.
            if (payOrder.getAmount() != null
                    && payOrder.getAmount().compareTo(new BigDecimal(tradeNotify.getTotalFee())) != 0) {
                logger.warn("渠道通知金额与本地订单金额不一致，本地:{}, 通知:{}", payOrder.getAmount(), tradeNotify.getTotalFee());
                throw new PartnerException("通知金额不一致");
            }
        }
    }

}
