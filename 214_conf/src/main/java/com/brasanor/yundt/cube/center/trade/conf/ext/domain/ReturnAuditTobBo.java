/*
 * Extends ReturnAuditBo with the ReturnAuditReqDto it was built from and a return type string, for
 * use wherever a ReturnAuditBo is accepted.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnAuditBo;

public class ReturnAuditTobBo extends ReturnAuditBo {

    private ReturnAuditReqDto returnAuditReq;

    /**
     * Free-form string with no validation here; it remains null until the setter is called.
     */
    private String returnType;

    public ReturnAuditReqDto getReturnAuditReq() {
        return returnAuditReq;
    }

    public void setReturnAuditReq(ReturnAuditReqDto returnAuditReq) {
        this.returnAuditReq = returnAuditReq;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }
}
