/*
 * Names the sub-account whose bound bank accounts are wanted, plus a reserve field, beside the
 * parent's common fields. No constructor sets either field, so both start null.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Queries the withdrawal bank accounts bound to a sub-account.
 */
public class CustExtractQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String custAcctId;

    private String reserve;

    public String getCustAcctId() {
        return custAcctId;
    }

    public void setCustAcctId(String custAcctId) {
        this.custAcctId = custAcctId;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

}
