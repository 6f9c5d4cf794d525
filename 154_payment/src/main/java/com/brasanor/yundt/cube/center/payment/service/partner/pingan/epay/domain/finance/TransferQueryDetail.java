/*
 * Holds one row of a transfer query page: a serial number, a flag, a status and an amount. All
 * four are Strings, read and written only through the plain accessors below, so nothing here
 * parses, rounds or checks them.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.finance;

import java.io.Serializable;

/**
 * One transfer.
 */
public class TransferQueryDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thirdLogNo;

    private String tranFlag;

    private String tranStatus;

    /**
     * Kept as text, so no number format or scale is applied here.
     */
    private String tranAmount;

    public String getThirdLogNo() {
        return thirdLogNo;
    }

    public void setThirdLogNo(String thirdLogNo) {
        this.thirdLogNo = thirdLogNo;
    }

    public String getTranFlag() {
        return tranFlag;
    }

    public void setTranFlag(String tranFlag) {
        this.tranFlag = tranFlag;
    }

    public String getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(String tranStatus) {
        this.tranStatus = tranStatus;
    }

    public String getTranAmount() {
        return tranAmount;
    }

    public void setTranAmount(String tranAmount) {
        this.tranAmount = tranAmount;
    }

}
