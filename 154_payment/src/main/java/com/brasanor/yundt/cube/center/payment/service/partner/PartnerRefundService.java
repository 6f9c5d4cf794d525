/*
 * Sends a refund request Q to a channel and returns its answer R.
 */
package com.brasanor.yundt.cube.center.payment.service.partner;


/**
 * A channel's refund.
 */
public interface PartnerRefundService<Q, R> {

    R refundOrder(Q request) throws Exception;
}
