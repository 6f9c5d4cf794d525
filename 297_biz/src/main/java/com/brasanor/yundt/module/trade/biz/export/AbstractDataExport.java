/*
 * Base for paged Excel exports: a subclass supplies rows page by page through findExportDataList,
 * and getExportUrl streams each page into one easypoi big-export workbook, buffers it in memory
 * and uploads it to object storage under exportName plus suffix. The constructor sets exportName,
 * suffix and the storage service; resultList is filled only by setDataList and is not read by the
 * paging path here.
 */
package com.brasanor.yundt.module.trade.biz.export;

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
 * 功能描述: 导出
 */
public abstract class AbstractDataExport<EXPORT_TYPE> {

	/**
	 * Rows requested per findExportDataList call; pages are numbered from 1.
	 */
	protected static final Integer DEFAULT_PAGE_SIZE = 100;

	protected String exportName;

	protected EXPORT_TYPE export_type;

	protected String suffix;

	private Logger logger = LoggerFactory.getLogger(AbstractDataExport.class);

	@Resource
	private IObjectStorageService objectStorageService;

	protected List<EXPORT_TYPE> resultList;

	/**
	 * 功能描述: 设置导出文件名称和文件类型<br>  
	 */
	public AbstractDataExport(String exportName, String suffix, IObjectStorageService objectStorageService){
		this.exportName = exportName;
		this.suffix = suffix;
		this.objectStorageService = objectStorageService;
	};

	/**
	 * 功能描述: 查询数据<br>  
	 * @Param [pageSize, pageIndex]
	 * @return java.util.List<EXPORT_TYPE> 
	 */
	protected abstract List<EXPORT_TYPE> findExportDataList(Integer pageSize,Integer pageIndex);

	public void setDataList(List<EXPORT_TYPE> list){
		this.resultList = list;
	}

	/**
	 * 功能描述: easy poi 导出excel<br>  
	 * @Param []
	 * @return java.lang.String 
	 */
	public String getExportUrl(){
		Workbook workbook = null;
		ExportParams params = new ExportParams(null, "sheet1");
		ByteArrayOutputStream fos =  null;
		String filePath=null;
		try {

			// The loop ends on the first null or empty page: pages of 100, 100, 50 and then an
			// empty one mean four queries and three writes.
			int i = 1;
			List<EXPORT_TYPE> exportDataList = findExportDataList(DEFAULT_PAGE_SIZE,i);
			while(!CollectionUtils.isEmpty(exportDataList)){

				// The columns come from the runtime class of each page's first row; the big-export
				// writer keeps the same workbook open between calls, so pages accumulate until
				// closeExportBigExcel.
				workbook = ExcelExportUtil.exportBigExcel(params, exportDataList.get(0).getClass(), exportDataList);
				i++;
				exportDataList = findExportDataList(DEFAULT_PAGE_SIZE,i);
			}

			// When the first page is empty, nothing is uploaded and null is returned, though the
			// finally block still runs.
			if(workbook == null){
				return null;
			}
			ExcelExportUtil.closeExportBigExcel();

			fos =  new ByteArrayOutputStream();
			workbook.write(fos);

			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fos.toByteArray());
			// 上传
			filePath = objectStorageService.put(OssConstant.BUCKET_NAME, exportName + suffix, byteArrayInputStream);

			logger.info("Excel文件：{}已上传到oss服务器...", OssConstant.OSS_DOWNLOAD_URL+"/" + exportName+ suffix);

		} catch (Exception e) {
			logger.error("导出异常：",e);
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
