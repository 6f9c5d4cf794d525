/*
 * Holds the wallet's first answer to a refund, read into by refundOrder, while a RefundQueryResp
 * carries the state a later query finds.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;

/**
 * Answer to a refund: status 01 taken, else refused.
 */
public class RefundResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String refundNo;

    /**
     * Compared as text; "01" and "1" are different values.
     */
    private String status;

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
