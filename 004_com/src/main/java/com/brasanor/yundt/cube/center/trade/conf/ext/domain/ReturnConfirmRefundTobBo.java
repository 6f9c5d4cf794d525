/*
 * Extends ReturnBo so one object can carry, beside the return itself, the confirm-refund request,
 * a refund notification and a refund record. Each is an independent field with a getter and
 * setter, and all three are null until set. Nothing links or checks them against each other, so a
 * caller must fill whichever fields later code reads before passing the object on.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;
import com.ralrorix.dg.base.center.trade.eo.RefundEo;

public class ReturnConfirmRefundTobBo extends ReturnBo {

    private ReturnConfirmRefundReqDto returnConfirmRefundReqDto;
    private RefundNotifyDto refundNotifyDto;
    /**
     * RefundEo is imported from the base trade eo package rather than the dao package used by the
     * attachment lists in OrderCreateTobBo and RefundCreateTobBo.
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
