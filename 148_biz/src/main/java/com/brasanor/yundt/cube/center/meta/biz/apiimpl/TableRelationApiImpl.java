/*
 * Forwards save requests for table relations to the injected relation service and returns the
 * shared RestResponse.VOID once the service call completes.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.ITableRelationApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.TableRelationDto;
import com.brasanor.yundt.cube.center.meta.biz.service.ITableRelationService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * TableRelation API实现
 * </p>
 */
@Service
public class TableRelationApiImpl implements ITableRelationApi {

    @Resource
    private ITableRelationService tableRelationService;

    /**
     * The DTO is passed on unchanged; no validation or mapping happens at this layer.
     */
    @Override
    public RestResponse<Void> save(TableRelationDto tableRelationDto) {
        tableRelationService.save(tableRelationDto);
        return RestResponse.VOID;
    }

}
