/*
 * Declares a Feign client for reading table relation definitions under /v1/table-relation. It
 * offers one call for all definitions and a deprecated call for a single table. Both return one
 * TableRelationDto wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.lcd.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.TableRelationDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "低代码：表关系定义")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api-query-ITableRelationQueryApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/table-relation", url = "${yundt.cube.center.lcd.api:}")
public interface ITableRelationQueryApi {

    /**
     * Maps to GET /v1/table-relation and returns a single TableRelationDto rather than a list.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询所有表关系定义", notes = "查询所有表关系定义")
    RestResponse<TableRelationDto> queryAll();

    /**
     * The table name becomes a path segment, so tableName orders becomes GET
     * /v1/table-relation/tableName/orders.
     */
    @Deprecated
    @GetMapping(value = "/tableName/{tableName}")
    @ApiOperation(value = "获取表关系定义", notes = "获取表关系定义")
    RestResponse<TableRelationDto> queryByTable(@PathVariable(value = "tableName") String tableName);
}
