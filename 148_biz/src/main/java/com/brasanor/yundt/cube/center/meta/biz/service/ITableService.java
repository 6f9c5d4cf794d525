/*
 * Contract for browsing database tables in a generic way: list tables, list one table's columns,
 * page row data as string-keyed maps, and export data. Paged results come back in a PageHelper
 * PageInfo.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ColumnRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.TableRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface ITableService {

    /**
     * 查询表信息
     *
     * @return
     */
    List<TableRespDto> queryByList();

    /**
     * 表字段查询
     * @param tableName - 表名
     * @return
     */
    List<ColumnRespDto> queryColumnByTable(String tableName);

    /**
     * 数据查询
     *
     * @param dataQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Map<String, Object>> queryDataByPage(DataQueryReqDto dataQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * Takes the same DataQueryReqDto as the paged query but has no paging arguments, and returns
     * only Long ids.
     */
    List<Long> queryDataIdByList(DataQueryReqDto dataQueryReqDto);

    /**
     * Export writes to the servlet response, so it returns nothing; its request and response come
     * in the opposite order from IFileDownloadService.process.
     */
    void exportData(DataExportReqDto dataExportReqDto, HttpServletRequest request, HttpServletResponse response);

}
