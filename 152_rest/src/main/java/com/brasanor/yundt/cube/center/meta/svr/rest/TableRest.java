/*
 * Exposes table metadata and row data under /v1/table: the table list, the columns of one table,
 * paged row queries, id-only queries and data export. Every method shown here, export included,
 * forwards its arguments unchanged to tableQueryApi. Row data comes back as untyped maps, so
 * callers read values by key and not through a fixed DTO.
 */
package com.brasanor.yundt.cube.center.meta.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.ITableApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ColumnRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.TableRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.ITableQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController(value = "tableRest")
@RequestMapping(value = "/v1/table")
public class TableRest implements ITableApi, ITableQueryApi {

    @Resource
    private ITableApi tableApi;
    @Resource
    private ITableQueryApi tableQueryApi;

    /**
     * 导出数据
     *
     * @param dataExportReqDto 导出请求
     */
    @Override
    public void exportData(@Valid @RequestBody DataExportReqDto dataExportReqDto) {
        // Returns void, so no RestResponse wraps the export. @Valid runs bean validation first,
        // and a failing DataExportReqDto stops the call before the service.
        tableQueryApi.exportData(dataExportReqDto);
    }

    /**
     * 查询表集合
     *
     * @return
     */
    @Override
    public RestResponse<List<TableRespDto>> queryByList() {
        return tableQueryApi.queryByList();
    }

    /**
     * 根据表名查询列数据
     *
     * @param tableName 数据库中的表名
     * @return 列对象字段
     */
    @Override
    public RestResponse<List<ColumnRespDto>> queryColumnByTable(@RequestParam(name = "tableName") String tableName) {
        // tableName is a required query parameter, so leaving it out fails binding and no service
        // call is made.
        return tableQueryApi.queryColumnByTable(tableName);
    }

    /**
     * 查询数据
     *
     * @param dataQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<Map<String, Object>>> queryDataByPage(@Valid @RequestBody DataQueryReqDto dataQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Filters travel in the validated JSON body, while pageNum and pageSize stay in the query
        // string with defaults of 1 and 10.
        return tableQueryApi.queryDataByPage(dataQueryReqDto, pageNum, pageSize);
    }

    /**
     * 查询符合要求的主键id集合
     *
     * @param dataQueryReqDto
     * @return
     */
    @Override
    public RestResponse<List<Long>> queryDataIdByList(@Valid @RequestBody DataQueryReqDto dataQueryReqDto) {
        // Takes the same validated DataQueryReqDto as queryDataByPage but returns only a list of
        // Long ids, with no paging arguments.
        return tableQueryApi.queryDataIdByList(dataQueryReqDto);
    }

}
