/*
 * Downloads a spreadsheet from an address under the file storage endpoint and maps its rows to
 * objects of the given class, with no title rows and one header row.
 */
package com.brasanor.yundt.cube.center.trade.biz.util;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.util.SpringBeanUtil;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Excel 导入：按 easypoi 注解解析文件存储中文件地址（URL）上的表格（一行表头，无标题行）
 */
public class ExcelParseObjectUtil {

    public static <T> List<T> parseImportFile(String filePath, Class<T> clazz) throws Exception {
        ImportParams params = new ImportParams();
        params.setTitleRows(0);
        params.setHeadRows(1);
        // An address that does not start with the endpoint and a slash, or whose decoded form
        // contains /.., is rejected before any connection is opened.
        if (!filePath.startsWith(SpringBeanUtil.getBean(OssRegistryVo.class).getEndpoint() + "/") || URLDecoder.decode(filePath, StandardCharsets.UTF_8).contains("/..")) {
            throw new BizException("导入的文件地址不是文件存储的地址");
        }
        try (InputStream is = new URL(filePath).openStream()) {
            return ExcelImportUtil.importExcel(is, clazz, params);
        }
    }
}
