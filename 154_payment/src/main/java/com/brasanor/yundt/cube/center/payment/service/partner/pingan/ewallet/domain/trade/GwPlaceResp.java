/*
 * Holds the wallet's answer both to placing and to paying an order, since placeGwOrder and
 * verifyCode each read into it.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;

/**
 * Answer to an order placed or paid: status 00 waiting, 01 paid, else failed.
 */
public class GwPlaceResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String orderId;

    /**
     * A text code; compare it as a string, so "01" is not equal to "1".
     */
    private String status;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
