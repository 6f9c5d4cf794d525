/*
 * Feign client for file handling under /v1/file: it fetches upload signature data as a string map,
 * or sends one file as multipart and gets back a map of results.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@Api(tags = {"基础数据中心：OSS服务"})
@FeignClient(name = "${yundt.cube.center.data.name:yundt-cube-center-data}", url = "${yundt.cube.center.data.api:}", contextId = "com-brasanor-yundt-cube-center-data-api-IFileApi", path = "/v1/file")
public interface IFileApi {

    @ApiOperation(value = "获取oss签名", notes = "获取oss签名")
    @PostMapping("/upload/policy")
    @Deprecated
    RestResponse<Map<String, String>> uploadFilePolicy();

    @ApiOperation(value = "获取oss签名", notes = "获取oss签名")
    @GetMapping("/upload/policy")
    RestResponse<Map<String, String>> uploadFilePolicyByGet();

    @ApiOperation(value = "上传文件", notes = "上传文件")
    @PostMapping(value = "/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    RestResponse<Map<String, Object>> uploadFile(@RequestPart(value = "file") MultipartFile file);
}
