/*
 * Points back at an earlier trade by origThirdLogNo while carrying its own new thirdLogNo from the
 * base class.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Takes back an allotted order.
 */
public class CancelReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String origThirdLogNo;

    /**
     * Sent as set; this class gives it no default.
     */
    private String funcFlag;

    public String getOrigThirdLogNo() {
        return origThirdLogNo;
    }

    public void setOrigThirdLogNo(String origThirdLogNo) {
        this.origThirdLogNo = origThirdLogNo;
    }

    public String getFuncFlag() {
        return funcFlag;
    }

    public void setFuncFlag(String funcFlag) {
        this.funcFlag = funcFlag;
    }

}
