package com.brasanor.yundt.cube.center.customer.biz.utils;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * Excel 导入：按 easypoi 注解解析远程文件（一行表头，无标题行）
 */
public class EasyPoiExportUtil {

    public static <T> List<T> parseImportFile(String url, Class<T> clazz) throws Exception {
        ImportParams params = new ImportParams();
        params.setTitleRows(0);
        params.setHeadRows(1);
        try (InputStream is = new URL(url).openStream()) {
            return ExcelImportUtil.importExcel(is, clazz, params);
        }
    }
}
