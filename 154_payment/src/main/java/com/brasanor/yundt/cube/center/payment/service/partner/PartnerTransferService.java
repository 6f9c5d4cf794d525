package com.brasanor.yundt.cube.center.payment.service.partner;


/**
 * A channel's transfer to a user.
 */
public interface PartnerTransferService<Q, R> {

    R transferOrder(Q request) throws Exception;
}
