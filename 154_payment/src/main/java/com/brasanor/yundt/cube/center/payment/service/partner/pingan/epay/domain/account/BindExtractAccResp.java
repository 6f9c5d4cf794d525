/*
 * Answer returned by both bindExtractAccount and verifyExtractAccount, so one type serves both; it
 * adds only frontLogNo to the shared answer code and message.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.account;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * Answer to a bank account binding.
 */
public class BindExtractAccResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String frontLogNo;

    public String getFrontLogNo() {
        return frontLogNo;
    }

    public void setFrontLogNo(String frontLogNo) {
        this.frontLogNo = frontLogNo;
    }

}
