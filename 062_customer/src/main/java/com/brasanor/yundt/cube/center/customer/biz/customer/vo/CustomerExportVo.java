/*
 * Maps one spreadsheet row with a single customer code column, which easypoi reads and writes by
 * the header given in @Excel.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.vo;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.Serializable;

/**
 * 客户导入模板
 */
public class CustomerExportVo implements Serializable {

    @Excel(name = "客户编码")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
