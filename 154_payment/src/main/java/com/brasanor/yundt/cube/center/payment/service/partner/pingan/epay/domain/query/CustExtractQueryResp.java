/*
 * Holds the answer of the bound-account query: the parent's common fields plus the list of
 * bank-account rows. The list is null until setArray is called, so getArray may return null.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;
import java.util.List;

/**
 * The bound bank accounts.
 */
public class CustExtractQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private List<CustExtractQueryDetail> array;

    public List<CustExtractQueryDetail> getArray() {
        return array;
    }

    public void setArray(List<CustExtractQueryDetail> array) {
        this.array = array;
    }

}
