/*
 * Asks for a date range of allotments and withdrawals one page at a time; selectFlag, the dates,
 * the page number and the page size all travel as strings.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Queries the allotments and withdrawals of a period, page by page.
 */
public class AllotExtractQueryReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String selectFlag;

    /**
     * The dates are plain strings with no format check here; they must be in whatever form the
     * bank accepts.
     */
    private String beginDate;

    private String endDate;

    /**
     * pageNum picks the page and recordMax its size; to read everything, send pageNum 1, 2, 3 and
     * so on until AllotExtractQueryResp.lastPage is 1.
     */
    private String pageNum;

    private String recordMax;

    public AllotExtractQueryReq() {
    }

    /**
     * Sets only the base fields; the filter and paging fields start null.
     */
    public AllotExtractQueryReq(String qydm, String thirdLogNo, String supAcctId) {
        super(qydm, thirdLogNo, supAcctId);
    }

    public String getSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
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

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getRecordMax() {
        return recordMax;
    }

    public void setRecordMax(String recordMax) {
        this.recordMax = recordMax;
    }

}
