/*
 * Holds one page of query results as AllotExtratQueryDetail entries, with lastPage as a string
 * flag rather than a boolean.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;
import java.util.List;

/**
 * One page of allotments and withdrawals; lastPage 1 on the last.
 */
public class AllotExtractQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    /**
     * Compare as text, e.g. "1".equals(lastPage), which also copes with a null field when the
     * answer leaves it unset.
     */
    private String lastPage;

    private List<AllotExtratQueryDetail> array;

    public String getLastPage() {
        return lastPage;
    }

    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }

    public List<AllotExtratQueryDetail> getArray() {
        return array;
    }

    public void setArray(List<AllotExtratQueryDetail> array) {
        this.array = array;
    }

}
