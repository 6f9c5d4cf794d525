/*
 * Stores table relations for ITableRelationApi: save hands the DTO to ITableRelationService and
 * returns RestResponse.VOID once the service returns.
 */
package com.brasanor.yundt.cube.meta.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.ITableRelationApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.meta.service.ITableRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 实体关联关系实现类
 */
@Service
public class TableRelationApiImpl implements ITableRelationApi {

    @Resource
    private ITableRelationService tableRelationService;

    /**
     * There is no validation here; the DTO reaches the service exactly as it arrived, and any
     * service exception propagates.
     */
    public RestResponse<Void> save(TableRelationDto tableRelationDto) {
        tableRelationService.save(tableRelationDto);
        return RestResponse.VOID;
    }
}
