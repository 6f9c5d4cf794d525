/*
 * Adds only a select flag to the parent's common fields. No constructor takes the flag, so it
 * starts null and must be set through setSelectFlag.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Queries the function accounts (select flag 3).
 */
public class CustAcctInfoQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String selectFlag;

    public String getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

}
