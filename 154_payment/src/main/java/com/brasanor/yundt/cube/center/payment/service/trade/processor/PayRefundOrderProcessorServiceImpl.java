/*
 * Applies the channel's answer to a refund order found by its refund id. Refunds carry no attach
 * information, so saveAttachInfo does nothing. On success it also raises the refunded amount of
 * the pay order named by the refund's trade id. The base skips a success event for an order that
 * has already succeeded, so a repeated success answer does not add the amount twice.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.processor;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Takes over the channel's state of a refund order (st_refund_order); a refund that succeeds adds its
 * amount to the refunded amount of its pay order.
 */
@Service("payRefundOrderProcessorService")
public class PayRefundOrderProcessorServiceImpl extends AbstractOrderProcessorService<RefundOrderEo, Object> {

    @Resource
    private RefundOrderDas refundOrderDas;

    @Resource
    private PayOrderDas payOrderDas;

    @Override
    protected RefundOrderEo findStored(RefundOrderEo order) {
        return refundOrderDas.selectByLogicKey(order.getRefundId());
    }

    @Override
    protected String statusOf(RefundOrderEo stored) {
        return stored.getStatus();
    }

    @Override
    protected void update(RefundOrderEo stored, RefundOrderEo change, String status, String gwStatus, Date acceptTime, Date finishTime) {
        RefundOrderEo update = RefundOrderEo.newInstance();
        update.setId(stored.getId());
        update.setStatus(status);
        update.setGwStatus(gwStatus);
        update.setAcceptTime(acceptTime);
        update.setFinishTime(change.getFinishTime() != null && finishTime != null ? change.getFinishTime() : finishTime);
        update.setPartnerOrderId(change.getPartnerOrderId());
        update.setErrorCode(change.getErrorCode());
        update.setErrorMsg(change.getErrorMsg());
        refundOrderDas.updateSelective(update);
        stored.setStatus(status);
        // Only a success with a known amount touches the pay order; a missing pay order is passed
        // over without error.
        if (OrderStatus.SUCCESS.getStatus().equals(status) && stored.getAmount() != null) {
            PayOrderEo payOrder = payOrderDas.selectByLogicKey(stored.getTradeId());
            if (payOrder != null) {
                PayOrderEo refunded = PayOrderEo.newInstance();
                refunded.setId(payOrder.getId());
                // A null refunded amount counts as zero. With 50.00 already refunded, a refund of
                // 30.00 gives the pay order 80.00; with nothing refunded before, it gives 30.00.
                refunded.setRefundAmount((payOrder.getRefundAmount() == null ? BigDecimal.ZERO : payOrder.getRefundAmount()).add(stored.getAmount()));
                payOrderDas.updateSelective(refunded);
            }
        }
    }

    /**
     * Empty because refund events carry no attach information.
     */
    @Override
    protected void saveAttachInfo(RefundOrderEo stored, Object attachInfo) {
    }
}
