/*
 * Fronts the metadata service under /v1/meta, covering domains, entities, forms, apps, modules,
 * source attributes, SQL generation and two on/off switches. Every method forwards its arguments
 * untouched to one of three injected beans and returns that bean's RestResponse. metaApi takes the
 * create, modify, delete and switch calls plus SQL generation; metaQueryApi takes most reads;
 * entityQueryApi takes only the filtered entity query. The controller keeps no state, so endpoints
 * can be called in any order, and any checks beyond @Valid on querySourceAttr lie in the
 * delegates.
 */
package com.brasanor.yundt.cube.center.meta.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.meta.api.IMetaApi;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityQueryDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormConditionDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.brasanor.yundt.cube.center.meta.api.query.IEntityQueryApi;
import com.brasanor.yundt.cube.center.meta.api.query.IMetaQueryApi;
import com.github.pagehelper.PageInfo;

import feign.QueryMap;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 元数据信息
 * </p>
 *
 */
@RestController(value = "metaRest")
@RequestMapping(value = "/v1/meta")
public class MetaRest implements IMetaApi, IMetaQueryApi, IEntityQueryApi {

    @Resource
    private IMetaQueryApi metaQueryApi;
    @Resource
    private IMetaApi metaApi;
    @Resource
    private IEntityQueryApi entityQueryApi;

