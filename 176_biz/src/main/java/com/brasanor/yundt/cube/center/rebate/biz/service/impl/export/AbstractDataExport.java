/*
 * Builds an Excel file from paged query results, uploads it to object storage and returns the
 * stored path. Subclasses supply one page at a time through findExportDataList. getExportUrl keeps
 * asking for pages and hands each to easypoi's big-export writer. It then writes the workbook to
 * memory and puts it in the configured bucket under exportName plus suffix. Failures are logged
 * and rethrown as IllegalStateException, and the finally block releases the writer, streams and
 * workbook.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl.export;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.rebate.api.exception.RebateExceptionCode;
import com.brasanor.yundt.cube.center.rebate.biz.util.Assert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * @Description 数据导出抽象类
 */
public abstract class AbstractDataExport<EXPORT_TYPE> {
    private Logger logger = LoggerFactory.getLogger(AbstractDataExport.class);

    /**
     * Rows requested per page: with 250 matching rows the loop fetches pages 1, 2 and 3 (100, 100
     * and 50 rows) and stops once a page comes back empty.
     */
    protected static final Integer DEFAULT_PAGE_SIZE = 100;

    protected String exportName;

    protected EXPORT_TYPE export_type;

    protected String suffix;

    /**
     * Also assigned in the constructor, so instances created with new still have a storage
     * service.
     */
    @Resource
    private IObjectStorageService objectStorageService;

    /**
     *
     * @param exportName 导出名称
     * @param suffix 文件后缀名
     */
    public AbstractDataExport(String exportName, String suffix, IObjectStorageService objectStorageService) {
        this.exportName = exportName;
        this.suffix = suffix;
        this.objectStorageService = objectStorageService;
    }


    /**
     * Returns one page of rows, with pageNo starting at 1; a null or empty list tells getExportUrl
     * there is no more data.
     */
    protected abstract List<EXPORT_TYPE> findExportDataList(Integer pageSize, Integer pageNo);

    /**
     * 获取导出文件url
     */
    public String getExportUrl() {
        Workbook workbook = null;

        ExportParams params = new ExportParams(null, "sheet1");
        // 输出流
        ByteArrayOutputStream fos = null;
        try {
            // 分页查询，直到将数据查完
            Integer pageIndex = 1;
            List<EXPORT_TYPE> exportDataList = findExportDataList(DEFAULT_PAGE_SIZE, pageIndex);
            while (!CollectionUtils.isEmpty(exportDataList)) {

                // 通过注解生成excel
                workbook = ExcelExportUtil.exportBigExcel(params, exportDataList.get(0).getClass(), exportDataList);
                exportDataList = findExportDataList(DEFAULT_PAGE_SIZE, ++pageIndex);
            }

            // When even the first page has no rows, nothing is uploaded and the caller gets null
            // instead of a path.
            if (workbook == null) {
                return null;
            }

            // 关闭流
            ExcelExportUtil.closeExportBigExcel();

            // 将excel写入字节输出流
            fos = new ByteArrayOutputStream();
            Assert.notNull(workbook, RebateExceptionCode.EXPORT_ERROR.getCode(), "workbook不能为空");
            workbook.write(fos);
            // 将字节输出流转换为字节输入流
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fos.toByteArray());

            // 上传文件
            String filePath = objectStorageService.put(OssConstant.BUCKET_NAME, exportName + suffix, byteArrayInputStream);
            logger.info("Excel文件：{}已上传到oss服务器...",OssConstant.OSS_DOWNLOAD_URL + "/" + exportName + suffix);
            return filePath;
        } catch (Exception e) {
            logger.error("导出异常：", e);
            throw new IllegalStateException("导出异常", e);
        } finally {
            // Errors while closing are only logged, so they never replace the returned path or the
            // exception already thrown.
            try {
                ExcelExportUtil.closeExportBigExcel();
                if (fos != null) {
                    fos.close();
                }
                if (workbook != null) {
                    workbook.close();
                }
                // An SXSSFWorkbook streams rows to temporary files, and dispose deletes them after
                // close.
                if (workbook instanceof SXSSFWorkbook) {
                    ((SXSSFWorkbook) workbook).dispose();
                }
            } catch (IOException ioe) {
                logger.error("关闭流出现异常：{}", ioe);
            }
        }
    }
}
