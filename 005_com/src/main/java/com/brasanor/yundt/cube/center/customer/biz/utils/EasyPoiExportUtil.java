/*
 * Reads Excel files into easypoi-annotated row classes and writes row lists out as Excel files in
 * object storage. parseImportFile fetches a file by URL only when it lies under the configured
 * storage endpoint, importExcel parses an open stream with caller-chosen title and header row
 * counts, and getExportUrl builds a workbook, uploads it and returns its address. Storage settings
 * come from the OssRegistryVo bean, looked up through SpringBeanUtil on every call.
 */
package com.brasanor.yundt.cube.center.customer.biz.utils;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.SpringBeanUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * Excel 导入：按 easypoi 注解解析文件存储中的文件（一行表头，无标题行）；导出：生成文件存入对象存储并返回地址
 */
public class EasyPoiExportUtil {

    public static <T> List<T> parseImportFile(String url, Class<T> clazz) throws Exception {
        ImportParams params = new ImportParams();
        params.setTitleRows(0);
        params.setHeadRows(1);
        // Rejects the URL unless it starts with the endpoint plus a slash, and also when its UTF-8
        // decoded form contains "/..", so encoded parent-directory segments are caught; this runs
        // before any connection opens.
        if (!url.startsWith(SpringBeanUtil.getBean(OssRegistryVo.class).getEndpoint() + "/") || URLDecoder.decode(url, StandardCharsets.UTF_8).contains("/..")) {
            throw new IllegalStateException("导入的文件地址不是文件存储的地址: " + url);
        }
        try (InputStream is = new URL(url).openStream()) {
            return ExcelImportUtil.importExcel(is, clazz, params);
        }
    }

    public static <T> ExcelImportResult<T> importExcel(InputStream inputStream, int titleRows, int headRows, Class<T> clazz) throws Exception {
        ImportParams params = new ImportParams();
        params.setTitleRows(titleRows);
        params.setHeadRows(headRows);
        return ExcelImportUtil.importExcelMore(inputStream, clazz, params);
    }

    public static String getExportUrl(List<?> list, Class<?> clazz, String title, String fileName, String type) {
        // Any type other than xlsx, compared case-insensitively, produces the older HSSF format,
        // while the key still uses type as given.
        ExcelType excelType = "xlsx".equalsIgnoreCase(type) ? ExcelType.XSSF : ExcelType.HSSF;
        OssRegistryVo registryVo = SpringBeanUtil.getBean(OssRegistryVo.class);
        // No separator is added, e.g. dir "export/", fileName "stores" and type "xlsx" give the
        // key "export/stores.xlsx".
        String key = registryVo.getDir() + fileName + "." + type;
        try (Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, "sheet0", excelType), clazz, list);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            workbook.write(out);
            SpringBeanUtil.getBean(IObjectStorageService.class)
                    .put(registryVo.getBucketName(), key, new ByteArrayInputStream(out.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException("导出文件失败: " + fileName, e);
        }
        // Endpoint, slash and key: the same shape that parseImportFile accepts.
        return registryVo.getEndpoint() + "/" + key;
    }
}
