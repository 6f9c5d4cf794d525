package com.brasanor.yundt.cube.center.shop.biz.agg.impl.export;

import java.io.File;

/**
 * Stores export files in object storage, then builds their download URL and reports whether the
 * upload is done.
 */
public interface IStorageShopService {
	
	/**
	 * 上传文件到导出目录
	 * 
	 * @param file
	 *            待上传文件
	 * @param fileName
	 *            文件名称(包含后缀)
	 */
	void uploadFile(File file, String fileName);

	
	/**
	 * 获取导出文件URL
	 */
	public String getFileUrl(String fileName);
	/**
	 * 判断导出文件是否已经上传OSS
	 */
	public Boolean checkExportFinish(String downloadFileName);
	
}
