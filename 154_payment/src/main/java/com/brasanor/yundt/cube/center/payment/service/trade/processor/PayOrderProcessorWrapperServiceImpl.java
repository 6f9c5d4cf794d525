/*
 * Wraps the pay order processor. Each handle call is passed on unchanged; afterwards the order is
 * read again and, when it is a parent order, its current status and gateway status are pushed to
 * its sub-orders. Because the read comes after the delegate, sub-orders get the state actually
 * stored, including when the delegate skipped the event for a finished order.
 */
package com.brasanor.yundt.cube.center.payment.service.trade.processor;

import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The pay order processor for orders that may have sub-orders: after the order, the state it got goes
 * to its sub-orders too (PayOrderDas.updateSubOrder), when it is a parent order.
 */
@Service("payOrderProcessorWrapperService")
public class PayOrderProcessorWrapperServiceImpl implements OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> {

    /**
     * Resolved by this field's name to the bean named payOrderProcessorService, the
     * PayOrderProcessorServiceImpl. Resolving by type would not do, since this class matches that
     * type too.
     */
    @Resource
    private OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorService;

    @Resource
    private PayOrderDas payOrderDas;

    private void subOrders(PayOrderEo order) {
        PayOrderEo stored = payOrderDas.selectByLogicKey(order.getTradeId());
        // A parent order is one whose trade id equals its parent trade id. A missing order or a
        // sub-order changes nothing.
        if (stored != null && stored.getTradeId().equals(stored.getParentTradeId())) {
            payOrderDas.updateSubOrder(stored.getTradeId(), stored.getStatus(), stored.getGwStatus());
        }
    }

    @Override
    public void handleAcceptOrder(PayOrderEo order) throws Exception {
        handleAcceptOrder(order, null);
    }

    @Override
    public void handleAcceptOrder(PayOrderEo order, PayOrderAttachInfoEo attachInfo) throws Exception {
        payOrderProcessorService.handleAcceptOrder(order, attachInfo);
        subOrders(order);
    }

    @Override
    public void handleSuccOrder(PayOrderEo order) throws Exception {
        handleSuccOrder(order, null);
    }

    @Override
    public void handleSuccOrder(PayOrderEo order, PayOrderAttachInfoEo attachInfo) throws Exception {
        payOrderProcessorService.handleSuccOrder(order, attachInfo);
        subOrders(order);
    }

    @Override
    public void handleSuccOrderAsync(PayOrderEo order) throws Exception {
        // Takes the same synchronous path as handleSuccOrder.
        handleSuccOrder(order, null);
    }

    @Override
    public void handleFailOrder(PayOrderEo order) throws Exception {
        handleFailOrder(order, null);
    }

    @Override
    public void handleFailOrder(PayOrderEo order, PayOrderAttachInfoEo attachInfo) throws Exception {
        payOrderProcessorService.handleFailOrder(order, attachInfo);
        subOrders(order);
    }
}
