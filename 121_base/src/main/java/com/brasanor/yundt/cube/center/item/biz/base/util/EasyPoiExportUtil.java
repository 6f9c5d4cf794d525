/*
 * Reads import sheets from URLs on the configured storage endpoint into annotated beans, and
 * writes lists out as Excel files to storage, returning their address. Both directions fetch
 * OssRegistryVo, and export also fetches IObjectStorageService, from the Spring context through
 * SpringBeanUtil, so they work only while that context is running.
 */
package com.brasanor.yundt.cube.center.item.biz.base.util;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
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
 * Excel 导入导出：按 easypoi 注解解析文件存储中的文件，或生成文件上传 OSS 并返回下载地址
 */
public class EasyPoiExportUtil {

    /**
     * Uses no title rows, one header row, start row 0 and the first sheet.
     */
    public static <T> List<T> parseImportFile(String url, Class<T> clazz) {
        return parseImportFile(url, 0, 1, 0, 0, clazz);
    }

    public static <T> List<T> parseImportFile(String url, Integer titleRows, Integer headRows, Integer startRows,
                                              Integer startSheetIndex, Class<T> clazz) {
        ImportParams params = new ImportParams();
        params.setTitleRows(titleRows);
        params.setHeadRows(headRows);
        params.setStartRows(startRows);
        params.setStartSheetIndex(startSheetIndex);
        // Only a URL that begins with the endpoint followed by a slash is read, and one whose
        // decoded form contains /.. is refused before anything is opened.
        if (!url.startsWith(SpringBeanUtil.getBean(OssRegistryVo.class).getEndpoint() + "/") || URLDecoder.decode(url, StandardCharsets.UTF_8).contains("/..")) {
            throw new IllegalStateException("导入的文件地址不是文件存储的地址: " + url);
        }
        // Any failure while opening or parsing is rethrown as an IllegalStateException that
        // carries the URL.
        try (InputStream is = new URL(url).openStream()) {
            return ExcelImportUtil.importExcel(is, clazz, params);
        } catch (Exception e) {
            throw new IllegalStateException("解析导入文件失败: " + url, e);
        }
    }

    /**
     * 生成 Excel（type 为 xls 或 xlsx），以 OSS 目录 + fileName + "." + type 为对象名上传，返回下载地址
     */
    public static String getExportUrl(List<?> list, Class<?> clazz, String title, String fileName, String type) {
        // Only xlsx, in any letter case, selects XSSF. Every other type, null included, gives
        // HSSF, and the object name still ends with the type as passed.
        ExcelType excelType = "xlsx".equalsIgnoreCase(type) ? ExcelType.XSSF : ExcelType.HSSF;
        OssRegistryVo registryVo = SpringBeanUtil.getBean(OssRegistryVo.class);
        // dir is joined without a separator, so dir export/, fileName items and type xlsx give the
        // key export/items.xlsx.
        String key = registryVo.getDir() + fileName + "." + type;
        try (Workbook workbook = ExcelExportUtil.exportExcel(new ExportParams(title, "sheet0", excelType), clazz, list);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            workbook.write(out);
            SpringBeanUtil.getBean(IObjectStorageService.class)
                    .put(registryVo.getBucketName(), key, new ByteArrayInputStream(out.toByteArray()));
        } catch (IOException e) {
            throw new IllegalStateException("导出文件失败: " + fileName, e);
        }
        // The returned address is the endpoint, a slash and the key, which is the form
        // parseImportFile accepts.
        return registryVo.getEndpoint() + "/" + key;
    }
}
