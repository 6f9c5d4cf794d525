package com.brasanor.yundt.cube.center.price.biz.service.excel.poi;

import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.params.ExcelExportEntity;
import cn.afterturn.easypoi.excel.export.styler.ExcelExportStylerBorderImpl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.core.util.URLUtil;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.function.IntFunction;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("all")
public class ExcelUtils {
    private static final Logger log = LoggerFactory.getLogger(ExcelUtils.class);

    /**
     * Static utility; not meant to be instantiated.
     */
    private ExcelUtils() {

    }

    /**
     * Holds at most one workbook per thread. export() removes it once the sheet is closed, so the
     * next export on the same thread starts with a fresh workbook.
     */
    private static final ThreadLocal<Workbook> THREAD_LOCAL = new ThreadLocal<>();

    /**
     * 批量导出
     *
     * @param workbook     工作薄
     * @param exportParams 配置
     * @param pojoClass    传入的pojo
     * @param function     传入循环查询数据方法，入参为页码，返回空集合时结束
     * @param <R>          数据类型
     */
    public static <R> void exportBigData(Workbook workbook, ExportParams exportParams, Class<?> pojoClass, IntFunction<Collection<R>> function) {
        BatchExportServer batchServer = BatchExportServer.getExcelBatchExportServer(workbook, exportParams, pojoClass);
        export(function, batchServer);
    }

    /**
     * 批量导出
     *
     * @param workbook     工作薄
     * @param exportParams 配置
     * @param excelParams  列定义
     * @param function     传入循环查询数据方法，入参为页码，返回空集合时结束
     * @param <R>          数据类型
     */
    public static <R> void exportBigData(Workbook workbook, ExportParams exportParams, List<ExcelExportEntity> excelParams, IntFunction<Collection<R>> function) {
        BatchExportServer batchServer = BatchExportServer.getExcelBatchExportServer(workbook, exportParams, excelParams);
        export(function, batchServer);
    }

    /**
     * 批量导出
     *
     * @param function    传入循环查询数据方法，入参为页码，返回空集合时结束
     * @param batchServer 导出服务
     * @param <R>         数据类型
     */
    private static <R> void export(IntFunction<Collection<R>> function, BatchExportServer batchServer) {
        // Pages are 1-based. startIndex 0 ends the loop. If pages 1 and 2 have data and page 3 is
        // empty, function is called three times and two pages are appended.
        Integer startIndex = 1;
        try {
            do {
                Collection<R> list = function.apply(startIndex);
                if (CollUtil.isNotEmpty(list)) {
                    batchServer.appendData(list);
                    startIndex++;
                } else {
                    startIndex = 0;
                }
            } while (startIndex > 0);
        } finally {
            // Closing and unloading run whether the loop ends normally or function throws, so the
            // workbook never stays bound to the thread.
            try {
                batchServer.closeExportBigExcel();
            } finally {
                ExcelUtils.unload();
            }
        }
    }

    /**
     * 批量导出
     *
     * @param exportParams 配置
     * @param pojoClass    传入的pojo
     * @param function     传入循环查询数据方法，入参为页码，返回空集合时结束
     * @param <R>          数据类型
     * @return 工作薄
     */
    public static <R> Workbook exportBigData(ExportParams exportParams, Class<?> pojoClass, IntFunction<Collection<R>> function) {
        // The workbook is returned after export() has unloaded it, so from then on only the caller
        // holds it.
        Workbook workbook = getSheets();
        exportBigData(workbook, exportParams, pojoClass, function);
        return workbook;
    }

    /**
     * 批量导出
     *
     * @param exportParams 配置
     * @param excelParams  列定义
     * @param function     传入循环查询数据方法，入参为页码，返回空集合时结束
     * @param <R>          数据类型
     * @return 工作薄
     */
    public static <R> Workbook exportBigData(ExportParams exportParams, List<ExcelExportEntity> excelParams, IntFunction<Collection<R>> function) {
        Workbook workbook = getSheets();
        // Only this column-definition overload fills in a default border style. The pojoClass
        // overload uses exportParams exactly as given.
        if (Objects.isNull(exportParams.getStyle())) {
            exportParams.setStyle(ExcelExportStylerBorderImpl.class);
        }
        exportBigData(workbook, exportParams, excelParams, function);
        return workbook;
    }

    /**
     * 获取工作薄
     *
     * @return ThreadLocal内含有默认工作薄对象
     */
    private static Workbook getSheets() {
        Workbook workbook;
        if (Objects.isNull(THREAD_LOCAL.get())) {
            // SXSSFWorkbook streams rows to temporary storage, keeping memory bounded for large
            // exports.
            workbook = new SXSSFWorkbook();
            THREAD_LOCAL.set(workbook);
        } else {
            workbook = THREAD_LOCAL.get();
        }
        return workbook;
    }

    /**
     * 销毁线程变量
     */
    public static void unload() {
        THREAD_LOCAL.remove();
    }

    /**
     * 将url转换成 workbook
     * @param url 文件地址
     * @return 工作薄，地址为空或读取失败时返回null
     */
    public static Workbook getWorkbook(String url) {
        try {
            // A blank url gives null without any attempt to read.
            if (StrUtil.isBlank(url)) {
                return null;
            }
            return WorkbookFactory.create(URLUtil.getStream(URLUtil.url(url)));
        } catch (IOException e) {
            log.error("[workbook] >>> url转workbook失败",e);
        }

        return null;
    }
}
