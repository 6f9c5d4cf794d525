/*
 * Exposes read access to tables: the list of tables, a table's columns, paged or id-only data
 * queries, and a data export. Most methods wrap the table service's result in a RestResponse.
 * exportData returns nothing and instead hands the service the current servlet request and
 * response, so any output is produced by the service.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ColumnRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.TableRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.ITableQueryApi;
import com.brasanor.yundt.cube.center.meta.biz.service.ITableService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TableQueryApiImpl implements ITableQueryApi {

    @Resource
    private ITableService tableService;
    /**
     * Proxies of the current request and response, which the client-facing API does not carry.
     */
    @Autowired
    private HttpServletRequest request;
    @Autowired
    private HttpServletResponse response;

    @Override
    public RestResponse<List<TableRespDto>> queryByList() {
        return new RestResponse(tableService.queryByList());
    }

    @Override
    public RestResponse<List<ColumnRespDto>> queryColumnByTable(String tableName) {
        return new RestResponse(tableService.queryColumnByTable(tableName));
    }

    @Override
    public RestResponse<PageInfo<Map<String, Object>>> queryDataByPage(DataQueryReqDto dataQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(tableService.queryDataByPage(dataQueryReqDto,pageNum,pageSize));
    }

    /**
     * Uses the same DataQueryReqDto as the paged query but takes no paging arguments, and returns
     * only Long ids.
     */
    @Override
    public RestResponse<List<Long>> queryDataIdByList(DataQueryReqDto dataQueryReqDto) {
        return new RestResponse<>(tableService.queryDataIdByList(dataQueryReqDto));
    }

    /**
     * Has no return value; the injected request and response fields are passed along so the
     * service works against the current call.
     */
    @Override
    public void exportData(DataExportReqDto dataExportReqDto) {
        tableService.exportData(dataExportReqDto, request, response);
    }
}
