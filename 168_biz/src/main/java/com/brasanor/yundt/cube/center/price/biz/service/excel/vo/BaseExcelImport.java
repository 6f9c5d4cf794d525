/*
 * Base row type for EasyPoi imports: implementing IExcelModel lets the importer store each row's
 * verification failure text in errorMsg, which Jackson leaves out of JSON.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.vo;

import cn.afterturn.easypoi.handler.inter.IExcelModel;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class BaseExcelImport extends BaseExcel implements IExcelModel {
    /**
     * 错误原因
     */
    @JsonIgnore
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
