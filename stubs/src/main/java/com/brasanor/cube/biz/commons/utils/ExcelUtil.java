// Stand-in for the platform class ExcelUtil: writes lists of rows into a workbook, one sheet per list.
package com.brasanor.cube.biz.commons.utils;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Workbook;

public final class ExcelUtil {

    private ExcelUtil() {
    }

    public static InputStream createExcel(List<?> rows) {
        return createExcel(new String[]{"sheet0"}, new Object[]{rows});
    }

    /** The workbook as an xlsx stream; null when every list is empty. */
    public static InputStream createExcel(String[] sheetNames, Object[] lists) {
        List<Map<String, Object>> sheets = new ArrayList<>();
        for (int i = 0; i < lists.length; i++) {
            Collection<?> rows = (Collection<?>) lists[i];
            if (rows == null || rows.isEmpty()) {
                continue;
            }
            Map<String, Object> sheet = new HashMap<>();
            sheet.put("title", new ExportParams(null, sheetNames[i], ExcelType.XSSF));
            sheet.put("entity", rows.iterator().next().getClass());
            sheet.put("data", rows);
            sheets.add(sheet);
        }
        if (sheets.isEmpty()) {
            return null;
        }
        try (Workbook workbook = ExcelExportUtil.exportExcel(sheets, ExcelType.XSSF);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            workbook.write(out);
            return new ByteArrayInputStream(out.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException("生成Excel失败", e);
        }
    }
}
