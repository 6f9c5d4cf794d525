/*
 * Builds an Excel workbook from paged data supplied by a subclass, uploads it to object storage
 * and returns the stored path. Subclasses fix the row type and implement findExportDataList.
 * getExportUrl asks for pages from index 1 with a page size of 100 until a page comes back null or
 * empty, and passes each page to EasyPOI's big-export API. It then writes the workbook to memory
 * and puts it in the configured bucket under exportName plus suffix.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.export;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;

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
 * 利用EasyPOI封装的导出excel基础工具类
 */
public abstract class AbstractDataExport<EXPORT_TYPE> {

    protected static final Integer DEFAULT_PAGE_SIZE = 100;
    private Logger logger = LoggerFactory.getLogger(AbstractDataExport.class);

    @Resource
    private IObjectStorageService objectStorageService;

    public AbstractDataExport(String exportName, String suffix, IObjectStorageService objectStorageService) {
        this.exportName = exportName;
        this.suffix = suffix;
        this.objectStorageService = objectStorageService;
    }
    protected String exportName;
    protected EXPORT_TYPE export_type;
    protected String suffix;
    // 获取导出数据列表
    protected abstract List<EXPORT_TYPE>findExportDataList(Integer pageSize, Integer pageIndex);

    /**
     * Returns null when the first page is already empty, so no file is created. Any failure during
     * paging, writing or upload is logged and rethrown as IllegalStateException.
     */
    public String getExportUrl() {

        // Excel 工具类
        Workbook workbook = null;
        // 导出成 excel 的 ， 单表
        ExportParams params = new ExportParams(null, "sheet1");
        ByteArrayOutputStream fos = null;
        String filePath = null;
        try {
            // 分页获取数据，逐页写入同一个工作簿
            int pageIndex = 1;
            List<EXPORT_TYPE> exportDataList = findExportDataList(DEFAULT_PAGE_SIZE, pageIndex);
            while (!CollectionUtils.isEmpty(exportDataList)) {
                // The row class is taken from the first element of each page, so a page must hold
                // rows of one concrete type; workbook keeps whatever the latest call returns.
                workbook = ExcelExportUtil.exportBigExcel(params, exportDataList.get(0).getClass(), exportDataList);
                pageIndex = pageIndex + 1;
                exportDataList = findExportDataList(DEFAULT_PAGE_SIZE, pageIndex);
            }
            // 导出文件
            if (null == workbook) {
                return null;
            }
            // Ends the big-export session before the workbook bytes are written to the in-memory
            // stream.
            ExcelExportUtil.closeExportBigExcel();
            fos = new ByteArrayOutputStream();
            workbook.write(fos);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fos.toByteArray());
            filePath = objectStorageService.put(OssConstant.BUCKET_NAME,exportName + suffix,byteArrayInputStream);
            logger.info("Excel文件：{}已上传到oss服务器...",OssConstant.OSS_DOWNLOAD_URL + "/" + exportName + suffix);
        } catch (Exception e) {
            logger.error("导出异常：", e);
            throw new IllegalStateException("导出异常", e);
        } finally {
            try {
                // Repeated here so the EasyPOI export session is also ended when an exception
                // skipped the call in the try block.
                ExcelExportUtil.closeExportBigExcel();
                if (null != fos) {
                    fos.close();
                }
                if (null != workbook) {
                    workbook.close();
                }
                // Streaming workbooks keep temporary files on disk, and dispose removes them after
                // close.
                if (workbook instanceof SXSSFWorkbook) {
                    ((SXSSFWorkbook) workbook).dispose();
                }
            } catch (IOException e) {
                logger.error("关闭流出现异常：{}", e);
            }
        }
        return filePath;
    }

}
