/*
 * Serves as the common base of the e-wallet answer beans, adding an error code and an error
 * message to the shared partner fields. Both start null, so a null code means the answer never set
 * one.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

/**
 * Base of the PINGAN e-wallet's answers: an error code and message when refused.
 */
public class BaseRespDomain extends BasePartnerDomain {

    private static final long serialVersionUID = 1L;

    private String errorCode;

    private String errorMsg;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
