/*
 * Carries a single-order lookup: beside the parent's common fields it holds the original serial
 * number, a transaction date, a function flag and a sub-account id, all Strings. Only the implicit
 * no-argument constructor exists, so every field here starts null and is filled through its
 * setter.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query;

import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;

/**
 * Queries one order by its original serial number.
 */
public class QueryOrderReq extends BaseReqDomain {

    private static final long serialVersionUID = 1L;

    private String origThirdLogNo;

    private String tranDate;

    private String funcFlag;

    private String custAcctId;

    public String getOrigThirdLogNo() {
        return origThirdLogNo;
    }

    public void setOrigThirdLogNo(String origThirdLogNo) {
        this.origThirdLogNo = origThirdLogNo;
    }

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getFuncFlag() {
        return funcFlag;
    }

    public void setFuncFlag(String funcFlag) {
        this.funcFlag = funcFlag;
    }

    public String getCustAcctId() {
        return custAcctId;
    }

    public void setCustAcctId(String custAcctId) {
        this.custAcctId = custAcctId;
    }

}
