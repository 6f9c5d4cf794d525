/*
 * Holds the answer of the code request: the parent's common fields plus the serial number of the
 * sent code and the phone it went to. Both are Strings with plain accessors.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.sms;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * The code was sent: its serial number and the phone it went to.
 */
public class AquireSmsResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String serialNo;

    private String revMobilePhone;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getRevMobilePhone() {
        return revMobilePhone;
    }

    public void setRevMobilePhone(String revMobilePhone) {
        this.revMobilePhone = revMobilePhone;
    }

}
