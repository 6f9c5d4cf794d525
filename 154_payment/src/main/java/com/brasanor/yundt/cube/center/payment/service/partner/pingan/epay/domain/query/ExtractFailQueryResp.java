/*
 * Holds the answer of the returned-withdrawal query: the parent's common fields plus the list of
 * returned rows. The list stays null until setArray is called, so an absent list and an empty list
 * are different states.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;
import java.util.List;

/**
 * The withdrawals sent back.
 */
public class ExtractFailQueryResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private List<ExtractFailQueryDetail> array;

    public List<ExtractFailQueryDetail> getArray() {
        return array;
    }

    public void setArray(List<ExtractFailQueryDetail> array) {
        this.array = array;
    }

}
