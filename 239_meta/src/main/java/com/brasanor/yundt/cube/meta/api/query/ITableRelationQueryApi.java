package com.brasanor.yundt.cube.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 表关系维护 api
 *
 */
@Api(tags = "元数据：表关系定义")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com-brasanor-yundt-cube-center-meta-api-query-ITableRelationQueryApi", path = "/v1/table-relation", url = "${yundt.cube.center.meta.api:}")
public interface ITableRelationQueryApi {

    /**
     * 查询所有表关系定义
     *
     * @return RestResponse<TableRelationDto>
     */
    @GetMapping("")
    @ApiOperation(value = "查询所有表关系定义", notes = "查询所有表关系定义")
    RestResponse<TableRelationDto> queryAll();

    /**
     * 获取表关系定义
     *
     * @param tableName 表名
     * @return RestResponse<TableRelationDto>
     */
    @Deprecated
    @GetMapping("/tableName/{tableName}")
    @ApiOperation(value = "获取表关系定义", notes = "获取表关系定义")
    RestResponse<TableRelationDto> queryByTable(@PathVariable(value = "tableName") String tableName);

}
