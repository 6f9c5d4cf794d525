/*
 * Extends ReturnBo with the ReturnItemConfirmReqDto it was built from and a result string, letting
 * an item-confirmation step pass its input and outcome along with the inherited return data.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

public class ReturnItemConfirmBo extends ReturnBo {

    private ReturnItemConfirmReqDto returnItemConfirmReqDto;

    /**
     * Plain string with no allowed values enforced here; it is null until the setter is called.
     */
    private String result;

    public ReturnItemConfirmReqDto getReturnItemConfirmReqDto() {
        return returnItemConfirmReqDto;
    }

    public void setReturnItemConfirmReqDto(ReturnItemConfirmReqDto returnItemConfirmReqDto) {
        this.returnItemConfirmReqDto = returnItemConfirmReqDto;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
