/*
 * Holds one row of an exclude-item sheet: an item code and the reason its import failed, each
 * matched to a column by its exact @Excel header.
 */
package com.brasanor.yundt.cube.center.rebate.biz.gift.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;



/**
 * GiftConfigExcludeItemImportExportVo
 */
public class GiftConfigExcludeItemImportExportVo {

    @Excel(name = "导入失败原因")
    private String errorMsg;

    @Excel(name = "*商品编码")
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
