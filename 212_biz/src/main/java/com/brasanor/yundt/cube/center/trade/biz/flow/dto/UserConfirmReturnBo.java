/*
 * Extends ReturnBo with the user's ReturnReqDto and a confirm result string. A user-confirm step
 * of a return flow reads the request and records its outcome on one object, alongside the return
 * data it inherits.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

public class UserConfirmReturnBo extends ReturnBo {

    private String confirmResult;

    private ReturnReqDto returnReqDto;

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
}
