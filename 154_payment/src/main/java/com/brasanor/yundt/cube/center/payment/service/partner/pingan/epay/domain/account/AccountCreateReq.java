/*
 * Request for a new sub-account that names the member on the platform side by thirdCustId; the
 * bank's id for the new sub-account comes back as AccountCreateResp.custAcctId.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Opens a member sub-account.
 */
public class AccountCreateReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String thirdCustId;

    /**
     * Sent as the caller sets it; nothing here checks it or gives it a default.
     */
    private String custProperty;

    public String getThirdCustId() {
        return thirdCustId;
    }

    public void setThirdCustId(String thirdCustId) {
        this.thirdCustId = thirdCustId;
    }

    public String getCustProperty() {
        return custProperty;
    }

    public void setCustProperty(String custProperty) {
        this.custProperty = custProperty;
    }

}
