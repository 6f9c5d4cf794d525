/*
 * Carries a lookup of one member sub-account: a member id and a reserve field beside the parent's
 * common fields. No constructor sets either field, so both start null and are filled through the
 * setters.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Queries a member sub-account by the member id.
 */
public class CustAccountQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String thirdCustId;

    private String reserve;

    public String getThirdCustId() {
        return thirdCustId;
    }

    public void setThirdCustId(String thirdCustId) {
        this.thirdCustId = thirdCustId;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

}
