/*
 * Adds only the refund number to what BaseReqDomain carries, for a refund query.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseReqDomain;

/**
 * Queries a wallet refund by its refund number.
 */
public class RefundQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    /**
     * The refund's own number, not the order id; RefundReq sends a field of the same name when the
     * refund is made.
     */
    private String refundNo;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

}
