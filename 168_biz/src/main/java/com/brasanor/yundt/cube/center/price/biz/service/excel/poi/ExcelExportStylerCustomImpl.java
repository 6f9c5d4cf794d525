/*
 * Defines an export styler that adds nothing to easypoi's bordered styler beyond passing the
 * workbook to its parent.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.poi;

import cn.afterturn.easypoi.excel.export.styler.ExcelExportStylerBorderImpl;

import org.apache.poi.ss.usermodel.Workbook;

public class ExcelExportStylerCustomImpl extends ExcelExportStylerBorderImpl {

    public ExcelExportStylerCustomImpl(Workbook workbook) {
        super(workbook);
    }
}
