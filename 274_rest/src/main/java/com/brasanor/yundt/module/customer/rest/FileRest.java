/*
 * Exposes a single upload operation at /v1/file/upload. It forwards a JSON UploadFileReqDto to
 * IFileService and wraps the returned string in a RestResponse.
 */
package com.brasanor.yundt.module.customer.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.customer.api.IFileService;
import com.brasanor.yundt.module.customer.api.dto.request.UploadFileReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "客商组件：OSS服务")
@RestController
@RequestMapping(value = "/v1/file")
public class FileRest {
    private static final Logger logger = LoggerFactory.getLogger(FileRest.class);

    @Resource
    private IFileService fileService;

    @PostMapping(value = "/upload", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "上传文件", notes = "上传文件")
    RestResponse<String> uploadFile(@RequestBody UploadFileReqDto reqDto) {
        // The upload arrives as a JSON request body, not a multipart form; the service's String
        // result becomes the payload.
        return new RestResponse<>(fileService.uploadFile(reqDto));
    }
}
