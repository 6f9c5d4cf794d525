/*
 * Uploads a file sent as a base64 string to object storage and returns a URL for it. The data is
 * decoded into memory and put into the configured bucket under the request's file name. The URL is
 * then built from the configured endpoint. Any storage failure turns into a BizException carrying
 * the module's upload error code.
 */
package com.brasanor.yundt.module.customer.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.yundt.module.customer.api.IFileService;
import com.brasanor.yundt.module.customer.api.dto.request.UploadFileReqDto;
import com.brasanor.yundt.module.customer.api.exception.CustomerModuleExceptionCode;

import java.io.ByteArrayInputStream;
import java.util.Date;

import javax.annotation.Resource;
import javax.xml.bind.DatatypeConverter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("fileService")
public class FileServiceImpl implements IFileService {

    /**
     * Not final, but nothing here reassigns it.
     */
    private static Logger logger = LoggerFactory.getLogger(FileServiceImpl.class);

    @Resource
    private IObjectStorageService objectStorageService;

    @Resource
    private OssRegistryVo ossRegistryVo;

    @Override
    public String uploadFile(UploadFileReqDto reqDto) {
        // The timer starts before base64 decoding, so the logged time covers decoding as well as
        // the upload.
        long startTime1 = new Date().getTime();
        // The whole file is held in memory twice, once as base64 text and once as bytes.
        byte[] bytes = DatatypeConverter.parseBase64Binary(reqDto.getFileData());
        ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
        logger.info("文件：{}开始上传到oss服务器...", ossRegistryVo.getEndpoint() + "/" + reqDto.getFileName());
        try {
            // The object key is the file name exactly as supplied, so an existing object with the
            // same name in the bucket is the target of the put.
            objectStorageService.put(ossRegistryVo.getBucketName(), reqDto.getFileName(), inputStream);
        } catch (Exception e) {
            logger.error("文件上传oss出现异常：", e);
            // The original exception is logged but not set as the cause, so callers see only the
            // code and message.
            throw new BizException(CustomerModuleExceptionCode.CUSTOMER_UPLOAD_OSS_ERROR.getCode(),CustomerModuleExceptionCode.CUSTOMER_UPLOAD_OSS_ERROR.getMsg());
        } finally {
            // Runs on both success and failure, so the elapsed time is logged even when the upload
            // throws. Closing a ByteArrayInputStream releases nothing, and a failure there is only
            // logged.
            try {
                long startTime2 = new Date().getTime();
                logger.info("文件进行整理完毕,花费[{}]豪秒", startTime2 - startTime1);
                inputStream.close();
            } catch (Exception e) {
                logger.error("关闭流出现异常");
            }
        }
        logger.info("文件上传到oss服务器完毕,下载链接：{},上传文件入参：{}", ossRegistryVo.getEndpoint() + "/" + reqDto.getFileName(), JSON.toJSONString(reqDto));
        // Plain concatenation with no encoding: endpoint "e" and file name "a.png" give "e/a.png".
        return ossRegistryVo.getEndpoint() + "/" + reqDto.getFileName();
    }
}
