/*
 * Collects export rows in memory across appendData calls, then writes them as one sheet into a
 * caller-supplied workbook when closeExportBigExcel runs. One of two factories picks the mode:
 * either an annotated POJO class, or explicit column entities for map rows. The unused field stays
 * null, and the close method branches on pojoClass. Nothing is written before close, so callers
 * must invoke it after the last append, or the workbook gets no sheet from this object.
 */
package com.brasanor.yundt.cube.center.price.biz.service.excel.poi;

import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.params.ExcelExportEntity;
import cn.afterturn.easypoi.excel.export.ExcelExportService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;

/**
 * 分批导出：按页追加数据，关闭时写入给定工作薄的一个sheet
 */
public class BatchExportServer {

    private final Workbook workbook;
    private final ExportParams exportParams;
    private final Class<?> pojoClass;
    private final List<ExcelExportEntity> excelParams;
    /**
     * This list holds every appended row and is never cleared, so rows from all batches end up in
     * the same sheet.
     */
    private final List<Object> dataList = new ArrayList<>();

    /**
     * The constructor is private so that instances come only from the two factories, and exactly
     * one of pojoClass and excelParams is set.
     */
    private BatchExportServer(Workbook workbook, ExportParams exportParams, Class<?> pojoClass, List<ExcelExportEntity> excelParams) {
        this.workbook = workbook;
        this.exportParams = exportParams;
        this.pojoClass = pojoClass;
        this.excelParams = excelParams;
    }

    public static BatchExportServer getExcelBatchExportServer(Workbook workbook, ExportParams exportParams, Class<?> pojoClass) {
        return new BatchExportServer(workbook, exportParams, pojoClass, null);
    }

    public static BatchExportServer getExcelBatchExportServer(Workbook workbook, ExportParams exportParams, List<ExcelExportEntity> excelParams) {
        return new BatchExportServer(workbook, exportParams, null, excelParams);
    }

    /**
     * Adds every element of list to the buffer. A null list throws NullPointerException from
     * addAll.
     */
    public void appendData(Collection<?> list) {
        dataList.addAll(list);
    }

    public void closeExportBigExcel() {
        // A non-null pojoClass means the class factory was used, so easypoi builds the columns
        // from the class's annotations. Otherwise createSheetForMap uses the explicit excelParams.
        if (pojoClass != null) {
            new ExcelExportService().createSheet(workbook, exportParams, pojoClass, dataList);
        } else {
            new ExcelExportService().createSheetForMap(workbook, exportParams, excelParams, dataList);
        }
    }
}
