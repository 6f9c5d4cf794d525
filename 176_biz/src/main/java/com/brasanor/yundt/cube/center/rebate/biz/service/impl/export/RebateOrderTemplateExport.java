/*
 * Produces a blank rebate order import template: an Excel sheet whose header comes from the
 * annotations on RebateOrderTemplateExportVo, with no data rows. It overrides getExportUrl, so the
 * base paging loop and findExportDataList are never used. The workbook is written to memory and
 * uploaded under the file name template plus suffix. Errors are logged and rethrown as
 * IllegalStateException, and cleanup runs in finally either way.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl.export;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.exception.RebateExceptionCode;
import com.brasanor.yundt.cube.center.rebate.biz.util.Assert;
import com.brasanor.yundt.cube.center.rebate.biz.vo.RebateOrderTemplateExportVo;
import com.brasanor.yundt.cube.center.rebate.dao.das.CategoryDas;
import com.brasanor.yundt.module.context.api.IContext;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 返利订单模板导出
 */
public class RebateOrderTemplateExport extends AbstractDataExport<RebateOrderTemplateExportVo> {
    private Logger logger = LoggerFactory.getLogger(RebateOrderTemplateExport.class);

    private IContext context;

    private CategoryDas categoryDas;

    private ICustomerQueryApi customerQueryApi;

    /**
     * Kept here as well because the base class field is private; the same instance is also passed
     * to the base constructor.
     */
    private IObjectStorageService objectStorageService;

    /**
     *
     * @param  fileNameTemplate 文件名模板
     */
    public RebateOrderTemplateExport(String fileNameTemplate, String suffix, IObjectStorageService objectStorageService, ICustomerQueryApi customerQueryApi, CategoryDas categoryDas,
                                     IContext context) {
        super(fileNameTemplate, suffix, objectStorageService);
        this.categoryDas = categoryDas;
        this.context = context;
        this.customerQueryApi = customerQueryApi;
        this.objectStorageService = objectStorageService;
    }

    @Override
    protected List<RebateOrderTemplateExportVo> findExportDataList(Integer pageSize, Integer pageNo) {
        // The overriding getExportUrl below never calls this method; if the base version were used
        // instead, this null would make it return null without uploading.
        return null;
    }

    /**
     *  重写getExportUrl()方法，导出不含数据的模板
     */
    @Override
    public String getExportUrl() {
        Workbook workbook = null;

        ExportParams params = new ExportParams(null, "sheet1");
        // 输出流
        ByteArrayOutputStream fos = null;

        try {
            // 通过注解生成excel
            workbook = ExcelExportUtil.exportBigExcel(params, RebateOrderTemplateExportVo.class, new ArrayList<>());

            // 关闭流
            ExcelExportUtil.closeExportBigExcel();

            // 将excel写入字节输出流
            fos = new ByteArrayOutputStream();
            // If this assertion fails, the exception is caught below, logged and rethrown.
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
            // Closing failures are only logged, leaving the returned path or the thrown exception
            // unchanged.
            try {
                ExcelExportUtil.closeExportBigExcel();
                if (fos != null) {
                    fos.close();
                }
                if (workbook != null) {
                    workbook.close();
                }
                // dispose removes the temporary files that an SXSSFWorkbook streams its rows to.
                if (workbook instanceof SXSSFWorkbook) {
                    ((SXSSFWorkbook) workbook).dispose();
                }
            } catch (IOException ioe) {
                logger.error("关闭流出现异常：{}", ioe);
            }
        }
    }
}
