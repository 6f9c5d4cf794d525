/*
 * Produces a blank Excel template for account customer configuration. getExportUrl is replaced so
 * that no paging happens, and a single EasyPOI big export with AccountCustomerConfigVo as the row
 * class and an empty list yields a sheet with no data rows. The workbook is written to memory,
 * uploaded under the template name plus suffix, and the stored path is returned. Failures are
 * logged and rethrown as IllegalStateException, and the finally block ends the export session and
 * closes resources in the same way as the base class.
 */
package com.brasanor.yundt.cube.center.credit.biz.account.service.export;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.cube.center.credit.biz.account.vo.AccountCustomerConfigVo;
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

public class AccountCustomerConfigTemplateExport extends AbstractDataExport<AccountCustomerConfigVo> {

    private Logger logger = LoggerFactory.getLogger(AccountCustomerConfigTemplateExport.class);
    private IContext context;
    /**
     * Kept here because the base class field of the same name is private and cannot be reached
     * from this subclass.
     */
    private IObjectStorageService objectStorageService;


    public AccountCustomerConfigTemplateExport(String fileNameTemplate, String suffix,
                                               IObjectStorageService objectStorageService ,IContext context) {
        super(fileNameTemplate, suffix, objectStorageService);
        this.context = context;
        this.objectStorageService = objectStorageService;
    }

    @Override
    protected List<AccountCustomerConfigVo> findExportDataList(Integer pageSize, Integer pageIndex) {
        return null;
    }

    @Override
    public String getExportUrl() {
        // Excel 工具类
        Workbook workbook = null;
        // 导出成 excel 的 ， 单表
        ExportParams params = new ExportParams(null, "sheet1");
        ByteArrayOutputStream fos = null;
        String filePath = null;
        try {
            // The empty list gives a sheet built only from the VO class definition, so a workbook
            // is always produced and the base method's null check is not needed.
            workbook = ExcelExportUtil.exportBigExcel(params, AccountCustomerConfigVo.class, new ArrayList<>());
            // 导出文件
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
                ExcelExportUtil.closeExportBigExcel();
                if (null != fos) {
                    fos.close();
                }
                if (null != workbook) {
                    workbook.close();
                }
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
