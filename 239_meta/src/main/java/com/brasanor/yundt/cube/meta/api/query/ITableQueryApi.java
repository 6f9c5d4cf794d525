package com.brasanor.yundt.cube.meta.api.query;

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
 * 数据库表查询
 *
 */
@Api(tags = "元数据：数据表")
@FeignClient(value = "${yundt.cube.center.meta.api.name:yundt-cube-center-meta}", contextId = "com.brasanor.yundt.cube.center.meta.api.query-ITableQueryApi", path = "/v1/table", url = "${yundt.cube.center.meta.api:}")
public interface ITableQueryApi {

    /**
     * 查询数据表
     *
     * @return RestResponse<List < TableRespDto>>
     */
    @GetMapping("")
    @ApiOperation(value = "查询数据表", notes = "查询数据表")
    RestResponse<List<TableRespDto>> queryByList();

    /**
     * 查询表的字段信息
     *
     * @param tableName 表名
     * @return RestResponse<List < ColumnRespDto>>
     */
    @GetMapping("/column")
    @ApiOperation(value = "查询表所有字段", notes = "查询表所有字段")
    RestResponse<List<ColumnRespDto>> queryColumnByTable(@RequestParam(name = "tableName") String tableName);

    /**
     * 分页查询表数据（动态设置查询条件）
     *
     * @param dataQueryReqDto 查询表数据请求体
     * @param pageNum         页数
     * @param pageSize        每页数量
     * @return RestResponse<PageInfo < Map < String, Object>>>
     */
    @PostMapping("/data")
    @ApiOperation(value = "分页查询表数据（动态设置查询条件）", notes = "分页查询表数据（动态设置查询条件）")
    RestResponse<PageInfo<Map<String, Object>>> queryDataByPage(@Valid @RequestBody DataQueryReqDto dataQueryReqDto,
                                                                @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查询表数据id（不分页）
     *
     * @param dataQueryReqDto 查询表数据请求体
     * @return RestResponse<List < Long>>
     */
    @PostMapping("/data/id")
    @ApiOperation(value = "查询表数据id（不分页）", notes = "查询表数据id（不分页）")
    RestResponse<List<Long>> queryDataIdByList(@Valid @RequestBody DataQueryReqDto dataQueryReqDto);

    /**
     * 导出表数据（含关联表）
     *
     * @param dataExportReqDto 导出表数据请求体
     */
    @PostMapping("/data/export")
    @ApiOperation(value = "导出表数据（含关联表）", notes = "导出表数据（含关联表）")
    void exportData(@Valid @RequestBody DataExportReqDto dataExportReqDto);
}
