package com.brasanor.yundt.cube.center.payment.service.partner;


/**
 * A channel's order closing.
 */
public interface PartnerCloseService<Q, R> {

    R closeOrder(Q request) throws Exception;
}
