/*
 * Exports dropship order rows supplied by setDataList to a single-sheet workbook and uploads it
 * under exportName plus suffix. It overrides the base paging export, so findExportDataList is not
 * called from getExportUrl. When resultList is null or empty, a DropshipOrderListExportVo sheet
 * with no rows is still written and uploaded.
 */
package com.brasanor.yundt.module.trade.biz.export;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.hutool.core.collection.CollUtil;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.biz.vo.DropshipOrderListExportVo;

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
 * 一件代发订单列表导出
 * @className DropshipOrderListRespExport
 **/
public class DropshipOrderListRespExport extends AbstractDataExport<DropshipOrderListExportVo> {

    private Logger logger = LoggerFactory.getLogger(DropshipOrderListRespExport.class);

    /**
     * Needed because the base class keeps its storage field private while this class performs the
     * upload in its own getExportUrl.
     */
    private IObjectStorageService objectStorageService;

    public DropshipOrderListRespExport(String fileNameTemplate, String suffix, IObjectStorageService objectStorageService ,IContext context) {
        super(fileNameTemplate, suffix, objectStorageService);
        this.objectStorageService = objectStorageService;
    }

    @Override
    protected List<DropshipOrderListExportVo> findExportDataList(Integer pageSize, Integer pageIndex) {
        // Returns null; only resultList feeds this export.
        return null;
    }

    @Override
    public void setDataList(List<DropshipOrderListExportVo> list) {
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

            // Both branches use the same row class and differ only in data, so an empty export
            // still yields a file with that class's layout.
            if (CollUtil.isNotEmpty(resultList)){
                workbook = ExcelExportUtil.exportBigExcel(params, DropshipOrderListExportVo.class, resultList);

            }else{
                workbook = ExcelExportUtil.exportBigExcel(params, DropshipOrderListExportVo.class, new ArrayList<DropshipOrderListExportVo>());

            }

            // The writer must be closed to finish the workbook before workbook.write; finally
            // calls it again in case an exception came first.
            ExcelExportUtil.closeExportBigExcel();

            fos =  new ByteArrayOutputStream();
            // The whole workbook is buffered in memory before upload, so the file's size is held
            // on the heap at once.
            workbook.write(fos);

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fos.toByteArray());
            // 上传
            filePath = objectStorageService.put(OssConstant.BUCKET_NAME, exportName + suffix, byteArrayInputStream);

            logger.info("一件代发订单Excel文件：{}已上传到oss服务器...", OssConstant.OSS_DOWNLOAD_URL+"/" + exportName+ suffix);

        } catch (Exception e) {
            // Failures are logged and rethrown as IllegalStateException keeping the cause; close
            // errors in finally are logged and swallowed.
            logger.error("一件代发订单导出异常：",e);
            throw new IllegalStateException("一件代发订单导出异常", e);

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
                logger.error("关闭一件代发订单导出流出现异常：{}",e);
            }

        }
        return filePath;
    }
}
