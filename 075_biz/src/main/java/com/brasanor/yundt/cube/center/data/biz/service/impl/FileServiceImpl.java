/*
 * Uploads multipart files to object storage and returns upload policies from the same storage
 * service. uploadFile names the object "mpc", then the current epoch milliseconds, then the
 * original file's extension from getFileType. It stores the object in DocConstants.OSS_BUCKET_NAME
 * and returns a map whose "url" entry is the download base URL joined by "/" to that name.
 */
package com.brasanor.yundt.cube.center.data.biz.service.impl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.lang.BusinessRuntimeException;
import com.brasanor.yundt.cube.center.func.api.constants.DocConstants;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.data.biz.service.IFileService;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class FileServiceImpl implements IFileService {

    private Logger logger = LoggerFactory.getLogger(FileServiceImpl.class);

    /**
     * With required=false, Spring starts this service even when no storage bean exists.
     */
    @Autowired(required = false)
    private IObjectStorageService objectStorageService;

    @Override
    public Map<String, String> uploadFilePolicy() {
        return objectStorageService.createPolicy();
    }

    @Override
    public Map<String, Object> uploadFile(MultipartFile file) {
        if (null == file || file.isEmpty()) {
            throw new BusinessRuntimeException("参数异常");
        }
        // 获取上传文件类型
        String fileType = getFileType(file);
        // 新上传的文件名称 mpc
        String saveFileName = String.format("%s%s%s", "mpc", System.currentTimeMillis(), fileType);
        String savePath = "";
        // Any failure while reading the bytes or storing them is logged and rethrown as
        // BusinessRuntimeException with an upload-failed message.
        try {
            byte[] buf = file.getBytes();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(buf);
            objectStorageService.put(DocConstants.OSS_BUCKET_NAME, saveFileName, byteArrayInputStream);
            savePath = DocConstants.OOS_DOWNLOAD_FILE_URL + "/" + saveFileName;
        } catch (Exception e) {
            logger.error("上传失败", e);
            throw new BusinessRuntimeException("上传失败");
        }

        if (StringUtils.isBlank(savePath)) {
            throw new BusinessRuntimeException("上传失败");
        }

        Map<String, Object> result = new HashMap<>();
        result.put("url", savePath);
        return result;
    }

    /**
     * Cuts any path at the last '/' or '\\', then returns the text from the last dot onward. For
     * example, "C:\\docs\\a.tar.gz" gives ".gz", and "README" gives "".
     */
    public String getFileType(MultipartFile file) {
        if (StringUtils.isBlank(file.getOriginalFilename())) {
            throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(), "文件名称不能为空");
        }
        String originalFilename = file.getOriginalFilename();
        int separator = Math.max(originalFilename.lastIndexOf('/'), originalFilename.lastIndexOf('\\'));
        String name = originalFilename.substring(separator + 1);
        int begin = name.lastIndexOf(".");
        // 无扩展名
        if (begin < 0) {
            return "";
        }
        int last = name.length();
        return name.substring(begin, last);
    }
}
