/*
 * Deprecated controller under /v1/file that forwards upload-policy and file-upload requests to the
 * fileApi bean. It adds no logic of its own: each method returns the delegate's map result
 * unchanged.
 */
package com.brasanor.yundt.cube.center.data.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.IFileApi;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@Deprecated
@RestController
@RequestMapping(value = "/v1/file")
public class FileRest implements IFileApi {

    /**
     * Injected by name because this controller also implements IFileApi.
     */
    @Resource(name = "fileApi")
    private IFileApi fileApi;

    @Override
    public RestResponse<Map<String, String>> uploadFilePolicy() {
        return fileApi.uploadFilePolicy();
    }

    @Override
    public RestResponse<Map<String, String>> uploadFilePolicyByGet() {
        return fileApi.uploadFilePolicyByGet();
    }

    @Override
    public RestResponse<Map<String, Object>> uploadFile(@RequestParam("file") MultipartFile file) {
        // The upload must be a multipart part named "file"; the MultipartFile is handed over as
        // is.
        return fileApi.uploadFile(file);
    }
}
