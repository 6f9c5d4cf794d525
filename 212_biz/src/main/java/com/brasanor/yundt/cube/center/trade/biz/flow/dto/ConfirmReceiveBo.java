/*
 * Extends ReturnBo with a receive-confirmation result string, a target return status string and
 * the return request DTO; all three are null until set and nothing here checks them against each
 * other.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

public class ConfirmReceiveBo extends ReturnBo {

    private String confirmReceiveResult;

    /**
     * Plain string, so any value is accepted; no enum restricts it.
     */
    private String toReturnStatus;

    private ReturnReqDto returnReqDto;

    public String getConfirmReceiveResult() {
        return confirmReceiveResult;
    }

    public void setConfirmReceiveResult(String confirmReceiveResult) {
        this.confirmReceiveResult = confirmReceiveResult;
    }

    public String getToReturnStatus() {
        return toReturnStatus;
    }

    public void setToReturnStatus(String toReturnStatus) {
        this.toReturnStatus = toReturnStatus;
    }

    public ReturnReqDto getReturnReqDto() {
        return returnReqDto;
    }

    public void setReturnReqDto(ReturnReqDto returnReqDto) {
        this.returnReqDto = returnReqDto;
    }
}
