/*
 * Stores and reads the table-to-table relation settings under /v1/table-relation. save goes to
 * tableRelationApi, while queryAll and queryByTable go to tableRelationQueryApi, and each returns
 * that service's response as is.
 */
package com.brasanor.yundt.cube.center.meta.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.ITableRelationApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.center.meta.api.query.ITableRelationQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The bean is registered under the explicit name TableRelationRest, with a capital T, so any
 * lookup by name must use that exact spelling.
 */
@RestController(value = "TableRelationRest")
@RequestMapping(value = "/v1/table-relation")
public class TableRelationRest implements ITableRelationApi, ITableRelationQueryApi {

    @Resource
    private ITableRelationApi tableRelationApi;
    @Resource
    private ITableRelationQueryApi tableRelationQueryApi;

    /**
     * 保存页面的表间关联关系
     *
     * @param tableRelationDto
     * @return
     */
    @Override
    public RestResponse<Void> save(@RequestBody TableRelationDto tableRelationDto) {
        return tableRelationApi.save(tableRelationDto);
    }

    /**
     * 查询所有表的关联关系配置
     *
     * @return
     */
    @Override
    public RestResponse<TableRelationDto> queryAll() {
        return tableRelationQueryApi.queryAll();
    }

    /**
     * 查询表的关联信息
     *
     * @param tableName
     * @return
     */
    @Override
    @Deprecated
    public RestResponse<TableRelationDto> queryByTable(@PathVariable("tableName") String tableName) {
        // Marked deprecated; it returns the same TableRelationDto type as queryAll, keyed by a
        // single table name taken from the path.
        return tableRelationQueryApi.queryByTable(tableName);
    }
}
