/*
 * Reports the outcome of processing a return: the result text with the return number and audit
 * record number it refers to. init builds a filled instance in one call, and the setters allow
 * filling it field by field.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.flow;

public class DoReturnResultRespDto {
    private String returnNo;
    private String auditRecordNo;
    private String result;

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getAuditRecordNo() {
        return auditRecordNo;
    }

    public void setAuditRecordNo(String auditRecordNo) {
        this.auditRecordNo = auditRecordNo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * The argument order is result, returnNo, auditRecordNo, which differs from the field order.
     * All three are Strings, so arguments passed in field order would swap values without a
     * compile error.
     */
    public static DoReturnResultRespDto init(String result, String returnNo, String auditRecordNo) {
        DoReturnResultRespDto doReturnResultRespDto = new DoReturnResultRespDto();
        doReturnResultRespDto.result = result;
        doReturnResultRespDto.returnNo = returnNo;
        doReturnResultRespDto.auditRecordNo = auditRecordNo;
        return doReturnResultRespDto;
    }
}
