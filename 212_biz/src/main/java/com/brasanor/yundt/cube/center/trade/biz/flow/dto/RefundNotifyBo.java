/*
 * Extends RefundBo with the refund notification request, a refund result, a return number and a
 * notify flag. A refund-notify step can read the incoming DTO and record its outcome on the same
 * object that holds the refund data.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundBo;

public class RefundNotifyBo extends RefundBo {

    private RefundNotifyDto refundNotifyDto;

    private String refundResult;

    private String returnNo;

    /**
     * Kept as a String rather than a boolean; it stays null until a step sets it.
     */
    private String ifNotify;

    public String getIfNotify() {
        return ifNotify;
    }

    public void setIfNotify(String ifNotify) {
        this.ifNotify = ifNotify;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    public String getRefundResult() {
        return refundResult;
    }

    public void setRefundResult(String refundResult) {
        this.refundResult = refundResult;
    }

    public RefundNotifyDto getRefundNotifyDto() {
        return refundNotifyDto;
    }

    public void setRefundNotifyDto(RefundNotifyDto refundNotifyDto) {
        this.refundNotifyDto = refundNotifyDto;
    }
}
