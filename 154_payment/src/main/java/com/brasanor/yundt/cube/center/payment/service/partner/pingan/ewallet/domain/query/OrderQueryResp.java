/*
 * Carries the fields read back from a wallet order query on top of what BaseRespDomain already
 * holds, each kept as the text the wallet sent.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;

/**
 * A wallet order: status 00 waiting, 01 paid, else failed.
 */
public class OrderQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String orderId;

    /**
     * Compared as text, so a value such as "1" is not the same as "01".
     */
    private String status;

    /**
     * Held as a String, so this class does no number parsing or rounding; callers convert it
     * themselves.
     */
    private String amount;

    private String settleflg;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSettleflg() {
        return settleflg;
    }

    public void setSettleflg(String settleflg) {
        this.settleflg = settleflg;
    }

}
