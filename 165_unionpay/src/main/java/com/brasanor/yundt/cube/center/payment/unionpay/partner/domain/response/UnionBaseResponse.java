/*
 * Common error fields for the UnionPay answer types: each response class shown extends it, so
 * every one carries an error code and message alongside its own fields.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

/**
 * Base of UnionPay's answers: SUCCESS or the error.
 */
public class UnionBaseResponse extends BasePartnerDomain {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a raw string; nothing in this class checks or interprets it.
     */
    private String errCode;

    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
