/*
 * Serves entity metadata queries through IMetaService. It offers a paged entity list, a paged list
 * filtered by an EntityControlledReqDto, a single lookup by id or by code, and a paged
 * source-attribute search. Every method forwards its arguments unchanged to the matching service
 * method and wraps the result in a new RestResponse; paging numbers are never checked here.
 */
package com.brasanor.yundt.cube.meta.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.meta.api.query.IMetaQueryApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.brasanor.yundt.cube.meta.service.IMetaService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 查询实体接口
 */
@Service(value = "metaQueryApi")
public class MetaQueryApiImpl implements IMetaQueryApi {

    @Resource
    private IMetaService metaService;

    /**
     * 分页查询实体列表
     * @param entityDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntityByPage(EntityDto entityDto, Integer pageNum, Integer pageSize) {
        // This makes the same service call as EntityQueryApiImpl.queryEntity, but here the caller
        // gives the EntityDto filter and the paging numbers directly instead of in one combined
        // query DTO.
        return new RestResponse<>(metaService.queryEntityByPage(entityDto,pageNum,pageSize));
    }

    /**
     * 查询可控实体列表
     * @param entityControlledReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryControlledEntityByPage(EntityControlledReqDto entityControlledReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.queryControlledEntityByPage(entityControlledReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<EntityDto> queryEntityById(Long entityId) {
        // Whatever the service returns, including null, is wrapped as it is; there is no not-found
        // handling in this method.
        return new RestResponse<>(metaService.queryEntityById(entityId));
    }

    @Override
    public RestResponse<EntityDto> queryEntityByCode(String entityCode) {
        // This looks up by code instead of id; any handling of a missing or repeated code happens
        // in the service, not here.
        return new RestResponse<>(metaService.queryEntityByCode(entityCode));
    }

    @Override
    public RestResponse<PageInfo<SourceAttrRespDto>> querySourceAttr(SourceAttrReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.querySourceAttr(reqDto,pageNum,pageSize));
    }
}
