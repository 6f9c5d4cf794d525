/*
 * Exposes upload-policy and file-upload endpoints, each wrapping the file service's map result as
 * the response payload; the class is marked deprecated.
 */
package com.brasanor.yundt.cube.center.data.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IFileApi;
import com.brasanor.yundt.cube.center.data.biz.service.IFileService;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 文件存储 API 实现
 * </p>
 *
 * 已弃用
 */
@Deprecated
@Service("fileApi")
public class FileApiImpl implements IFileApi {

    @Resource
    private IFileService fileService;

    @Override
    public RestResponse<Map<String, String>> uploadFilePolicy() {
        return new RestResponse<>(fileService.uploadFilePolicy());
    }

    @Override
    public RestResponse<Map<String, String>> uploadFilePolicyByGet() {
        // The GET variant calls the same uploadFilePolicy as the method above, so both return the
        // same kind of data.
        return new RestResponse<>(fileService.uploadFilePolicy());
    }

    @Override
    public RestResponse<Map<String, Object>> uploadFile(MultipartFile file) {
        // The multipart file is passed on as received, and the map the service builds becomes the
        // payload.
        return new RestResponse<>(fileService.uploadFile(file));
    }
}
