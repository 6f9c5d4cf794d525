/*
 * Stores export files in an object-storage bucket under an "export" folder and reports their URL
 * and whether they exist. uploadFile streams a local file to the key "export/<fileName>".
 * checkExportFinish asks the storage service whether that same key exists, and getFileUrl builds a
 * link from the configured endpoint and dir. All three share the bucket and the EXPORT_DIR prefix,
 * so one file name should be used unchanged across them.
 */
package com.brasanor.yundt.cube.center.shop.biz.agg.impl.export;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class StrorageShopServiceImpl implements IStorageShopService {

	private static Logger logger = LoggerFactory.getLogger(StrorageShopServiceImpl.class);
	
	@Autowired
	private IObjectStorageService objectStorageService;
	@Value("${huieryun.ossregistryvo.bucketName}")
	private String bucketName;
    @Value("${huieryun.ossregistryvo.endpoint}")
    private String endpoint;
    @Value("${huieryun.ossregistryvo.dir}")
    private String dir;
	
	private String EXPORT_DIR = "export";
	
	@Override
	public String getFileUrl(String fileName) {
		// dir is joined straight onto "export" with no separator, so it must carry its own
		// trailing slash; e.g. endpoint "E", dir "D/" and name "a.xlsx" give "E/D/export/a.xlsx".
		return endpoint + "/" + dir + EXPORT_DIR + "/" + fileName;
	}

	@Override
	public void uploadFile(File file, String fileName) {
		
		InputStream input = null;
		// A missing or unreadable file becomes a BizException before any upload is tried.
		try {
			input = new FileInputStream(file);
		} catch (FileNotFoundException e) {
			logger.error("新建文件流失败", e);
			throw new BizException("新建文件流失败");
		}
		
		String filePath = EXPORT_DIR + "/" + fileName;
		
		try {
			objectStorageService.put(bucketName, filePath, input);
		} finally {
			// The close sits in finally, so the file handle is released whether put succeeds or
			// throws; a failed close is only logged.
			try {
				input.close();
			} catch (IOException e) {
				logger.error("关闭文件流失败", e);
			}
		}
		logger.info("文件名字{}", filePath);
	}
	
	@Override
	public Boolean checkExportFinish(String downloadFileName) {
		String filePath = EXPORT_DIR + "/" + downloadFileName;
		return objectStorageService.exists(bucketName, filePath);
	}

}
