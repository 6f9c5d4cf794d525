package com.brasanor.yundt.cube.center.meta.api;

import com.brasanor.yundt.cube.center.meta.api.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.JavaFileDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.MetaFileDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * Empty url means lookup by service name; contextId keeps this client apart from others sharing
 * that name. Methods return void; the server writes the file into its own response.
 */
@Api(tags = "元数据：文件下载API")
@FeignClient(name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}",
		path = "/v1/file/download",
		url="${yundt.cube.center.meta.api:}", contextId = "com-brasanor-yundt-cube-center-meta-api-FileDownloadApi")
public interface FileDownloadApi {

	/**
	 * java文件下载，zip压缩格式
	 * @param javaFileDto
	 */
	@GetMapping(value = "/java")
	@ApiOperation(value = "java文件下载：zip压缩格式", notes = "java文件下载：zip压缩格式")
	void java(@SpringQueryMap JavaFileDto javaFileDto);


	/**
	 * DTO fields travel as query parameters; the download is an sql file.
	 */
	@GetMapping(value = "/ddl")
	@ApiOperation(value = "ddl文件下载：sql格式", notes = "ddl文件下载")
	void ddl(@SpringQueryMap DataDefinitionLanguageFileDto ddlFileDto);

	/**
	 * DTO fields travel as query parameters; the download is a json file.
	 */
	@GetMapping(value = "/meta")
	@ApiOperation(value = "元数据文件下载:json格式", notes = "元数据文件下载")
	void meta(@SpringQueryMap MetaFileDto metaFileDto);
}
