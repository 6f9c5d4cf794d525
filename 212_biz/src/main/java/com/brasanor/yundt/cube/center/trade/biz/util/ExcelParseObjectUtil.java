package com.brasanor.yundt.cube.center.trade.biz.util;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Excel 导入：按 easypoi 注解解析文件地址（URL）上的表格（一行表头，无标题行）
 */
public class ExcelParseObjectUtil {

    public static <T> List<T> parseImportFile(String filePath, Class<T> clazz) throws Exception {
        ImportParams params = new ImportParams();
        params.setTitleRows(0);
        params.setHeadRows(1);
        try (InputStream is = new URL(filePath).openStream()) {
            return ExcelImportUtil.importExcel(is, clazz, params);
        }
    }
}
