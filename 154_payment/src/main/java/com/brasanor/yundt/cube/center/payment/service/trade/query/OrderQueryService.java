package com.brasanor.yundt.cube.center.payment.service.trade.query;

/**
 * Finds an order by its trade id, or else by its store and store order id; an unfinished order, or any
 * order when forced, is first checked against its channel.
 */
public interface OrderQueryService {

    Object queryOrder(String tradeId, String storeId, String storeOrderId, Boolean forceQuery) throws Exception;
}
