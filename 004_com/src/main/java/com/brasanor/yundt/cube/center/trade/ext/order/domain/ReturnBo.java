/*
 * Base bean for return handling that adds one ReturnEo to BaseReqDto; its getter and setter apply
 * no checks.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;

public class ReturnBo extends BaseReqDto {

    private ReturnEo returnEo;

    public ReturnEo getReturnEo() {
        return returnEo;
    }

    public void setReturnEo(ReturnEo returnEo) {
        this.returnEo = returnEo;
    }
}
