// Stand-in for the platform class ExcelUtils: reads the rows of an uploaded spreadsheet.
package com.brasanor.cube.excel;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import java.io.InputStream;
import java.util.List;

public final class ExcelUtils {

    private ExcelUtils() {
    }

    /**
     * The rows from dataStartRow (1-based; the row before it holds the column names) to the end
     * of the first sheet. The format is read from the content, the suffix is only informative.
     */
    public static <T> List<T> readExcel(InputStream in, Class<T> clazz, int dataStartRow, String suffix) {
        ImportParams params = new ImportParams();
        params.setTitleRows(Math.max(0, dataStartRow - 2));
        params.setHeadRows(1);
        try {
            return ExcelImportUtil.importExcel(in, clazz, params);
        } catch (Exception e) {
            throw new IllegalStateException("读取" + suffix + "文件失败", e);
        }
    }
}
