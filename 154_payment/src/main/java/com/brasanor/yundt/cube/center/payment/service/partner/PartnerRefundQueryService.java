package com.brasanor.yundt.cube.center.payment.service.partner;


/**
 * A channel's refund query.
 */
public interface PartnerRefundQueryService<Q, R> {

    R queryRefundOrder(Q request) throws Exception;
}
