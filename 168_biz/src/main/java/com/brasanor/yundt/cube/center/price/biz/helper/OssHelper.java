/*
 * Serializes an Apache POI workbook into memory and uploads the bytes to object storage under a
 * fixed bucket, returning the stored path. Failures are logged and not rethrown, so callers get
 * null rather than an exception.
 */
package com.brasanor.yundt.cube.center.price.biz.helper;

import cn.hutool.core.io.IoUtil;

import com.brasanor.cube.biz.commons.constants.OssConstant;
import com.brasanor.huieryun.oss.api.IObjectStorageService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @title: OssHelper
 */
@Component
public class OssHelper {
    private static final Logger log = LoggerFactory.getLogger(OssHelper.class);

    @Resource
    private IObjectStorageService objectStorageService;

    /**
     * 上传文件
     * @param workbook
     * @param fileName
     * @return
     */
    public String upload(Workbook workbook, String fileName) {
        // Stays null if writing or uploading throws, and that null is what the caller receives.
        String filePath = null;
        ByteArrayOutputStream os = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            os = new ByteArrayOutputStream();
            //写入到输出流中
            workbook.write(os);
            // The whole workbook is buffered as a byte array before upload, so memory use grows
            // with the file size.
            byteArrayInputStream = new ByteArrayInputStream(os.toByteArray());
            // 上传附件到OSS
            filePath = objectStorageService.put(OssConstant.BUCKET_NAME, fileName, byteArrayInputStream);
            log.info("[文件导出] >>> Excel文件：{} 已上传到oss服务器...，访问路径：{}", fileName, filePath);
        } catch (Exception e) {
            log.error("[文件导出] >>> 导出异常", e);
        } finally {
            IoUtil.close(os);
            IoUtil.close(byteArrayInputStream);
            // The workbook is closed here on every path, so callers must not use it after upload
            // returns.
            IoUtil.close(workbook);
        }
        return filePath;
    }

}
