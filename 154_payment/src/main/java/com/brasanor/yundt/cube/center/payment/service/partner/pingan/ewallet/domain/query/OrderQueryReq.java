/*
 * Carries a lookup of one wallet order by its order id.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseReqDomain;

/**
 * Queries a wallet order by its order id.
 */
public class OrderQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String orderId;

    public OrderQueryReq() {
    }

    /**
     * Sets the order id directly and the master id through the inherited setter. The two key
     * setters come from a class above BaseReqDomain, since BaseReqDomain declares only the master
     * id.
     */
    public OrderQueryReq(String masterId, String orderId, String encryptKey, String decryptKey) {
        setMasterId(masterId);
        this.orderId = orderId;
        setEncryptKey(encryptKey);
        setDecryptKey(decryptKey);
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
