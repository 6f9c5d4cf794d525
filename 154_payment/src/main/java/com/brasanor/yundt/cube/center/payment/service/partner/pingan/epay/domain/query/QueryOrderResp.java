/*
 * Holds the answer of the single-order lookup: the parent's common fields plus the order's status,
 * flag and amount. All three are Strings, so the status codes are held as text rather than
 * numbers, and the amount is not parsed here.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

/**
 * The state of the order queried: status 0 done, 1 failed, 2 in doubt.
 */
public class QueryOrderResp extends BaseRespDomain {

    private static final long serialVersionUID = 1L;

    private String tranStatus;

    private String tranFlag;

    private String tranAmount;

    public String getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public String getTranFlag() {
        return tranFlag;
    }

    public void setTranFlag(String tranFlag) {
        this.tranFlag = tranFlag;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

}
