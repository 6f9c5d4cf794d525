/*
 * Extends the return audit holder with an AuditRecordReqDto held as returnAuditReqDto, carrying
 * that request beside the inherited return, refund and result fields.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.AuditRecordReqDto;

public class ReturnAuditBBCBo extends ReturnAuditBo {

    private AuditRecordReqDto returnAuditReqDto;

    public AuditRecordReqDto getReturnAuditReqDto() {
        return returnAuditReqDto;
    }

    public void setReturnAuditReqDto(AuditRecordReqDto returnAuditReqDto) {
        this.returnAuditReqDto = returnAuditReqDto;
    }
}
