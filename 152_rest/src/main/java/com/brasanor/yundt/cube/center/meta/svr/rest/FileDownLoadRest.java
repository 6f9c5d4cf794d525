/*
 * Serves three download endpoints under /v1/file/download: Java sources, database DDL scripts and
 * metadata. Each method passes its request DTO, the current servlet response and the current
 * request to its own download service. The method itself returns nothing, so whatever the client
 * receives depends on what that service does with the response. The controller keeps no
 * per-request state of its own; the injected request and response are the only shared fields.
 */
package com.brasanor.yundt.cube.center.meta.svr.rest;

import com.brasanor.yundt.cube.center.meta.api.FileDownloadApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.MetaFileDto;
import com.brasanor.yundt.cube.center.meta.biz.service.impl.DataDefinitionLanguageFileDownloadServiceImpl;
import com.brasanor.yundt.cube.center.meta.biz.service.impl.JavaFileDownloadServiceImpl;
import com.brasanor.yundt.cube.center.meta.biz.service.impl.MetaFileDownloadServiceImpl;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController(value = "fileDownLoadRest")
@RequestMapping(value = "/v1/file/download")
public class FileDownLoadRest implements FileDownloadApi {

    @Autowired
    private DataDefinitionLanguageFileDownloadServiceImpl dataDefinitionLanguageFileDownloadService;
    @Autowired
    private JavaFileDownloadServiceImpl javaFileDownloadService;
    @Autowired
    private MetaFileDownloadServiceImpl metaFileDownloadService;
    /**
     * Proxies of the current request and response, which the client-facing API does not carry.
     */
    @Autowired
    private HttpServletResponse response;
    /**
     * Like the response, this is resolved per call to the request being handled, so one controller
     * instance can serve concurrent downloads without mixing them up.
     */
    @Autowired
    private HttpServletRequest request;

    /**
     * 下载java文件
     *
     * @param javaFileDto
     */
    public void java(@SpringQueryMap JavaFileDto javaFileDto) {
        javaFileDownloadService.process(javaFileDto, response, request);
    }

    /**
     * 下载数据库脚本
     *
     * @param dataDefinitionLanguageFileDto
     */
    public void ddl(@SpringQueryMap DataDefinitionLanguageFileDto dataDefinitionLanguageFileDto) {
        dataDefinitionLanguageFileDownloadService.process(dataDefinitionLanguageFileDto, response, request);
    }

    /**
     * 下载元数据
     *
     * @param metaFileDto
     */
    public void meta(MetaFileDto metaFileDto) {
        // Unlike java and ddl, this parameter carries no @SpringQueryMap, an annotation that only
        // changes how Feign clients of the shared API encode the object.
        metaFileDownloadService.process(metaFileDto, response, request);
    }
}
