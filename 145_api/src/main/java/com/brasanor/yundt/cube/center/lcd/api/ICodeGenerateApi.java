/*
 * Feign client for the code generation endpoints under /v1/code-generate. generate posts a JSON
 * request and gets the result back wrapped in RestResponse. generateDdl instead sends a GET, with
 * the request fields carried as query parameters.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.CodeGenerateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataDefinitionLanguageFileDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.response.CodeGenerateRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * DDL生成 服务
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-ICodeGenerateApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/code-generate", url = "${yundt.cube.center.lcd.api:}")
@Api(tags = "低代码：代码生成")
public interface ICodeGenerateApi {

    /**
     * An empty mapping value targets the base path itself, so this posts to /v1/code-generate.
     */
    @PostMapping(value = {""})
    @ApiOperation(value = "代码生成", notes = "代码生成")
    RestResponse<CodeGenerateRespDto> generate(@RequestBody CodeGenerateReqDto reqDto);

    @GetMapping(value = {"/ddl"})
    @ApiOperation(value = "DDL生成", notes = "DDL生成")
    void generateDdl(@SpringQueryMap DataDefinitionLanguageFileDto reqDto);
}
