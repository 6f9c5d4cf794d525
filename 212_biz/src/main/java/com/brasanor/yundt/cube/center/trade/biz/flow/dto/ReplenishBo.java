/*
 * Extends ReturnBo with a replenishment result string and an audit record request. A replenish
 * step in a return flow reads the audit input and stores its outcome next to the return data, on
 * the same object the other return steps use.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.AuditRecordReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

public class ReplenishBo extends ReturnBo {

    /**
     * 补货结果
     */
    private String replenishResult;

    private AuditRecordReqDto auditRecordReqDto;

    public String getReplenishResult() {
        return replenishResult;
    }

    public void setReplenishResult(String replenishResult) {
        this.replenishResult = replenishResult;
    }

    public AuditRecordReqDto getAuditRecordReqDto() {
        return auditRecordReqDto;
    }

    public void setAuditRecordReqDto(AuditRecordReqDto auditRecordReqDto) {
        this.auditRecordReqDto = auditRecordReqDto;
    }
}
