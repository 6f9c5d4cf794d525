/*
 * Reads table relations for ITableRelationQueryApi through ITableRelationService, either all
 * relations or those for one table name.
 */
package com.brasanor.yundt.cube.meta.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.query.ITableRelationQueryApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.meta.service.ITableRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 查询实体关联关系实现类
 */
@Service
public class TableRelationQueryApiImpl implements ITableRelationQueryApi {
    @Resource
    private ITableRelationService tableRelationService;
    /**
     * 查询所有实体关系
     * @return
     */
    public RestResponse<TableRelationDto> queryAll() {
        return  new RestResponse<>(tableRelationService.queryAll());
    }

    /**
     * 根据表名查询实体关系
     * @param tableName
     * @return
     */
    public RestResponse<TableRelationDto> queryByTable(String tableName) {
        // Both methods are typed to return one TableRelationDto, not a list, so all matching
        // relations come back inside that single object.
        return new RestResponse<>(tableRelationService.queryByTable(tableName));
    }
}
