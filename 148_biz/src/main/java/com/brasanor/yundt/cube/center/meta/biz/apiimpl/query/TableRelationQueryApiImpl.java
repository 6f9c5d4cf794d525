/*
 * Reads table relations through the injected relation service, for queryAll or for one table name,
 * each time wrapping the single TableRelationDto the service returns in a RestResponse.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.center.meta.api.query.ITableRelationQueryApi;
import com.brasanor.yundt.cube.center.meta.biz.service.ITableRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * TableRelation Query API实现
 * </p>
 *
 */
@Service
public class TableRelationQueryApiImpl implements ITableRelationQueryApi {

    @Resource
    private ITableRelationService tableRelationService;

    @Override
    public RestResponse<TableRelationDto> queryAll() {
        return new RestResponse<>(tableRelationService.queryAll());
    }

    /**
     * Keyed by table name as a String; the name is forwarded unchanged, with no trimming or checks
     * here.
     */
    @Override
    public RestResponse<TableRelationDto> queryByTable(String tableName) {
        return new RestResponse<>(tableRelationService.queryByTable(tableName));
    }
}
