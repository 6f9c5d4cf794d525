/*
 * Extends ReturnBo with a confirmation result string plus a return request DTO and a refund
 * request DTO; the two DTOs are independent slots, each null until set, and nothing here ties them
 * to each other or to the inherited return data.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

public class ConfirmRefundBo extends ReturnBo {

    private String confirmResult;

    private ReturnReqDto returnReqDto;

    private RefundReqDto refundReqDto;

    public String getConfirmResult() {
        return confirmResult;
    }

    public void setConfirmResult(String confirmResult) {
        this.confirmResult = confirmResult;
    }

    public ReturnReqDto getReturnReqDto() {
        return returnReqDto;
    }

    public void setReturnReqDto(ReturnReqDto returnReqDto) {
        this.returnReqDto = returnReqDto;
    }

    public RefundReqDto getRefundReqDto() {
        return refundReqDto;
    }

    public void setRefundReqDto(RefundReqDto refundReqDto) {
        this.refundReqDto = refundReqDto;
    }
}
