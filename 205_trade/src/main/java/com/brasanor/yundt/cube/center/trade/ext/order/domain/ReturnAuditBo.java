/*
 * Adds a return number, a refund number and an audit result to the ReturnBo fields, all Strings
 * with plain accessors and no checks.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

public class ReturnAuditBo extends ReturnBo {

    private String returnNo;

    private String refundNo;

    /**
     * The result is free text, not an enum, so compare it by value.
     */
    private String auditResult;

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }
}
