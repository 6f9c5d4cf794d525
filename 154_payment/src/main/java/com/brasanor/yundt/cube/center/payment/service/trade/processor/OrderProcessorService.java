package com.brasanor.yundt.cube.center.payment.service.trade.processor;

/**
 * Takes over the state a channel gave an order (accepted, paid, failed), with the extra data of the
 * channel's answer.
 *
 * @param <T> the order, found by its trade (or refund) id
 * @param <A> the order's attach information
 */
public interface OrderProcessorService<T, A> {

    void handleAcceptOrder(T order) throws Exception;

    void handleAcceptOrder(T order, A attachInfo) throws Exception;

    void handleSuccOrder(T order) throws Exception;

    void handleSuccOrder(T order, A attachInfo) throws Exception;

    void handleSuccOrderAsync(T order) throws Exception;

    void handleFailOrder(T order) throws Exception;

    void handleFailOrder(T order, A attachInfo) throws Exception;
}
