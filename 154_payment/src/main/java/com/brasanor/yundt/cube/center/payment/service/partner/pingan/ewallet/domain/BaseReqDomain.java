package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain;

import com.brasanor.yundt.cube.center.payment.service.partner.domain.BasePartnerDomain;

/**
 * Base of the requests to the PINGAN e-wallet: the merchant (master) id.
 */
public class BaseReqDomain extends BasePartnerDomain {

    private static final long serialVersionUID = 1L;

    private String masterId;

    public String getMasterId() {
        return masterId;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

}
