package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;



/**
 * GiftConfigExcludeItemImportExportVo
 */
public class GiftConfigExcludeItemImportExportVo {

    private String errorMsg;

    private String itemCode;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
}
