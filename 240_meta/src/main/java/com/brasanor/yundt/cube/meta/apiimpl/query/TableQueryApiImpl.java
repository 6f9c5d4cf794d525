package com.brasanor.yundt.cube.meta.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.query.ITableQueryApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataExportReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DataQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ColumnRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.TableRespDto;
import com.brasanor.yundt.cube.meta.service.ITableService;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description 表查询接口 实现类
 */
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

    /**
     * 表名 集合
     * @return 集合
     */
    public RestResponse<List<TableRespDto>> queryByList() {
        // Takes no filter or paging, so every table the service lists is returned at once.
        return new RestResponse<>(tableService.queryByList());
    }

    /**
     * 字段 集合
     * @param tableName 表名
     * @return 字段集合
     */
    public RestResponse<List<ColumnRespDto>> queryColumnByTable(String tableName) {
        // The table name reaches the service unchecked.
        return new RestResponse<>(tableService.queryColumnByTable(tableName));
    }

    /**
     * 查询表 数据 集合 by page
     * @param dataQueryReqDto 请求dto
     * @param pageNum 页数
     * @param pageSize 每页个数
     * @return page
     */
    public RestResponse<PageInfo<Map<String, Object>>> queryDataByPage(DataQueryReqDto dataQueryReqDto, Integer pageNum, Integer pageSize) {
        // Each row is a generic String-to-Object map rather than a typed DTO.
        return new RestResponse<>(tableService.queryDataByPage(dataQueryReqDto,pageNum,pageSize));
    }

    /**
     * 查询表 数据 id集合 by list
     * @param dataQueryReqDto 请求dto
     * @return id 集合
     */
    public RestResponse<List<Long>> queryDataIdByList(DataQueryReqDto dataQueryReqDto) {
        // Returns ids only, with no paging, so the list size depends only on the filter.
        return new RestResponse<>(tableService.queryDataIdByList(dataQueryReqDto));
    }

    /**
     * 导出表数据
     * @param dataExportReqDto
     */
    public void exportData(DataExportReqDto dataExportReqDto) {
        // The export goes through the current servlet response, so this method returns nothing;
        // the request is forwarded too.
        tableService.exportData(dataExportReqDto,request,response);
    }
    
}
