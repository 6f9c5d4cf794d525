/*
 * Answer type with frontLogNo on top of the shared answer code and message, the same shape as
 * PayResp, CancelResp and ExtractResp.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * Answer to an allotment.
 */
public class AllotResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String frontLogNo;

    public String getFrontLogNo() {
        return frontLogNo;
    }

    public void setFrontLogNo(String frontLogNo) {
        this.frontLogNo = frontLogNo;
    }

}
