/*
 * Carries everything collected while creating a refund in one mutable object, on top of the
 * RefundEo inherited from RefundBo. It holds the pay records, the return, the outgoing payment
 * RefundRequest, the refund details, the incoming RefundReqDto, the refund notify response and the
 * result of doing the refund. Nothing ties these fields together or checks them, so each stays
 * null until some step sets it.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.payment.dto.trade.RefundRequest;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.flow.RefundNotifyRespDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundDetailEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;

import java.util.List;

/**
 * <p>支付退款单Bo</p>
 */
public class RefundCreateBo extends RefundBo {

    /**
     * Holds the full list of pay records, while payRecordEo holds a single one; the class does not
     * check that the single record is in the list.
     */
    private List<PayRecordEo> payRecordEos;

    private PayRecordEo payRecordEo;

    private ReturnEo returnEo;

    private RefundRequest refundRequest;

    /**
     * As with the other list fields, the setter keeps the caller's list as given rather than
     * copying it.
     */
    private List<RefundDetailEo> refundDetailEos;

    private RefundReqDto refundReqDto;

    private RefundNotifyRespDto refundNotifyRespDto;

    /**
     * Stored as free text with no fixed set of values checked here.
     */
    private String doRefundResult;

    public String getDoRefundResult() {
        return doRefundResult;
    }

    public void setDoRefundResult(String doRefundResult) {
        this.doRefundResult = doRefundResult;
    }

    public ReturnEo getReturnEo() {
        return returnEo;
    }

    public void setReturnEo(ReturnEo returnEo) {
        this.returnEo = returnEo;
    }

    public RefundNotifyRespDto getRefundNotifyRespDto() {
        return refundNotifyRespDto;
    }

    public void setRefundNotifyRespDto(RefundNotifyRespDto refundNotifyRespDto) {
        this.refundNotifyRespDto = refundNotifyRespDto;
    }

    public RefundReqDto getRefundReqDto() {
        return refundReqDto;
    }

    public void setRefundReqDto(RefundReqDto refundReqDto) {
        this.refundReqDto = refundReqDto;
    }

    public List<PayRecordEo> getPayRecordEos() {
        return payRecordEos;
    }

    public void setPayRecordEos(List<PayRecordEo> payRecordEos) {
        this.payRecordEos = payRecordEos;
    }

    public PayRecordEo getPayRecordEo() {
        return payRecordEo;
    }

    public void setPayRecordEo(PayRecordEo payRecordEo) {
        this.payRecordEo = payRecordEo;
    }

    public RefundRequest getRefundRequest() {
        return refundRequest;
    }

    public void setRefundRequest(RefundRequest refundRequest) {
        this.refundRequest = refundRequest;
    }

    public List<RefundDetailEo> getRefundDetailEos() {
        return refundDetailEos;
    }

    public void setRefundDetailEos(List<RefundDetailEo> refundDetailEos) {
        this.refundDetailEos = refundDetailEos;
    }
}
