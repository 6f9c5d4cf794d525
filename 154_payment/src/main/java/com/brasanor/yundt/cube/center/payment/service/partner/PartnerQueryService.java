package com.brasanor.yundt.cube.center.payment.service.partner;


/**
 * A channel's order query.
 */
public interface PartnerQueryService<Q, R> {

    R queryOrder(Q request) throws Exception;
}
