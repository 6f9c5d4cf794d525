/*
 * Answer to opening a sub-account; on success custAcctId holds the id that later binding,
 * verifying, releasing and withdrawal requests put in their own custAcctId fields.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * The sub-account opened.
 */
public class AccountCreateResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String custAcctId;

    public String getCustAcctId() {
        return custAcctId;
    }

    public void setCustAcctId(String custAcctId) {
        this.custAcctId = custAcctId;
    }

}
