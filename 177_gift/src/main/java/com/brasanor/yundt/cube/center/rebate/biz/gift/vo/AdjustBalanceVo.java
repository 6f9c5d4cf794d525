package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;



/**
 * AdjustBalanceVo
 */
public class AdjustBalanceVo {

    private String customerCode;

    private String amount;

    private String errorMsg;

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
