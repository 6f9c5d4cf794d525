/*
 * Acts as the write side for metadata: domains, entities, forms, apps and modules, plus the
 * controllability and calculation-factor flags. Each method hands its argument unchanged to the
 * one injected metadata service and adapts the result to a RestResponse. Void operations return
 * the shared RestResponse.VOID instance after the service call finishes, so any exception from the
 * service reaches the caller rather than being folded into the response. Only generateSql,
 * createApp and createModule carry a payload back.
 */
package com.brasanor.yundt.cube.center.meta.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IMetaApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormConditionDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleModifyReqDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 元数据API实现
 * </p>
 *
 */
@Service(value = "metaApi")
public class MetaApiImpl implements IMetaApi {

    /**
     * Every operation delegates here, and the bean holds no state of its own, so calls on this
     * class need no particular order.
     */
    @Resource
    private IMetaService metaService;

    @Override
    public RestResponse<Void> addDomain(DomainDto domainDto) {
        metaService.addDomain(domainDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> modifyDomain(DomainDto domainDto) {
        metaService.modifyDomain(domainDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delDomain(Long domainId) {
        metaService.delDomain(domainId);
        return RestResponse.VOID;
    }

    public RestResponse<Void> addEntity(EntityDto entityDto) {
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
    public RestResponse<Void> modifyForm(FormDto formDto) {
        metaService.modifyForm(formDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addForm(FormDto formDto) {
        metaService.addForm(formDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delForm(Long formId) {
        metaService.delForm(formId);
        return RestResponse.VOID;
    }

    /**
     * The condition DTO is forwarded whole; which forms are touched, and how, is decided entirely
     * inside the service.
     */
    @Override
    public RestResponse<Void> processFormByCondition(FormConditionDto formConditionDto) {
        metaService.processFormByCondition(formConditionDto);
        return RestResponse.VOID;
    }

    /**
     * Exposed as generateSql but backed by the service's sqlGenerator; the list of statements it
     * returns is wrapped as-is, with no filtering or joining here.
     */
    @Override
    public RestResponse<List<String>> generateSql(List<Long> entityIdList) {
        List<String> sqlList = metaService.sqlGenerator(entityIdList);
        return new RestResponse<List<String>>(sqlList);
    }

    /**
     * Returns the Long the service produces for the new app, wrapped in a response, unlike the
     * modify and remove calls.
     */
    @Override
    public RestResponse<Long> createApp(AppCreateReqDto appCreateReqDto) {
        return new RestResponse<>(metaService.createApp(appCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyApp(AppModifyReqDto appModifyReqDto) {
        metaService.modifyApp(appModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeApp(Long id) {
        metaService.removeApp(id);
        return RestResponse.VOID;
    }

    /**
     * Like createApp, this passes the service's Long result for the new module back to the caller.
     */
    @Override
    public RestResponse<Long> createModule(ModuleCreateReqDto moduleCreateReqDto) {
        return new RestResponse<>(metaService.createModule(moduleCreateReqDto));
    }

    @Override
    public RestResponse<Void> modifyModule(ModuleModifyReqDto moduleModifyReqDto) {
        metaService.modifyModule(moduleModifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeModule(Long id) {
        metaService.removeModule(id);
        return RestResponse.VOID;
    }

    /**
     * Takes a String code rather than an id, unlike the calculation-factor toggles; controllable
     * and unControllable forward to opposite service calls.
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

    /**
     * calcFactor and unCalcFactor are a matching pair keyed by Long id, each forwarded to the
     * service method of the same name.
     */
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
}
