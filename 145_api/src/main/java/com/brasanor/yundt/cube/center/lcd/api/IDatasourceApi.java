/*
 * Feign client for adding, modifying, removing and connection-checking data sources under
 * /v1/datasource. Unlike the other lcd clients, it reads its service name and url from properties
 * keyed yundt.cube.center.lcd_api. The default service name is the same, yundt-cube-center-lcd.
 * Add and modify share the base path and differ only by HTTP method.
 */
package com.brasanor.yundt.cube.center.lcd.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.DatasourceAddReqDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.DatasourceCheckReqDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.DatasourceModifyReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 数据源服务
 *
 */
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-IDatasourceApi", name = "${yundt.cube.center.lcd_api.name:yundt-cube-center-lcd}", url = "${yundt.cube.center.lcd_api:}", path = "/v1/datasource")
@Api(tags = "低代码：数据源服务")
public interface IDatasourceApi {

    /**
     * An empty mapping value posts to /v1/datasource itself and returns a Long inside
     * RestResponse.
     */
    @PostMapping(value = {""})
    @ApiOperation(value = "新增", notes = "新增")
    RestResponse<Long> addDatasource(@RequestBody DatasourceAddReqDto reqDto);

    @PutMapping(value = {""})
    @ApiOperation(value = "修改", notes = "修改")
    RestResponse<Void> modifyDatasource(@RequestBody DatasourceModifyReqDto reqDto);

    /**
     * The ids string is placed unchanged into a single path segment after /v1/datasource/, and the
     * server decides how to parse it.
     */
    @DeleteMapping(value = {"{ids}"})
    @ApiOperation(value = "删除", notes = "删除")
    RestResponse<Void> removeDatasource(@PathVariable(name = "ids") String ids);

    /**
     * Posts the connection details as JSON to /v1/datasource/check and returns the server's String
     * answer inside RestResponse.
     */
    @PostMapping(value = {"/check"})
    @ApiOperation(value = "检查数据源连接信息", notes = "检查数据源连接信息")
    RestResponse<String> check(@RequestBody DatasourceCheckReqDto datasourceCheckReqDto);
}