    /**
     * 查询领域
     *
     * @return
     */
    @Override
    public RestResponse<PageInfo<DomainDto>> queryDomainByPage(@SpringQueryMap DomainDto domainDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // pageNum and pageSize default to 1 and 10 when omitted, a rule shared by every paged
        // method here except querySourceAttr; for example, ?pageSize=50 becomes (domainDto, 1,
        // 50).
        return metaQueryApi.queryDomainByPage(domainDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntityByPage(@SpringQueryMap EntityDto entityDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return metaQueryApi.queryEntityByPage(entityDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<EntityDto>> queryControlledEntityByPage(@SpringQueryMap EntityControlledReqDto entityControlledReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        // Returns the same EntityDto page type as queryEntityByPage; only the filter object
        // differs, and the filtering itself happens in metaQueryApi.
        return metaQueryApi.queryControlledEntityByPage(entityControlledReqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<EntityDto>> queryEntity(@QueryMap @SpringQueryMap EntityQueryDto entityDto) {
        // The one method routed to entityQueryApi. It takes no page arguments, so any paging has
        // to travel inside EntityQueryDto or be decided by that service. @QueryMap is plain
        // Feign's counterpart of @SpringQueryMap for clients of the shared interface.
        return entityQueryApi.queryEntity(entityDto);
    }

    /**
     * 根据id查实体
     *
     * @param entityId
     * @return
     */
    @Override
    public RestResponse<EntityDto> queryEntityById(@PathVariable("entityId") Long entityId) {
        // The path variable must convert to a Long, so a non-numeric entityId fails binding before
        // metaQueryApi is reached.
        return metaQueryApi.queryEntityById(entityId);
    }

    /**
     * 根据实体编号查实体
     *
     * @param entityCode
     * @return
     */
    @Override
    public RestResponse<EntityDto> queryEntityByCode(@PathVariable("entityCode") String entityCode) {
        // Looks the entity up by its code string, taken as a raw path segment, instead of by
        // numeric id.
        return metaQueryApi.queryEntityByCode(entityCode);
    }

    /**
     * 根据formId获取表单模型信息
     *
     * @param formId
     * @return
     */
    @Override
    public RestResponse<FormDto> getForm(@PathVariable("formId") Long formId) {

        // Returns one FormDto by id; queryFormByPage below returns pages of the same type.
        return metaQueryApi.getForm(formId);
    }

    /**
     * 表单分页查询
     *
     * @param formDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<FormDto>> queryFormByPage(@SpringQueryMap FormDto formDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return metaQueryApi.queryFormByPage(formDto, pageNum, pageSize);
    }

    /**
     * 根据Id查询应用
     */
    @Override
    public RestResponse<AppRespDto> queryAppById(@PathVariable("id") Long id) {
        return metaQueryApi.queryAppById(id);
    }

    /**
     * 分页查询应用信息
     */
    @Override
    public RestResponse<PageInfo<AppRespDto>> queryAppByPage(@SpringQueryMap AppQueryReqDto appQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return metaQueryApi.queryAppByPage(appQueryReqDto, pageNum, pageSize);
    }

    /**
     * 根据Id查询模块
     */
    @Override
    public RestResponse<ModuleRespDto> queryModuleById(@PathVariable("id") Long id) {
        return metaQueryApi.queryModuleById(id);
    }

    /**
     * 分页查询模块信息
     */
    @Override
    public RestResponse<PageInfo<ModuleRespDto>> queryModuleByPage(@SpringQueryMap ModuleQueryReqDto moduleQueryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return metaQueryApi.queryModuleByPage(moduleQueryReqDto, pageNum, pageSize);
    }

    /**
     * 新增领域
     *
     * @return
     */
    @Override
    public RestResponse<Void> addDomain(@RequestBody(required = true) DomainDto domainDto) {
        // With required = true, Spring rejects a request whose body is missing before metaApi is
        // called; every other write method that sets it behaves the same way.
        return metaApi.addDomain(domainDto);
    }

    /**
     * 编辑领域
     *
     * @param domainDto
     * @return
     */
    @Override
    public RestResponse<Void> modifyDomain(@RequestBody(required = true) DomainDto domainDto) {
        return metaApi.modifyDomain(domainDto);
    }

    @Override
    public RestResponse<Void> delDomain(@PathVariable("domainId") Long domainId) {
        return metaApi.delDomain(domainId);
    }

    @Override
    public RestResponse<Void> addEntity(@RequestBody(required = true) EntityDto entityDto) {
        return metaApi.addEntity(entityDto);
    }

    @Override
    public RestResponse<Void> modifyEntity(@RequestBody(required = true) EntityDto entityDto) {
        return metaApi.modifyEntity(entityDto);
    }

    @Override
    public RestResponse<Void> delEntity(@PathVariable("entityId") Long entityId) {
        return metaApi.delEntity(entityId);
    }

    @Override
    public RestResponse<Void> modifyForm(@RequestBody FormDto formDto) {
        // modifyForm, addForm and processFormByCondition leave out required, which keeps Spring's
        // default of true, so they reject a missing body as well.
        return metaApi.modifyForm(formDto);
    }

    @Override
    public RestResponse<Void> addForm(@RequestBody FormDto formDto) {
        return metaApi.addForm(formDto);
    }

    @Override
    public RestResponse<Void> delForm(@PathVariable("formId") Long formId) {
        return metaApi.delForm(formId);
    }


    @Override
    public RestResponse<Void> processFormByCondition(@RequestBody FormConditionDto formConditionDto) {
        return metaApi.processFormByCondition(formConditionDto);
    }

    /**
     * 根据实体id集合，生成对应sql
     *
     * @param entityIdList
     * @return
     */
    @Override
    public RestResponse<List<String>> generateSql(@RequestParam("entityIdList") List<Long> entityIdList) {
        // entityIdList is read from request parameters, so both ?entityIdList=1&entityIdList=2 and
        // ?entityIdList=1,2 bind to [1, 2] before reaching metaApi.
        return metaApi.generateSql(entityIdList);
    }

    @Override
    public RestResponse<Long> createApp(@RequestBody AppCreateReqDto appCreateReqDto) {
        return metaApi.createApp(appCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyApp(@RequestBody AppModifyReqDto appModifyReqDto) {
        return metaApi.modifyApp(appModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeApp(@PathVariable("id") Long id) {
        return metaApi.removeApp(id);
    }

    @Override
    public RestResponse<Long> createModule(@RequestBody ModuleCreateReqDto moduleCreateReqDto) {
        return metaApi.createModule(moduleCreateReqDto);
    }

    @Override
    public RestResponse<Void> modifyModule(@RequestBody ModuleModifyReqDto moduleModifyReqDto) {
        return metaApi.modifyModule(moduleModifyReqDto);
    }

    @Override
    public RestResponse<Void> removeModule(@PathVariable("id") Long id) {
        return metaApi.removeModule(id);
    }

    @Override
    public RestResponse<PageInfo<SourceAttrRespDto>> querySourceAttr(@Valid @SpringQueryMap SourceAttrReqDto reqDto, Integer pageNum, Integer pageSize) {
        // Unlike the other paged methods, pageNum and pageSize declare no @RequestParam defaults
        // here. @Valid runs bean validation on reqDto before delegating, so a constraint violation
        // stops the call.
        return metaQueryApi.querySourceAttr(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<Void> controllable(@PathVariable("code") String code) {
        // controllable and unControllable form a pair keyed by a string code, while calcFactor and
        // unCalcFactor below form a pair keyed by a numeric id.
        return metaApi.controllable(code);
    }

    @Override
    public RestResponse<Void> unControllable(@PathVariable("code") String code) {
        return metaApi.unControllable(code);
    }

    @Override
    public RestResponse<Void> calcFactor(@PathVariable("id")Long id) {
        return metaApi.calcFactor(id);
    }

    @Override
    public RestResponse<Void> unCalcFactor(@PathVariable("id")Long id) {
        return metaApi.unCalcFactor(id);
    }
}
