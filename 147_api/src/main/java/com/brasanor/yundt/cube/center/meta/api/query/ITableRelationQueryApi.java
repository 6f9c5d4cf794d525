/*
 * Declares a Feign client that reads table relation definitions from the metadata service over
 * HTTP GET, with each result wrapped in a RestResponse. Callers use an injected proxy, and each
 * method maps to a path under /v1/table-relation.
 */
package com.brasanor.yundt.cube.center.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * The service name falls back to yundt-cube-center-meta when its property is unset. The empty url
 * default means requests are addressed by that service name rather than by a fixed host.
 */
@Api(tags = "元数据：表关系定义")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-meta-api-query-ITableRelationQueryApi", name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", path = "/v1/table-relation", url = "${yundt.cube.center.meta.api:}")
public interface ITableRelationQueryApi {

    /**
     * 查询所有表关系
     */
    @ApiOperation(value = "查询所有表关系定义", notes = "查询所有表关系定义")
    @GetMapping("")
    RestResponse<TableRelationDto> queryAll();

    /**
     * 获取表关系
     */
    @Deprecated
    @ApiOperation(value = "获取表关系定义", notes = "获取表关系定义")
    @GetMapping("/tableName/{tableName}")
    RestResponse<TableRelationDto> queryByTable(@PathVariable(value = "tableName") String tableName);
}
