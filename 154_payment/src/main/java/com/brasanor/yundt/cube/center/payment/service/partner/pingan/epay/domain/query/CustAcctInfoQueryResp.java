/*
 * Holds the answer of the account-info query: the parent's common fields plus a list of account
 * rows. That list starts null, so getArray can return null rather than an empty list.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;
import java.util.List;

/**
 * The accounts found.
 */
public class CustAcctInfoQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private List<CustAcctInfoQueryDetail> array;

    public List<CustAcctInfoQueryDetail> getArray() {
        return array;
    }

    public void setArray(List<CustAcctInfoQueryDetail> array) {
        this.array = array;
    }

}
