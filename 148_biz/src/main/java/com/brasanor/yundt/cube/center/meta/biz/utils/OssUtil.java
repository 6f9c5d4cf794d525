/*
 * Uploads a local file's bytes to object storage in the configured bucket and returns a download
 * URL built from the configured base URL and the object name. Both overloads read the whole file
 * into memory first and turn any failure into BusinessRuntimeException with the message 上传失败.
 */
package com.brasanor.yundt.cube.center.meta.biz.utils;

import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.meta.biz.constants.FileConfig;

import java.io.ByteArrayInputStream;
import java.io.File;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OssUtil {
    private static Logger logger = LoggerFactory.getLogger(OssUtil.class);

    /**
     * This bean is optional; when none exists the field stays null, and the put call then fails
     * and is reported as the same upload failure.
     */
    @Autowired(required = false)
    private IObjectStorageService objectStorageService;
    @Resource
    private FileConfig fileConfig;

    /**
     * 上传文件到oss，返回下载地址
     */
    public String upload2OSS(File file, String fileName) {
        String url = "";
        try {
            // The whole file is loaded into a byte array before upload.
            byte[] buf = FileUtil.getBytesByFile(file.getAbsolutePath());
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buf);

            objectStorageService.put(fileConfig.OSS_BUCKET_NAME, fileName, byteArrayInputStream);
            // The URL is the base URL joined to the object name with a slash, e.g. base B and name
            // a.sql give B/a.sql.
            url = fileConfig.OOS_DOWNLOAD_FILE_URL + "/" + fileName;
            return url;
        } catch (Exception e) {
            logger.error("上传失败", e);
            throw new BusinessRuntimeException("上传失败");
        }
    }

    /**
     * 上传文件到oss，对象名为 subDir_fileName，返回下载地址
     */
    public String upload2OSS(File file, String subDir, String fileName) {
        String url = "";
        try {
            byte[] buf = FileUtil.getBytesByFile(file.getAbsolutePath());
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buf);

            // The object key is flat, not a folder path: subDir reports and name a.xlsx give
            // reports_a.xlsx, and the URL uses that same key.
            String relativePath = subDir + "_" + fileName;
            objectStorageService.put(fileConfig.OSS_BUCKET_NAME, subDir + "_" + fileName, byteArrayInputStream);
            url = fileConfig.OOS_DOWNLOAD_FILE_URL + "/" + relativePath;
            return url;
        } catch (Exception e) {
            logger.error("上传失败", e);
            throw new BusinessRuntimeException("上传失败");
        }
    }
}
