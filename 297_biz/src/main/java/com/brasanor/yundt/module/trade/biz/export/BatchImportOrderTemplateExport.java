/*
 * Builds the order batch-import spreadsheet and uploads it: rows given through setDataList are
 * written as BatchExportOrderVo, otherwise an empty BatchImportOrderVo sheet serves as a blank
 * template. getExportUrl replaces the base paging flow, so resultList is the only data source and
 * setDataList must come first.
 */
package com.brasanor.yundt.module.trade.biz.export;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.biz.vo.BatchExportOrderVo;
import com.brasanor.yundt.module.trade.biz.vo.BatchImportOrderVo;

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
 * 批量导入订单模版导出
 * @className BatchImportOrderTemplateExport
 **/
public class BatchImportOrderTemplateExport extends AbstractDataExport<BatchExportOrderVo> {

    private Logger logger = LoggerFactory.getLogger(BatchImportOrderTemplateExport.class);

    private IContext context;

    /**
     * Kept here because the base class's storage field is private and the overriding getExportUrl
     * must call put itself.
     */
    private IObjectStorageService objectStorageService;

    private Long shopId;

    public BatchImportOrderTemplateExport(String fileNameTemplate, String suffix, IObjectStorageService objectStorageService ,IContext context,Long shopId) {
        super(fileNameTemplate, suffix, objectStorageService);
        this.context = context;
        this.objectStorageService = objectStorageService;
        this.shopId=shopId;
    }

    @Override
    protected List<BatchExportOrderVo> findExportDataList(Integer pageSize, Integer pageIndex) {
        // Not reached from the overridden getExportUrl.
        return null;
    }

    @Override
    public void setDataList(List<BatchExportOrderVo> list) {
        super.setDataList(list);
    }

    /**
     * 功能描述: easy poi 导出excel<br>
     * @Param []
     * @return java.lang.String
     */
    @Override
    public String getExportUrl(){
        Workbook workbook = null;
        ExportParams params = new ExportParams(null, "sheet1");
        ByteArrayOutputStream fos =  null;
        String filePath=null;
        try {

            // hutool treats null and empty alike, so without a setDataList call the template
            // branch runs.
            if (CollUtil.isNotEmpty(resultList)){
                workbook = ExcelExportUtil.exportBigExcel(params, BatchExportOrderVo.class, resultList);

            }else{
                // An empty list of the import row class yields a sheet laid out by
                // BatchImportOrderVo with no data rows, a different class from the filled branch.
                workbook = ExcelExportUtil.exportBigExcel(params, BatchImportOrderVo.class, new ArrayList<BatchImportOrderVo>());

            }

            // Closing the big-export writer finishes the workbook before it is written out; the
            // repeat call in finally covers failures before this point.
            ExcelExportUtil.closeExportBigExcel();

            fos =  new ByteArrayOutputStream();
            workbook.write(fos);

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fos.toByteArray());
            // 上传
            filePath = objectStorageService.put(OssConstant.BUCKET_NAME, exportName + suffix, byteArrayInputStream);

            logger.info("Excel文件：{}已上传到oss服务器...", OssConstant.OSS_DOWNLOAD_URL+"/" + exportName+ suffix);

        } catch (Exception e) {
            logger.error("导出异常：",e);
            // Any failure is logged and rethrown unchecked with its cause; errors while closing in
            // finally are only logged, so they never replace a result.
            throw new IllegalStateException("导出异常", e);

        } finally{

            try {
                ExcelExportUtil.closeExportBigExcel();
                if(fos != null){

                    fos.close();
                }
                if(workbook != null){
                    workbook.close();
                }
                if(workbook instanceof SXSSFWorkbook){
                    ((SXSSFWorkbook) workbook).dispose();
                }
            } catch (IOException e) {
                logger.error("关闭流出现异常：{}",e);
            }

        }
        return filePath;
    }
}
