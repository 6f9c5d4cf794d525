package com.brasanor.yundt.cube.meta.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ColumnRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.TableRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * table相关操作
 *
 */
public interface ITableService {

    /**
     * 查询表列表
     *
     * @return
     */
    List<TableRespDto> queryByList();

    /**
     * 查询表列信息
     *
     * @param tableName
     * @return
     */
    List<ColumnRespDto> queryColumnByTable(String tableName);

    /**
     * 分页查询表数据
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<Map<String, Object>> queryDataByPage(DataQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询表数据Id列表
     *
     * @param reqDto
     * @return
     */
    List<Long> queryDataIdByList(DataQueryReqDto reqDto);

    /**
     * 表数据导出
     *
     * @param reqDto
     * @param request
     * @param response
     */
    void exportData(DataExportReqDto reqDto, HttpServletRequest request, HttpServletResponse response);
}
