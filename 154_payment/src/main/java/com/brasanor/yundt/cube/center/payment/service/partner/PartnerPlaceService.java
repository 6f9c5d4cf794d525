package com.brasanor.yundt.cube.center.payment.service.partner;


/**
 * A channel's order placing.
 */
public interface PartnerPlaceService<Q, R> {

    R placeOrder(Q request) throws Exception;
}
