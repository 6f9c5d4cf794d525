package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;



/**
 * GIftConfigCustomerExportVo
 */
public class GIftConfigCustomerExportVo {

    private String itemCode;

    private String customerCode;

    private String errorMsg;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
