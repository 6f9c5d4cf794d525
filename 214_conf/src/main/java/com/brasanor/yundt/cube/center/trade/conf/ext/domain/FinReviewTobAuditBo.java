/*
 * Extends ReturnAuditBo with a FinReviewToBReqDto and a return type string, so it can be passed
 * wherever a ReturnAuditBo is accepted while carrying the extra review input.
 */
package com.brasanor.yundt.cube.center.trade.conf.ext.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnAuditBo;

public class FinReviewTobAuditBo extends ReturnAuditBo {

    private FinReviewToBReqDto finReviewToBReqDto;

    /**
     * Plain string with no check or fixed set of values applied here; it stays null until the
     * setter is called.
     */
    private String returnType;

    public FinReviewToBReqDto getFinReviewToBReqDto() {
        return finReviewToBReqDto;
    }

    public void setFinReviewToBReqDto(FinReviewToBReqDto finReviewToBReqDto) {
        this.finReviewToBReqDto = finReviewToBReqDto;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }
}
