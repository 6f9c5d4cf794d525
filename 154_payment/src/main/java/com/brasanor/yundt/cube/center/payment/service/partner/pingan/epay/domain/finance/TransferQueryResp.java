/*
 * Holds one answer page of a transfer query: the parent's common answer fields plus a last-page
 * marker and the rows of that page. The array field starts null, so getArray returns null rather
 * than an empty list until setArray is called.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;
import java.util.List;

/**
 * One page of transfers; lastPage 1 on the last.
 */
public class TransferQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String lastPage;

    private List<TransferQueryDetail> array;

    public String getLastPage() {
        return lastPage;
    }

    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }

    public List<TransferQueryDetail> getArray() {
        return array;
    }

    public void setArray(List<TransferQueryDetail> array) {
        this.array = array;
    }

}
