// Stand-in for the platform class EasyPoiExportUtil: reads uploaded spreadsheets and stores exported ones.
package com.brasanor.cube.biz.commons.utils;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.util.SpringBeanUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

public final class EasyPoiExportUtil {

    private EasyPoiExportUtil() {
    }

    public static <T> ExcelImportResult<T> importExcel(InputStream inputStream, int titleRows, int headRows, Class<T> clazz) {
        ImportParams params = new ImportParams();
        params.setTitleRows(titleRows);
        params.setHeadRows(headRows);
        try {
            return ExcelImportUtil.importExcelMore(inputStream, clazz, params);
        } catch (Exception e) {
            throw new IllegalStateException("解析导入文件失败", e);
        }
    }

    /** Writes the rows as a sheet of type xls or xlsx, stores it and returns its download address. */
    public static String getExportUrl(List<?> list, Class<?> clazz, String title, String fileName, String type) {
        ExcelType excelType = "xlsx".equalsIgnoreCase(type) ? ExcelType.XSSF : ExcelType.HSSF;
        String key = fileName + "." + type;
        try (Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, "sheet0", excelType), clazz, list);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            workbook.write(out);
            IObjectStorageService storage = SpringBeanUtil.getBean(IObjectStorageService.class);
            return storage.put(OssConstant.BUCKET_NAME, key, new ByteArrayInputStream(out.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException("导出文件失败: " + fileName, e);
        }
    }
}
