/*
 * Holds one row pairing an item code with a customer code, plus a column for the reason a row
 * failed to import; columns match fields by their exact @Excel header text.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;



/**
 * GIftConfigCustomerExportVo
 */
public class GIftConfigCustomerExportVo {

    @Excel(name = "*商品编码")
    private String itemCode;

    @Excel(name = "*客户编号")
    private String customerCode;

    @Excel(name = "导入失败原因")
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
