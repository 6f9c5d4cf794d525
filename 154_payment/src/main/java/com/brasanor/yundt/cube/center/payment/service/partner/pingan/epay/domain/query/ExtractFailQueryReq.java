/*
 * Carries the returned-withdrawal query over a date range, on top of the parent's common fields.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Queries the withdrawals the bank sent back between two dates.
 */
public class ExtractFailQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String beginDate;

    private String endDate;

    public ExtractFailQueryReq() {
    }

    /**
     * Passes the first three values to the parent constructor and stores the two dates exactly as
     * given. Nothing checks their format, their order or whether they are null.
     */
    public ExtractFailQueryReq(String qydm, String thirdLogNo, String supAcctId, String beginDate, String endDate) {
        super(qydm, thirdLogNo, supAcctId);
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
