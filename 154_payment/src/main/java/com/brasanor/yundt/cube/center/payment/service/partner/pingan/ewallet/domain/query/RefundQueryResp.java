/*
 * Holds a refund query answer, with its number, state and amount as plain strings on top of
 * BaseRespDomain.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;

/**
 * A wallet refund: status 00 waiting, 01 refunded, else failed.
 */
public class RefundQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String refundNo;

    /**
     * Compare it as text, so "01" and "1" are different values.
     */
    private String refundStatus;

    /**
     * Text as sent by the wallet; nothing here parses it.
     */
    private String refundAmt;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundAmt() {
        return refundAmt;
    }

    public void setRefundAmt(String refundAmt) {
        this.refundAmt = refundAmt;
    }

}
