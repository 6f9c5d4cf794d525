// Stand-in for the platform class com.brasanor.mj.biz.commons.utils.EasyPoiExportUtil: the same
// helper as com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil, to which it hands each call.
package com.brasanor.mj.biz.commons.utils;

import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;

import java.io.InputStream;
import java.util.List;

public class EasyPoiExportUtil {

    public static <T> ExcelImportResult<T> importExcel(InputStream inputStream, int titleRows, int headRows, Class<T> clazz) {
        return com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil.importExcel(inputStream, titleRows, headRows, clazz);
    }

    public static String getExportUrl(List<?> list, Class<?> clazz, String title, String fileName, String type) {
        return com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil.getExportUrl(list, clazz, title, fileName, type);
    }
}
