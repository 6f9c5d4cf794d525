/*
 * Handles entity metadata operations by passing each one to IMetaService: adding, changing and
 * deleting entities, generating SQL for a list of entity ids, the controllable and calc-factor
 * pairs, and syncing metadata from Xzero. Each method makes exactly one service call and keeps no
 * state of its own. It returns either the shared RestResponse.VOID or the service's result wrapped
 * in a new RestResponse.
 */
package com.brasanor.yundt.cube.meta.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.IMetaApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.meta.dto.request.MetaFromXzeroDto;
import com.brasanor.yundt.cube.meta.service.IMetaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "metaApi")
public class MetaApiImpl implements IMetaApi {

    @Resource
    private IMetaService metaService;

    @Override
    public RestResponse<Void> addEntity(EntityDto entityDto) {
        // RestResponse.VOID is reached only after the service returns normally; if the service
        // throws, the return is skipped and the exception propagates.
        metaService.addEntity(entityDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyEntity(EntityDto entityDto) {
        metaService.modifyEntity(entityDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delEntity(Long entityId) {
        metaService.delEntity(entityId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<List<String>> generateSql(List<Long> entityIdList) {
        // The SQL strings are returned in the count and order the service gives; nothing here
        // filters them or matches them to the ids passed in.
        List<String> sqlList = metaService.sqlGenerator(entityIdList);
        return new RestResponse<>(sqlList);
    }

    /**
     * controllable and unControllable take an entity code, while calcFactor and unCalcFactor below
     * take a numeric id.
     */
    @Override
    public RestResponse<Void> controllable(String code) {
        metaService.controllable(code);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> unControllable(String code) {
        metaService.unControllable(code);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> calcFactor(Long id) {
        metaService.calcFactor(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> unCalcFactor(Long id) {
        metaService.unCalcFactor(id);
        return RestResponse.VOID;
    }
    
    @Override
    public RestResponse<Void> syncMetaJsonFromXzero(MetaFromXzeroDto metaFromXzeroDto) {
    	metaService.syncMetaJsonFromXzero(metaFromXzeroDto);
    	return RestResponse.VOID;
    }
}
