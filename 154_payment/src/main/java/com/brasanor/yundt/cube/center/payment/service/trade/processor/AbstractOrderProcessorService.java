package com.brasanor.yundt.cube.center.payment.service.trade.processor;

import com.brasanor.yundt.cube.center.payment.constant.enums.status.GwStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.service.exception.OrderProcessorException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The order processors' common steps: the stored order is found by the id of the order handed in; a
 * finished order keeps its state; the new state, the channel's order id, the times and the error are
 * written; then the attach information.
 */
public abstract class AbstractOrderProcessorService<T, A> implements OrderProcessorService<T, A> {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    /** The stored order of the one handed in, or null. */
    protected abstract T findStored(T order);

    /** Writes the state and the other non-null fields of change into the stored order. */
    protected abstract void update(T stored, T change, String status, String gwStatus, Date acceptTime, Date finishTime);

    protected abstract String statusOf(T stored);

    protected abstract void saveAttachInfo(T stored, A attachInfo);

    private T stored(T order) throws OrderProcessorException {
        T stored = findStored(order);
        if (stored == null) {
            throw new OrderProcessorException("渠道订单不存在");
        }
        return stored;
    }

    @Override
    public void handleAcceptOrder(T order) throws Exception {
        handleAcceptOrder(order, null);
    }

    @Override
    public void handleAcceptOrder(T order, A attachInfo) throws Exception {
        T stored = stored(order);
        if (OrderStatus.isFinishStatus(statusOf(stored))) {
            logger.warn("订单已完结，不再受理: {}", stored);
            return;
        }
        update(stored, order, OrderStatus.ACCEPT.getStatus(), GwStatus.PROCESS.getStatus(), new Date(), null);
        saveAttachInfo(stored, attachInfo);
    }

    @Override
    public void handleSuccOrder(T order) throws Exception {
        handleSuccOrder(order, null);
    }

    @Override
    public void handleSuccOrder(T order, A attachInfo) throws Exception {
        T stored = stored(order);
        if (OrderStatus.isSuccStatus(statusOf(stored))) {
            logger.info("订单已成功: {}", stored);
            return;
        }
        update(stored, order, OrderStatus.SUCCESS.getStatus(), GwStatus.SUCCESS.getStatus(), null, new Date());
        saveAttachInfo(stored, attachInfo);
    }

    @Override
    public void handleSuccOrderAsync(T order) throws Exception {
        handleSuccOrder(order, null);
    }

    @Override
    public void handleFailOrder(T order) throws Exception {
        handleFailOrder(order, null);
    }

    @Override
    public void handleFailOrder(T order, A attachInfo) throws Exception {
        T stored = stored(order);
        if (OrderStatus.isFinishStatus(statusOf(stored))) {
            logger.warn("订单已完结，不再置为失败: {}", stored);
            return;
        }
        update(stored, order, OrderStatus.FAIL.getStatus(), GwStatus.FAIL.getStatus(), null, new Date());
        saveAttachInfo(stored, attachInfo);
    }
}
