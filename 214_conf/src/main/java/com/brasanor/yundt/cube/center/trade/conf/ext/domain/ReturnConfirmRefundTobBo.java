/*
 * Extends ReturnBo with three related values for a confirm-refund step: the
 * ReturnConfirmRefundReqDto request, a RefundNotifyDto and a RefundEo record. Each is held
 * independently behind plain getters and setters, with nothing in the class linking or checking
 * them against one another.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

public class ReturnConfirmRefundTobBo extends ReturnBo {

    private ReturnConfirmRefundReqDto returnConfirmRefundReqDto;

    /**
     * Set separately from the request DTO; the two are not kept consistent by this class.
     */
    private RefundNotifyDto refundNotifyDto;

    /**
     * Holds a RefundEo record from the dao layer alongside the request data; null until set.
     */
    private RefundEo refundEo;

    public ReturnConfirmRefundReqDto getReturnConfirmRefundReqDto() {
        return returnConfirmRefundReqDto;
    }

    public RefundEo getRefundEo() {
        return refundEo;
    }

    public void setRefundEo(RefundEo refundEo) {
        this.refundEo = refundEo;
    }

    public void setReturnConfirmRefundReqDto(ReturnConfirmRefundReqDto returnConfirmRefundReqDto) {
        this.returnConfirmRefundReqDto = returnConfirmRefundReqDto;
    }

    public RefundNotifyDto getRefundNotifyDto() {
        return refundNotifyDto;
    }

    public void setRefundNotifyDto(RefundNotifyDto refundNotifyDto) {
        this.refundNotifyDto = refundNotifyDto;
    }
}
