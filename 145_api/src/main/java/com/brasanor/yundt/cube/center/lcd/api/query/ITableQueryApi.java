/*
 * Declares a Feign client for the low-code table endpoints under /v1/table. These cover listing
 * tables, listing one table's columns, paged data queries, unpaged id queries and data export. The
 * two data queries share DataQueryReqDto as a validated JSON body: one returns pages of rows as
 * maps, the other returns only Long ids.
 */
package com.brasanor.yundt.cube.center.lcd.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.lcd.api.dto.response.ColumnRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.TableRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "低代码：数据表")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-lcd-api.query-ITableQueryApi", name = "${yundt.cube.center.lcd.api.name:yundt-cube-center-lcd}", path = "/v1/table", url = "${yundt.cube.center.lcd.api:}")
public interface ITableQueryApi {

    /**
     * The empty value maps the call to GET /v1/table itself, with no parameters.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询数据表", notes = "查询数据表")
    RestResponse<List<TableRespDto>> queryByList();


    /**
     * The tableName parameter is required by default, so it is always sent as a query parameter,
     * for example /v1/table/column?tableName=orders.
     */
    @GetMapping(value = "/column")
    @ApiOperation(value = "查询表所有字段", notes = "查询表所有字段")
    RestResponse<List<ColumnRespDto>> queryColumnByTable(@RequestParam(name = "tableName") String tableName);


    /**
     * When pageNum and pageSize are left null, the receiving Spring side falls back to 1 and 10. A
     * call with only a body therefore asks for the first ten rows, and each row comes back as a
     * Map keyed by String.
     */
    @PostMapping(value = "/data")
    @ApiOperation(value = "分页查询表数据（动态设置查询条件）", notes = "分页查询表数据（动态设置查询条件）")
    RestResponse<PageInfo<Map<String, Object>>> queryDataByPage(@Valid @RequestBody DataQueryReqDto reqDto,
                                                                @RequestParam(name = "pageNum", required = false,
                                                                        defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false,
                                                                        defaultValue = "10") Integer pageSize);

    /**
     * Takes the same validated request body as the paged query but returns every matching id as
     * one unpaged list of Longs.
     */
    @PostMapping(value = "/data/id")
    @ApiOperation(value = "查询表数据id（不分页）", notes = "查询表数据id（不分页）")
    RestResponse<List<Long>> queryDataIdByList(@Valid @RequestBody DataQueryReqDto reqDto);



    /**
     * Nothing is returned to the caller; the server writes the exported content into its own response.
     */
    @PostMapping(value = "/data/export")
    @ApiOperation(value = "导出表数据（含关联表）", notes = "导出表数据（含关联表）")
    void exportData(@Valid @RequestBody DataExportReqDto reqDto);

}
