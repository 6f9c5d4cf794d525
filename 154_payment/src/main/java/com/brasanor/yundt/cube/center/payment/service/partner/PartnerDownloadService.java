package com.brasanor.yundt.cube.center.payment.service.partner;


/**
 * A channel's bill download.
 */
public interface PartnerDownloadService<Q, R> {

    R downloadOrder(Q request) throws Exception;
}
