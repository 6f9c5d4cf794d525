/*
 * Holds the three fields that the request classes extend it to inherit, so each request class
 * declares only its own fields.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

/**
 * Base of the requests to the PINGAN bank: the enterprise code, the request serial number and the fund account.
 */
public class BaseReqDomain extends BasePartnerDomain {

    private static final long serialVersionUID = 1L;

    private String qydm;

    /**
     * Identifies this request; CancelReq refers back to an earlier request through this value in
     * its origThirdLogNo.
     */
    private String thirdLogNo;

    private String supAcctId;

    public BaseReqDomain() {
    }

    /**
     * Lets subclasses such as ExtractReq and AllotExtractQueryReq fill the shared fields in one
     * super call; the no-argument constructor leaves all three null for setters to fill.
     */
    public BaseReqDomain(String qydm, String thirdLogNo, String supAcctId) {
        this.qydm = qydm;
        this.thirdLogNo = thirdLogNo;
        this.supAcctId = supAcctId;
    }

    public String getQydm() {
        return qydm;
    }

    public void setQydm(String qydm) {
        this.qydm = qydm;
    }

    public String getThirdLogNo() {
        return thirdLogNo;
    }

    public void setThirdLogNo(String thirdLogNo) {
        this.thirdLogNo = thirdLogNo;
    }

    public String getSupAcctId() {
        return supAcctId;
    }

    public void setSupAcctId(String supAcctId) {
        this.supAcctId = supAcctId;
    }

}
