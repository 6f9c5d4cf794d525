/*
 * Answer to extractOrder; it holds frontLogNo besides the shared answer code and message, and
 * nothing about the payout's later status.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * Answer to a withdrawal.
 */
public class ExtractResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String frontLogNo;

    public String getFrontLogNo() {
        return frontLogNo;
    }

    public void setFrontLogNo(String frontLogNo) {
        this.frontLogNo = frontLogNo;
    }

}
