/*
 * Provides the read side of the metadata API: paged listings and single lookups for domains,
 * entities, forms, apps, modules and source attributes. Every method forwards its arguments
 * unchanged to the injected metadata service and wraps whatever it returns in a RestResponse, so
 * paging, filtering and not-found handling all happen in the service. The paged methods take the
 * filter object followed by pageNum and pageSize, and return the service's PageInfo as the
 * payload.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IMetaQueryApi;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "metaQueryApi")
public class MetaQueryApiImpl implements IMetaQueryApi {
    /**
     * This is the same service type the write-side metadata API and the entity query API use, and
     * this class adds no caching or state over it.
     */
    @Resource
    private IMetaService metaService;

    @Override
    public RestResponse<PageInfo<DomainDto>> queryDomainByPage(DomainDto domainDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.queryDomainByPage(domainDto, pageNum, pageSize));
    }

    /**
     * Takes pageNum and pageSize as direct arguments, whereas the entity query API pulls them out
     * of a single query DTO before calling this same service method.
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntityByPage(EntityDto entityDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.queryEntityByPage(entityDto, pageNum, pageSize));
    }

    /**
     * Filters with a dedicated controlled-entity request type instead of EntityDto, yet still
     * yields EntityDto rows.
     */
    @Override
    public RestResponse<PageInfo<EntityDto>> queryControlledEntityByPage(EntityControlledReqDto entityControlledReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.queryControlledEntityByPage(entityControlledReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<EntityDto> queryEntityById(Long entityId) {
        return new RestResponse<>(metaService.queryEntityById(entityId));
    }

    /**
     * Looks up by the String code rather than by the Long id that queryEntityById uses.
     */
    @Override
    public RestResponse<EntityDto> queryEntityByCode(String entityCode) {
        return new RestResponse<>(metaService.queryEntityByCode(entityCode));
    }

    @Override
    public RestResponse<FormDto> getForm(Long formId) {
        return new RestResponse<>(metaService.getForm(formId));
    }

    @Override
    public RestResponse<PageInfo<FormDto>> queryFormByPage(FormDto formDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.queryFormByPage(formDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<AppRespDto> queryAppById(Long id) {
        return new RestResponse<>(metaService.queryAppById(id));
    }

    @Override
    public RestResponse<PageInfo<AppRespDto>> queryAppByPage(AppQueryReqDto appQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.queryAppByPage(appQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ModuleRespDto> queryModuleById(Long id) {
        return new RestResponse<>(metaService.queryModuleById(id));
    }

    @Override
    public RestResponse<PageInfo<ModuleRespDto>> queryModuleByPage(ModuleQueryReqDto moduleQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.queryModuleByPage(moduleQueryReqDto, pageNum, pageSize));
    }

    /**
     * Request and response use separate source attribute DTO types, with pageNum and pageSize
     * passed straight through.
     */
    @Override
    public RestResponse<PageInfo<SourceAttrRespDto>> querySourceAttr(SourceAttrReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(metaService.querySourceAttr(reqDto, pageNum, pageSize));
    }

}
