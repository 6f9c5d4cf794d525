/*
 * Declares a Feign client for three GET download endpoints of the low-code service: Java sources
 * as a zip, DDL as SQL and metadata as JSON. Each method flattens its request DTO into query
 * parameters through @SpringQueryMap and returns void, so the caller receives nothing back from
 * the call itself.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.yundt.cube.center.meta.api.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.MetaFileDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * The url placeholder defaults to empty, and then Feign resolves the host by service name, which
 * defaults to yundt-cube-center-lcd. The path prefix is joined to each mapping, so java() requests
 * /v1/file/download/java.
 */
@Api(tags = "低代码：文件下载")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-FileDownloadApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/file/download", url = "${yundt.cube.center.lcd.api:}")
public interface FileDownloadApi {

    /**
     * java文件下载：zip压缩格式
     *
     * @param javaFileDto
     */
    @GetMapping("/java")
    @ApiOperation(value = "java文件下载：zip压缩格式", notes = "java文件下载：zip压缩格式")
    void java(@SpringQueryMap JavaFileDto javaFileDto);

    /**
     * ddl文件下载：sql格式
     *
     * @param dataDefinitionLanguageFileDto
     */
    @GetMapping("/ddl")
    @ApiOperation(value = "ddl文件下载：sql格式", notes = "ddl文件下载")
    void ddl(@SpringQueryMap DataDefinitionLanguageFileDto dataDefinitionLanguageFileDto);

    /**
     * 元数据文件下载:json格式
     *
     * @param metaFileDto
     */
    @GetMapping("/meta")
    @ApiOperation(value = "元数据文件下载:json格式", notes = "元数据文件下载")
    void meta(@SpringQueryMap MetaFileDto metaFileDto);

}
