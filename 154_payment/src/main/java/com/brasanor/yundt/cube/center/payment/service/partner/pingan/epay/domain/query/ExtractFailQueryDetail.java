/*
 * Holds one returned-withdrawal row: the serial number that identifies the withdrawal and the
 * remark given for it. Both are Strings with plain accessors.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import java.io.Serializable;

/**
 * One withdrawal sent back.
 */
public class ExtractFailQueryDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private String thirdLogNo;

    private String withDrawRemark;

    public String getThirdLogNo() {
        return thirdLogNo;
    }

    public void setThirdLogNo(String thirdLogNo) {
        this.thirdLogNo = thirdLogNo;
    }

    public String getWithDrawRemark() {
        return withDrawRemark;
    }

    public void setWithDrawRemark(String withDrawRemark) {
        this.withDrawRemark = withDrawRemark;
    }

}
