/*
 * Declares a Feign client for the table endpoints under /v1/table: listing tables, listing a
 * table's columns, and querying or exporting row data. Row queries send a validated
 * DataQueryReqDto as a POST body rather than as query parameters. Paged rows come back as maps
 * from column name to value, because the columns differ from table to table.
 */
package com.brasanor.yundt.cube.center.meta.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ColumnRespDto;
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

/**
 * 表查询服务
 */
@Api(tags = "元数据：数据表")
@FeignClient(contextId = "com.brasanor.yundt.cube.center.meta.api.query-ITableQueryApi", name = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", path = "/v1/table", url = "${yundt.cube.center.meta.api:}")
public interface ITableQueryApi {

    /**
     * Takes no filter or paging, so the whole list comes back in one response.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "查询数据表", notes = "查询数据表")
    public RestResponse<List<TableRespDto>> queryByList();

    /**
     * tableName is a required query parameter, because required defaults to true on RequestParam.
     */
    @GetMapping(value = "/column")
    @ApiOperation(value = "查询表所有字段", notes = "查询表所有字段")
    public RestResponse<List<ColumnRespDto>> queryColumnByTable(@RequestParam(name = "tableName") String tableName);

    /**
     * Uses POST so the dynamic conditions travel in the body. Valid asks for bean validation of
     * that body, while paging stays in the query string; for example, pageNum=2 with pageSize=10
     * asks for rows 11 to 20.
     */
    @PostMapping(value = "/data")
    @ApiOperation(value = "分页查询表数据（动态设置查询条件）", notes = "分页查询表数据（动态设置查询条件）")
    public RestResponse<PageInfo<Map<String, Object>>> queryDataByPage(@Valid @RequestBody DataQueryReqDto dataQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue="1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue="10") Integer pageSize);

    /**
     * Takes the same body as queryDataByPage but has no paging, and returns only the ids of the
     * matching rows.
     */
    @PostMapping(value = "/data/id")
    @ApiOperation(value = "查询表数据id（不分页）", notes = "查询表数据id（不分页）")
    public RestResponse<List<Long>> queryDataIdByList(@Valid @RequestBody DataQueryReqDto dataQueryReqDto);

    /**
     * Nothing is returned; the server writes the export into its own response rather than
     * wrapping it in RestResponse.
     */
    @PostMapping(value = "/data/export")
    @ApiOperation(value = "导出表数据（含关联表）", notes = "导出表数据（含关联表）")
    public void exportData(@Valid @RequestBody DataExportReqDto dataExportReqDto);
}
