/*
 * Manages metadata records: business domains, entities with their attributes, page forms, apps,
 * modules and the links between apps and modules. It also generates MySQL table DDL from entity
 * attributes and runs a paged lookup of attribute source values. Most methods copy a DTO into an
 * EO with DtoHelper, hand that EO to a DAS query or write, and copy the results back into response
 * DTOs. The methods that write several tables (delDomain, addEntity, modifyEntity, delEntity,
 * createApp, modifyApp) run in one transaction that rolls back on any exception. Checks use the
 * jsonwebtoken Assert helper, and some duplicate checks throw BizException instead. App and module
 * removal and their paged listings are passed on to IMetaContainerDefService.
 */
package com.brasanor.yundt.cube.center.meta.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.meta.api.constants.AttributeIsCalcFactorEnum;
import com.brasanor.yundt.cube.center.meta.api.constants.ContainerType;
import com.brasanor.yundt.cube.center.meta.api.constants.EntityIsControlledEnum;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AttributeDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.DomainDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityControlledReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.EntityDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormConditionDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.FormDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.ModuleQueryReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.SourceAttrReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;
import com.brasanor.yundt.cube.center.meta.api.dto.response.SourceAttrRespDto;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaContainerDefService;
import com.brasanor.yundt.cube.center.meta.biz.service.IMetaService;
import com.brasanor.yundt.cube.center.meta.dao.das.AppDas;
import com.brasanor.yundt.cube.center.meta.dao.das.AppModuleRelationDas;
import com.brasanor.yundt.cube.center.meta.dao.das.AttributeDas;
import com.brasanor.yundt.cube.center.meta.dao.das.DomainDas;
import com.brasanor.yundt.cube.center.meta.dao.das.EntityDas;
import com.brasanor.yundt.cube.center.meta.dao.das.FormDas;
import com.brasanor.yundt.cube.center.meta.dao.das.MetaModuleDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppModuleRelationEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.AttributeEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.EntityEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.FormEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.MetaModuleEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.StdDomainEo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrQueryVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import io.jsonwebtoken.lang.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean with no mutable state of its own, apart from the injected DAS and service
 * references, so a single instance can serve concurrent calls.
 */
@Service
public class MetaServiceImpl implements IMetaService
{
    /**
     * Used only by createApp, to record a selected module id that has no matching row.
     */
    private static final Logger logger = LoggerFactory.getLogger(MetaServiceImpl.class);
    
    /**
     * DAS beans are injected by field; each one reads and writes the table behind its EO type.
     */
    @Resource
    private AttributeDas attributeDas;
    @Resource
    private FormDas formDas;
    @Resource
    private DomainDas domainDas;
    @Resource
    private EntityDas entityDas;
    @Resource
    private AppDas appDas;
    /**
     * Receives the app and module removal calls and the paged app and module listings unchanged.
     */
    @Resource
    private IMetaContainerDefService metaContainerDefService;
    /**
     * Injected by bean name rather than by type, so a bean called metaModuleDas must exist in the
     * context.
     */
    @Resource(name = "metaModuleDas")
    private MetaModuleDas metaModuleDas;
    @Resource
    private AppModuleRelationDas appModuleRelationDas;

    /**
     * Returns the domains whose code is in the given list. A null or empty list returns a fresh
     * empty list without running a query. The codes are joined into one comma-separated string for
     * the IN filter, so ["A","B"] becomes "A,B".
     */
    @Override
    public List<DomainEo> queryDomainByCodes(List<String> domainCodes) {
        if(CollectionUtils.isEmpty(domainCodes)){
            return new ArrayList<>();
        }
        DomainEo domainEo = new DomainEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("code", StringUtils.join(domainCodes,",")));
        domainEo.setSqlFilters(sqlFilters);
        return domainDas.select(domainEo);
    }

    /**
     * Copies only the sort value from each given domain onto its stored row, matched by code.
     * Every other field of the input is ignored, and a code with no stored row is skipped. If two
     * inputs share a code, the merge function keeps the first one. A null or empty list does
     * nothing.
     */
    @Override
    public void updateDomainSort(List<DomainEo> domainEos) {
        if(CollectionUtils.isNotEmpty(domainEos)){
            // 先组装好参数
            Map<String, DomainEo>  code2Eo = domainEos.stream().collect(Collectors.toMap(StdDomainEo::getCode, (v) -> v, (v1, v2) -> v1));
            // Loads the stored rows so that each update sends the stored record with only its sort
            // changed, not the partial input object.
            List<DomainEo> results =  queryDomainByCodes(new ArrayList<>(code2Eo.keySet()));
            for(DomainEo domainEo: results){
                // Looking up by the stored code always finds an entry, because only codes taken
                // from code2Eo were queried; the null check is kept for safety.
                DomainEo paramEo = code2Eo.get(domainEo.getCode());
                if(paramEo != null){
                    domainEo.setSort(paramEo.getSort());
                    domainDas.updateSelective(domainEo);
                }
            }
        }
    }

    /**
     * Pages through domains ordered by code. A non-blank name becomes a LIKE filter with wildcards
     * on both sides, so "ord" matches "order" and "record".
     */
    @Override
    public PageInfo<DomainDto> queryDomainByPage(DomainDto domainDto,Integer pageNum,Integer pageSize) {
        DomainEo domainEo = new DomainEo();
        DtoHelper.dto2Eo(domainDto, domainEo);
        if (StringUtils.isNotBlank(domainEo.getName())) {
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.like("name", "%" + domainEo.getName() + "%"));
            domainEo.setSqlFilters(sqlFilters);
        }
        domainEo.setOrderBy("code");
        PageInfo<DomainEo> eoPageInfo = domainDas.selectPage(domainEo, pageNum, pageSize);
        PageInfo<DomainDto> dtoPageInfo = new PageInfo<DomainDto>();
        // Copies the paging numbers but skips list, because its element type differs and is
        // converted just below, and skips navigatepageNums.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");

        List<DomainDto> dtoList = new ArrayList<>();
        // Converts only the rows of the current page; the totals came from the copy above.
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, DomainDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public DomainDto getDomain(Long domainId) {
        // An unknown id makes the Assert fail, so callers never get an empty DTO back.
        DomainEo domainEo = domainDas.selectByPrimaryKey(domainId);
        Assert.isTrue(domainEo != null,"\u6570\u636e\u4e0d\u5b58\u5728");
        DomainDto domainDto = new DomainDto();
        DtoHelper.eo2Dto(domainEo,domainDto);
        return domainDto;
    }

    @Override
    public void addDomain(DomainDto domainDto) {
        DomainEo domainEo = new DomainEo();
        DtoHelper.dto2Eo(domainDto,domainEo);
        // Clears any id sent by the client so that insert always creates a new row instead of
        // using a caller-chosen key.
        domainEo.setId(null);
        domainDas.insert(domainEo);
    }

    @Override
    public void modifyDomain(DomainDto domainDto) {
        DomainEo domainEo = new DomainEo();
        DtoHelper.dto2Eo(domainDto,domainEo);
        // Updates the row whose id came from the DTO.
        domainDas.updateSelective(domainEo);
    }

    /**
     * Deletes a domain, then each entity with that domain id, then every attribute of those
     * entities in one statement. Because the method is transactional, a failure at any step
     * restores the domain row. A domain with no entities only removes its own row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delDomain(Long domainId) {
        //删除领域
        domainDas.deleteById(domainId);
        //获取领域下实体
        EntityEo entityEo = EntityEo.newInstance();
        entityEo.setDomainId(domainId);
        // Entities are found by domain id rather than through the deleted row, so deleting the
        // domain first does not stop them from being found.
        List<EntityEo> entityEos = entityDas.select(entityEo);
        if(CollectionUtils.isNotEmpty(entityEos)){
            List<Long> entityIds = new ArrayList<>();
            for(EntityEo eo: entityEos){
                // Entities are deleted one at a time while their ids are collected, so the
                // attribute delete below can use a single IN filter on entity_id.
                entityDas.delete(eo);
                entityIds.add(eo.getId());
            }
            //删除领域下实体属性
            if(CollectionUtils.isNotEmpty(entityIds)){
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("entity_id", StringUtils.join(entityIds,",")));
                AttributeEo attributeEo = AttributeEo.newInstance();
                attributeEo.setSqlFilters(sqlFilters);
                attributeDas.delete(attributeEo);
            }
        }
    }

    /**
     * Pages through entities matching the DTO and attaches every attribute of each one. This runs
     * one attribute query per entity, so a page of 20 entities costs the page query plus 20
     * attribute queries. An entity with no attributes gets an empty list, never null.
     */
    @Override
    public PageInfo<EntityDto> queryEntityByPage(EntityDto entityDto,Integer pageNum,Integer pageSize) {
        EntityEo entityEo = new EntityEo();
        DtoHelper.dto2Eo(entityDto, entityEo);
        PageInfo<EntityEo> eoPageInfo = entityDas.selectPage(entityEo, pageNum, pageSize);
        PageInfo<EntityDto> dtoPageInfo = new PageInfo<EntityDto>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");

        List<EntityDto> dtoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            for (EntityEo eo : eoPageInfo.getList()) {
                EntityDto dto = new EntityDto();
                DtoHelper.eo2Dto(eo, dto);
                AttributeEo attributeEo = AttributeEo.newInstance();
                attributeEo.setEntityId(eo.getId());
                List<AttributeEo> attributeEos = attributeDas.select(attributeEo);

                List<AttributeDto> attributeDtoList = new ArrayList<>();
                if(CollectionUtils.isNotEmpty(attributeEos)){
                    DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
                }
                dto.setAttributeDtoList(attributeDtoList);
                dtoList.add(dto);
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Like queryEntityByPage, but fixes the filter to controlled entities and attaches only
     * attributes marked as calc factors. Those attributes are read as page 1 of size 1000, so an
     * entity with more than 1000 such attributes returns only the first 1000.
     */
    @Override
    public PageInfo<EntityDto> queryControlledEntityByPage(EntityControlledReqDto entityControlledReqDto, Integer pageNum, Integer pageSize) {
        EntityEo entityEo = new EntityEo();
        // The controlled flag is set on the query EO before the request fields are copied onto it.
        entityEo.setIsControlled(EntityIsControlledEnum.Y.getCode());
        DtoHelper.dto2Eo(entityControlledReqDto, entityEo);
        PageInfo<EntityEo> eoPageInfo = entityDas.selectPage(entityEo, pageNum, pageSize);
        PageInfo<EntityDto> dtoPageInfo = new PageInfo<EntityDto>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<EntityDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            for (EntityEo eo : eoPageInfo.getList()) {
                EntityDto dto = new EntityDto();
                DtoHelper.eo2Dto(eo, dto);
                AttributeEo attributeEo = AttributeEo.newInstance();
                attributeEo.setEntityId(eo.getId());
                // 查询可作为计算因子的字段
                attributeEo.setIsCalcFactor(AttributeIsCalcFactorEnum.Y.getCode());
                // 字段数量不做分页处理
                List<AttributeEo> attributeEos = attributeDas.select(attributeEo, 1, 1000);

                List<AttributeDto> attributeDtoList = new ArrayList<>();
                if (CollectionUtils.isNotEmpty(attributeEos)) {
                    DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
                }
                dto.setAttributeDtoList(attributeDtoList);
                dtoList.add(dto);
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns one entity by id with all of its attributes. The Assert rejects an unknown id before
     * any attribute query runs.
     */
    @Override
    public EntityDto queryEntityById(Long entityId) {
        EntityEo entityEo = entityDas.selectByPrimaryKey(entityId);
        Assert.isTrue(entityEo != null,"\u6570\u636e\u4e0d\u5b58\u5728");
        AttributeEo attributeEo = AttributeEo.newInstance();
        attributeEo.setEntityId(entityId);
        List<AttributeEo> attributeEos = attributeDas.select(attributeEo);

        List<AttributeDto> attributeDtoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(attributeEos)){
            DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
        }
        EntityDto entityDto =  new EntityDto();
        DtoHelper.eo2Dto(entityEo,entityDto);
        entityDto.setAttributeDtoList(attributeDtoList);
        return entityDto;
    }

    /**
     * Same result as queryEntityById, but the entity is found by code through getEntityEo, which
     * rejects an unknown code.
     */
    @Override
    public EntityDto queryEntityByCode(String entityCode) {
        EntityEo entityEo = getEntityEo(entityCode);
        AttributeEo attributeEo = AttributeEo.newInstance();
        attributeEo.setEntityId(entityEo.getId());
        List<AttributeEo> attributeEos = attributeDas.select(attributeEo);

        List<AttributeDto> attributeDtoList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(attributeEos)){
            DtoHelper.eoList2DtoList(attributeEos, attributeDtoList, AttributeDto.class);
        }
        EntityDto entityDto =  new EntityDto();
        DtoHelper.eo2Dto(entityEo,entityDto);
        entityDto.setAttributeDtoList(attributeDtoList);
        return entityDto;
    }

    /**
     * Finds an entity by code and fails the Assert if none exists. If several rows share the code,
     * the first one returned by the query is used.
     */
    private EntityEo getEntityEo(String entityCode) {
        EntityEo queryEo = new EntityEo();
        queryEo.setCode(entityCode);
        List<EntityEo> entityList = entityDas.select(queryEo);
        Assert.isTrue(CollectionUtils.isNotEmpty(entityList), entityCode + "\u5b9e\u4f53\u6570\u636e\u4e0d\u5b58\u5728");
        return entityList.get(0);
    }

    /**
     * Inserts the entity and then its attributes in one transaction. The entity is inserted first
     * because its generated id, read back from the EO after insert, becomes the entity id of every
     * attribute.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addEntity(EntityDto entityDto) {
        EntityEo entityEo = new EntityEo();
        DtoHelper.dto2Eo(entityDto,entityEo);
        entityEo.setId(null);
        // A blank extension is stored as an empty string rather than null, both here and for each
        // attribute below.
        if (StringUtils.isBlank(entityDto.getExtension())){
            entityEo.setExtension("");
        }
        entityDas.insert(entityEo);
        if(CollectionUtils.isNotEmpty(entityDto.getAttributeDtoList())){
            List<AttributeEo> attributeEos = entityDto.getAttributeDtoList().stream().map(dto -> {
                AttributeEo attributeEo = AttributeEo.newInstance();
                DtoHelper.dto2Eo(dto,attributeEo);
                // Overrides any entity id in the attribute DTO, so attributes always attach to the
                // entity just created.
                attributeEo.setEntityId(entityEo.getId());
                if (StringUtils.isBlank(dto.getExtension())){
                    attributeEo.setExtension("");
                }
                return attributeEo;
            }).collect(Collectors.toList());
            attributeDas.insertBatch(attributeEos);
        }
    }

    /**
     * Updates an entity and, only when the request has a non-empty attribute list, replaces all of
     * its attributes. A null or empty list leaves the stored attributes untouched, so this method
     * cannot remove every attribute of an entity.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyEntity(EntityDto entityDto) {
        Long entityId = entityDto.getId();
        Assert.isTrue(entityId != null,"id\u4e0d\u80fd\u4e3aNull");
        // Checks that the row exists before updating, so an unknown id fails instead of updating
        // nothing.
        Assert.isTrue(entityDas.selectByPrimaryKey(entityId) !=  null,"\u6570\u636e\u4e0d\u5b58\u5728");
        EntityEo entityEo = new EntityEo();
        DtoHelper.dto2Eo(entityDto,entityEo);
        entityDas.updateSelective(entityEo);

        if(CollectionUtils.isNotEmpty(entityDto.getAttributeDtoList())){
            // Replaces rather than merges: every stored attribute of the entity is deleted and the
            // request list is inserted in its place. The transaction restores the old attributes
            // if the insert fails.
            AttributeEo deleteEo = AttributeEo.newInstance();
            deleteEo.setEntityId(entityId);
            attributeDas.delete(deleteEo);

            List<AttributeEo> attributeEos = entityDto.getAttributeDtoList().stream().map(dto -> {
                AttributeEo attributeEo = AttributeEo.newInstance();
                DtoHelper.dto2Eo(dto,attributeEo);
                // entityEo.getId() is the same value as entityId, because the id was copied from
                // the DTO.
                attributeEo.setEntityId(entityEo.getId());
                if (StringUtils.isBlank(dto.getExtension())){
                    attributeEo.setExtension("");
                }
                return attributeEo;
            }).collect(Collectors.toList());
            attributeDas.insertBatch(attributeEos);
        }
    }

    /**
     * Deletes the entity row and all attributes pointing at it, together in one transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delEntity(Long entityId) {
        entityDas.deleteById(entityId);
        AttributeEo deleteEo = AttributeEo.newInstance();
        deleteEo.setEntityId(entityId);
        attributeDas.delete(deleteEo);
    }

    /**
     * Loads one form by id; an unknown id fails the Assert.
     */
    @Override
    public FormDto getForm(Long formId) {
        FormEo formEo = formDas.selectByPrimaryKey(formId);
        Assert.isTrue(formEo != null,"\u6570\u636e\u4e0d\u5b58\u5728");
        FormDto formDto = new FormDto();
        DtoHelper.eo2Dto(formEo,formDto);
        return formDto;
    }

    /**
     * Pages through forms matching the DTO fields; an empty page gives an empty list, never null.
     */
    @Override
    public PageInfo<FormDto> queryFormByPage(FormDto formDto,Integer pageNum,Integer pageSize) {
        FormEo formEo = new FormEo();
        DtoHelper.dto2Eo(formDto, formEo);
        PageInfo<FormEo> eoPageInfo = formDas.selectPage(formEo, pageNum, pageSize);
        PageInfo<FormDto> dtoPageInfo = new PageInfo<FormDto>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list","navigatepageNums");

        List<FormDto> dtoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(eoPageInfo.getList())) {
            DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, FormDto.class);
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Updates a form after checking that the module and route pair is not used by another form.
     * One match with a different id throws a BizException. More than one match fails the Assert,
     * because the pair should be unique. For example, if form 5 is moved to a route already used
     * by form 7, the query returns form 7, whose id differs from 5, so the update is rejected.
     */
    @Override
    public void modifyForm(FormDto formDto){
        Assert.isTrue(formDto.getId() != null,"id\u4e0d\u80fd\u4e3aNull");
        // 校验所属模块+页面路由是否存在重复
        FormEo queryEo = FormEo.newInstance();
        queryEo.setModule(formDto.getModule());
        queryEo.setRoute(formDto.getRoute());
        List<FormEo> results = formDas.select(queryEo);
        if(CollectionUtils.isNotEmpty(results)){
            Assert.isTrue(results.size() == 1, "\u4e00\u822c\u671f\u5f85\u6570\u636e\u53ea\u6709\u4e00\u6761");
            if(!results.get(0).getId().equals(formDto.getId())){
                // 校验查询到的唯一id和当前id不同，说明不还是原记录
                throw new BizException(formDto.getModule() + formDto.getRoute() + "\u4fe1\u606f\u5df2\u5b58\u5728");
            }
        }

        FormEo formEo = new FormEo();
        DtoHelper.dto2Eo(formDto,formEo);
        formDas.updateSelective(formEo);
    }

    /**
     * Inserts a form only if no form exists yet with the same module and route; any match fails
     * the Assert before the insert.
     */
    @Override
    public void addForm(FormDto formDto) {
        // 校验所属模块+页面路由是否存在重复
        FormEo queryEo = FormEo.newInstance();
        queryEo.setModule(formDto.getModule());
        queryEo.setRoute(formDto.getRoute());
        List<FormEo> results = formDas.select(queryEo);
        Assert.isTrue(CollectionUtils.isEmpty(results), formDto.getModule() + formDto.getRoute() + "\u4fe1\u606f\u5df2\u5b58\u5728");

        FormEo formEo = new FormEo();
        DtoHelper.dto2Eo(formDto,formEo);
        // Clears any client id and stores a blank extension as an empty string, as addDomain and
        // addEntity do.
        formEo.setId(null);
        if (StringUtils.isBlank(formDto.getExtension())){
            formEo.setExtension("");
        }
        formDas.insert(formEo);
    }

    /**
     * Upserts a form keyed by module and route, both of which must be non-blank. If one row
     * matches, it is updated; if none matches, a new row is inserted; if several match, the Assert
     * fails.
     */
    @Override
    public void processFormByCondition(FormConditionDto formConditionDto){
        Assert.isTrue(StringUtils.isNotBlank(formConditionDto.getModule()),"\u6240\u5c5e\u6a21\u5757Module\u4e0d\u80fd\u4e3a\u7a7a");
        Assert.isTrue(StringUtils.isNotBlank(formConditionDto.getRoute()),"\u9875\u9762\u8def\u7531Route\u4e0d\u80fd\u4e3a\u7a7a");
        // 按所属模块+页面路由查询，存在则更新，否则新增
        FormEo queryEo = FormEo.newInstance();
        queryEo.setModule(formConditionDto.getModule());
        queryEo.setRoute(formConditionDto.getRoute());
        List<FormEo> results = formDas.select(queryEo);
        if(CollectionUtils.isNotEmpty(results)){
            Assert.isTrue(results.size() == 1, "\u4e00\u822c\u671f\u5f85\u6570\u636e\u53ea\u6709\u4e00\u6761");
            FormEo updateEo = FormEo.newInstance();
            DtoHelper.dto2Eo(formConditionDto, updateEo);
            // The id of the stored row is set after the request copy, so any id in the request
            // cannot redirect the update to another form.
            updateEo.setId(results.get(0).getId());
            formDas.updateSelective(updateEo);
        } else {
            FormEo insertEo = FormEo.newInstance();
            // The insert path copies the request as it is: it does not clear the id or set a
            // default extension.
            DtoHelper.dto2Eo(formConditionDto, insertEo);
            formDas.insert(insertEo);
        }
    }

    @Override
    public void delForm(Long formId) {
        formDas.deleteById(formId);
    }

    /**
     * Returns one DDL string for each entity id that has at least one attribute. Entities without
     * attributes are skipped, so the result can be shorter than the input list, and positions in
     * the two lists do not always line up.
     */
    @Override
    public List<String> sqlGenerator(List<Long> entityIdList) {
        List<String> sqlList = new ArrayList<>();
        for(Long entityId : entityIdList){
            EntityEo entityEo = entityDas.selectByPrimaryKey(entityId);

            AttributeEo attributeEo = AttributeEo.newInstance();
            attributeEo.setEntityId(entityId);
            List<AttributeEo> attributeEoList = attributeDas.select(attributeEo);
            if(CollectionUtils.isNotEmpty(attributeEoList)){
                // The entity code becomes the table name, and its name and remark become the table
                // comment.
                String sql = generateSql(attributeEoList,entityEo.getCode(),entityEo.getName(),entityEo.getRemark());
                sqlList.add(sql);
            }
        }
        return sqlList;
    }

    /**
     * Creates an app and its module links in one transaction and returns the new app id. Code and
     * name must each be unused by existing apps. The type string is mapped to its integer code,
     * and any unknown string fails there. Each listed module must exist and have the same type as
     * the app. A missing module is logged and skipped, while a type mismatch fails the Assert and
     * rolls back the app insert as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long createApp(AppCreateReqDto appCreateReqDto) {
        AppEo checkCodeEo = new AppEo();
        checkCodeEo.setCode(appCreateReqDto.getCode());
        Assert.isTrue(CollectionUtils.isEmpty(appDas.select(checkCodeEo)),"11001\u5e94\u7528\u7f16\u7801\u91cd\u590d\uff0c\u8bf7\u91cd\u8f93");
        AppEo checkNameEo = new AppEo();
        checkNameEo.setName(appCreateReqDto.getName());
        Assert.isTrue(CollectionUtils.isEmpty(appDas.select(checkNameEo)),"11001\u5e94\u7528\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u8f93");

        AppEo appEo = new AppEo();
        DtoHelper.dto2Eo(appCreateReqDto,appEo);
        appEo.setType(getType(appCreateReqDto.getType()));
        appDas.insert(appEo);
        //保存应用和模块的关联关系
        if(CollectionUtils.isNotEmpty(appCreateReqDto.getModuleIdList())){
            for(Long id: appCreateReqDto.getModuleIdList()){
                MetaModuleEo metaModuleEo = metaModuleDas.selectByPrimaryKey(id);
                if(metaModuleEo != null){
                    AppModuleRelationEo appModuleRelationEo = new AppModuleRelationEo();
                    // Uses the id that the app insert just above filled in on appEo.
                    appModuleRelationEo.setAppId(appEo.getId());
                    Assert.isTrue(getType(appCreateReqDto.getType()).equals(metaModuleEo.getType()), "\u5e94\u7528\u4e0e\u6a21\u5757\u7c7b\u578b\u4e0d\u5339\u914d");
                    appModuleRelationEo.setModuleId(id);
                    appModuleRelationDas.insert(appModuleRelationEo);
                } else {
                    logger.warn("\u6240\u9009\u6a21\u5757\u4e0d\u5b58\u5728");
                }
            }
        }
        return appEo.getId();
    }

    /**
     * Renames or edits an app and brings its module links in line with the given module list. Any
     * other app with the same name causes a BizException; a match on the app's own id is allowed.
     * A null or empty module list leaves the links as they are. Otherwise links to modules missing
     * from the list are logically deleted, and modules in the list that have no link yet are
     * linked. For example, stored links {1,2} with a request of {2,3} delete the link to 1, add 3,
     * and leave 2 alone.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyApp(AppModifyReqDto appModifyReqDto) {
        AppEo checkNameEo = new AppEo();
        checkNameEo.setName(appModifyReqDto.getName());
        List<AppEo> checkList = appDas.select(checkNameEo);
        if(CollectionUtils.isNotEmpty(checkList)){
            for(AppEo eo: checkList){
                if(!eo.getId().equals(appModifyReqDto.getId())){
                    throw new BizException("11001","\u5e94\u7528\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u8f93");
                }
            }
        }
        AppEo appEo = new AppEo();
        // instanceId and tenantId are never taken from the request, so this update cannot move the
        // app between tenants or instances.
        DtoHelper.dto2Eo(appModifyReqDto,appEo, "instanceId", "tenantId");
        if(CollectionUtils.isNotEmpty(appModifyReqDto.getModuleIdList())){
            // The type check for new links uses the app type already stored.
            Integer appType = appDas.selectByPrimaryKey(appModifyReqDto.getId()).getType();
            AppModuleRelationEo relationEo = new AppModuleRelationEo();
            relationEo.setAppId(appEo.getId());
            List<AppModuleRelationEo> relationEoList = appModuleRelationDas.select(relationEo);
            List<AppModuleRelationEo> newRelationList = new ArrayList<>();
            if(CollectionUtils.isEmpty(relationEoList)){
                for(Long moduleId : appModifyReqDto.getModuleIdList()){
                    AppModuleRelationEo newRelation = buildNewRelation(moduleId, appType, appEo.getId());
                    if(newRelation != null){
                        newRelationList.add(newRelation);
                    }
                }
                //没有模块关联关系直接批量插入新关系
                appModuleRelationDas.insertBatch(newRelationList);
            } else {
                //不存在就删除原有关联关系
                for(AppModuleRelationEo appModuleRelationEo : relationEoList){
                    if(!appModifyReqDto.getModuleIdList().contains(appModuleRelationEo.getModuleId())){
                        appModuleRelationDas.logicDelete(appModuleRelationEo);
                    }
                }
                // relationEoList is non-empty in this branch, so the inner loop runs at least once
                // and always sets isExist. The loop breaks on a match, so after the loop isExist
                // is true only if the module already had a link.
                boolean isExist = true;
                for(Long moduleId : appModifyReqDto.getModuleIdList()){
                    //在原模块关系中循环查找,以页面的模块关系为主
                    for(AppModuleRelationEo appModuleRelationEo : relationEoList){
                        //查找到跳出循环
                        isExist =  moduleId.equals(appModuleRelationEo.getModuleId());
                        if(isExist){
                            break;
                        }
                    }
                    //全部未找到，加入新做插入的模块关联关系
                    if(!isExist){
                        AppModuleRelationEo newRelation = buildNewRelation(moduleId, appType, appEo.getId());
                        if(newRelation != null){
                            newRelationList.add(newRelation);
                        }
                    }
                }

                appModuleRelationDas.insertBatch(newRelationList);
            }

        }
        // The app row is updated last, after the links, but inside the same transaction.
        appDas.updateSelective(appEo);
    }

    /**
     * Builds an unsaved link between an app and a module. It returns null when the module id has
     * no row, so callers can skip it, and fails the Assert when the module type differs from
     * appType.
     */
    private AppModuleRelationEo buildNewRelation(Long moduleId, Integer appType, Long appId) {
        AppModuleRelationEo newRelation = new AppModuleRelationEo();
        MetaModuleEo metaModuleEo = metaModuleDas.selectByPrimaryKey(moduleId);
        if(metaModuleEo != null){
            Assert.isTrue(appType.equals(metaModuleEo.getType()), "10002\u5e94\u7528\u4e0e\u6a21\u5757\u7c7b\u578b\u4e0d\u5339\u914d");
            newRelation.setExtension("");
            newRelation.setAppId(appId);
            newRelation.setModuleId(moduleId);
            return newRelation;
        }
        return null;
    }

    @Override
    public void removeApp(Long id) {
        metaContainerDefService.removeApp(id);
    }

    /**
     * Returns an app with its type as a string and a module DTO for each linked module. Each link
     * runs its own module query through queryModuleById.
     */
    @Override
    public AppRespDto queryAppById(Long id) {
        AppEo appEo = appDas.selectByPrimaryKey(id);
        Assert.isTrue(appEo != null,"\u6570\u636e\u4e0d\u5b58\u5728");
        AppRespDto appRespDto = new AppRespDto();
        DtoHelper.eo2Dto(appEo,appRespDto);
        List<ModuleRespDto> moduleRespDtoList = new ArrayList<>();
        AppModuleRelationEo appModuleRelationEo = new AppModuleRelationEo();
        appModuleRelationEo.setAppId(id);
        List<AppModuleRelationEo> relationEoList = appModuleRelationDas.select(appModuleRelationEo);
        for(AppModuleRelationEo relationEo : relationEoList){
            moduleRespDtoList.add(queryModuleById(relationEo.getModuleId()));
        }
        appRespDto.setRelateModuleRespDtoList(moduleRespDtoList);
        appRespDto.setType(getType(appEo.getType()));
        return appRespDto;
    }

    /**
     * Maps a type string to its integer code for the three container types. An unrecognised string
     * fails the Assert. A null string throws a NullPointerException on the first equals call.
     */
    private Integer getType(String typeStr) {
        Integer type = null;
        if(typeStr.equals(ContainerType.BACKEND_APP.getTypeStr())){
            type = ContainerType.BACKEND_APP.getType();
        }
        if(typeStr.equals(ContainerType.ABILITY_CENTER.getTypeStr())){
            type = ContainerType.ABILITY_CENTER.getType();
        }
        if(typeStr.equals(ContainerType.FRONTEND_APP.getTypeStr())){
            type = ContainerType.FRONTEND_APP.getType();
        }
        Assert.isTrue(type != null, "10002\u5e94\u7528\u4e0e\u6a21\u5757\u7c7b\u578b\u4e0d\u5339\u914d");
        return type;
    }

    /**
     * The reverse of the method above: maps a stored integer type to its string. An unknown code
     * fails the Assert, and null throws a NullPointerException when equals is called.
     */
    private String getType(Integer type) {
        String typeStr = null;
        if(type.equals(ContainerType.BACKEND_APP.getType())){
            typeStr = ContainerType.BACKEND_APP.getTypeStr();
        }
        if(type.equals(ContainerType.ABILITY_CENTER.getType())){
            typeStr = ContainerType.ABILITY_CENTER.getTypeStr();
        }
        if(type.equals(ContainerType.FRONTEND_APP.getType())){
            typeStr = ContainerType.FRONTEND_APP.getTypeStr();
        }
        Assert.isTrue(typeStr != null, "10002\u5e94\u7528\u4e0e\u6a21\u5757\u7c7b\u578b\u4e0d\u5339\u914d");
        return typeStr;
    }

    @Override
    public PageInfo<AppRespDto> queryAppByPage(AppQueryReqDto appQueryReqDto, Integer pageNum, Integer pageSize) {
        return metaContainerDefService.queryAppByPage(appQueryReqDto, pageNum, pageSize);
    }

    /**
     * Creates a module after checking that both its code and its name are unused, and returns the
     * generated id. This method has no transaction annotation; its only write is the single
     * insert.
     */
    @Override
    public Long createModule(ModuleCreateReqDto moduleCreateReqDto) {
        MetaModuleEo checkCodeEo = new MetaModuleEo();
        checkCodeEo.setCode(moduleCreateReqDto.getCode());
        Assert.isTrue(CollectionUtils.isEmpty(metaModuleDas.select(checkCodeEo)),"11001\u6a21\u5757\u7f16\u7801\u91cd\u590d\uff0c\u8bf7\u91cd\u8f93");
        MetaModuleEo checkNameEo = new MetaModuleEo();
        checkNameEo.setName(moduleCreateReqDto.getName());
        Assert.isTrue(CollectionUtils.isEmpty(metaModuleDas.select(checkNameEo)),"11001\u6a21\u5757\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u8f93");

        MetaModuleEo moduleEo = new MetaModuleEo();
        DtoHelper.dto2Eo(moduleCreateReqDto,moduleEo);
        moduleEo.setType(getType(moduleCreateReqDto.getType()));
        metaModuleDas.insert(moduleEo);

        return moduleEo.getId();
    }

    /**
     * Updates a module, rejecting a name already used by another module. code, instanceId and
     * tenantId are excluded from the copy, so the module code cannot be changed through this
     * method.
     */
    @Override
    public void modifyModule(ModuleModifyReqDto moduleModifyReqDto) {
        MetaModuleEo checkNameEo = new MetaModuleEo();
        checkNameEo.setName(moduleModifyReqDto.getName());
        List<MetaModuleEo> checkList = metaModuleDas.select(checkNameEo);
        if(CollectionUtils.isNotEmpty(checkList)){
            for(MetaModuleEo eo: checkList){
                if(!eo.getId().equals(moduleModifyReqDto.getId())){
                    throw new BizException("11001","\u6a21\u5757\u540d\u79f0\u91cd\u590d\uff0c\u8bf7\u91cd\u8f93");
                }
            }
        }

        MetaModuleEo moduleEo = new MetaModuleEo();
        DtoHelper.dto2Eo(moduleModifyReqDto,moduleEo, "code", "instanceId", "tenantId");
        metaModuleDas.updateSelective(moduleEo);
    }

    @Override
    public void removeModule(Long id) {
        metaContainerDefService.removeModule(id);
    }

    /**
     * Loads a module by id and converts its integer type to the string form used in responses. The
     * row is read without an existence check.
     */
    @Override
    public ModuleRespDto queryModuleById(Long id) {
        MetaModuleEo moduleEo = metaModuleDas.selectByPrimaryKey(id);
        ModuleRespDto moduleRespDto = new ModuleRespDto();
        DtoHelper.eo2Dto(moduleEo,moduleRespDto);
        moduleRespDto.setType(getType(moduleEo.getType()));
        return moduleRespDto;
    }

    @Override
    public PageInfo<ModuleRespDto> queryModuleByPage(ModuleQueryReqDto moduleQueryReqDto, Integer pageNum, Integer pageSize) {
        return metaContainerDefService.queryModuleByPage(moduleQueryReqDto, pageNum, pageSize);
    }

    /**
     * Builds MySQL DDL that drops and recreates a table, with one column per attribute. The first
     * attribute is the primary key unless an attribute has isPk set to 1; if several do, the last
     * one wins. A key column gets NOT NULL AUTO_INCREMENT. For other columns, NOT NULL is written
     * only when isNullable is set and not 1, a default value is always quoted as a string, and an
     * index is added when isIdx is 1.
     */
    private String  generateSql(List<AttributeEo> attributeEoList,String tableName, String tableZhName, String remark) {
        List<String>  idxList = new ArrayList<>();
        StringBuilder sqlSb = new StringBuilder(50);
        sqlSb.append("\r\ndrop table if exists `").append(tableName).append("`;\n");
        sqlSb.append("create table `").append(tableName).append("`(\n");
        String pkCode = attributeEoList.get(0).getCode();

        for (AttributeEo attributeEo : attributeEoList) {
            sqlSb.append("`").append(attributeEo.getCode()).append("` ");
            if(new Integer(1).equals(attributeEo.getIsPk())){
                pkCode = attributeEo.getCode();
                sqlSb.append(attributeEo.getDataType());
                if(null != attributeEo.getLength()){
                    sqlSb.append("(").append(attributeEo.getLength()).append(")");
                }
                // Key columns skip the nullable, default and index handling below.
                sqlSb.append(" NOT NULL AUTO_INCREMENT ").append("COMMENT '").append(attributeEo.getName()).append("'");
                // 下一字段
                sqlSb.append(",\n ");
                // A key column with no length is written as the bare data type, for example
                // "bigint".
                continue;
            }

            sqlSb.append(attributeEo.getDataType());

            if(null != attributeEo.getLength()){
                // Columns with a length take a trailing space here, and the else branch adds the
                // same space, so the NOT NULL, DEFAULT and COMMENT clauses that follow are always
                // separated from the type.
                sqlSb.append("(").append(attributeEo.getLength()).append(") ");
            } else {
                sqlSb.append(" ");
            }

            if(null != attributeEo.getIsNullable() && !attributeEo.getIsNullable().equals(new Integer(1))){
                sqlSb.append("NOT NULL ");
            }

            if(null != attributeEo.getDefaultValue()){
                sqlSb.append("DEFAULT '").append(attributeEo.getDefaultValue()).append("'");
            }

            if(null != attributeEo.getName()){
                sqlSb.append(" COMMENT '").append(attributeEo.getName()).append("'");
            }

            if(!new Integer(1).equals(attributeEo.getIsPk()) && new Integer(1).equals(attributeEo.getIsIdx())){
                idxList.add(attributeEo.getCode());
            }

            sqlSb.append(",\n ");
        }
        // Each column line and each KEY line ends with a comma, and the trailing comma is removed
        // just below.
        sqlSb.append("PRIMARY KEY (`").append(pkCode).append("`) ,");
        if(CollectionUtils.isNotEmpty(idxList)){
            for(String idx : idxList){
                sqlSb.append("\n KEY `").append(idx).append("` (`").append(idx).append("`) ").append(",");
            }
        }
        // The appended "`)" gives lastIndexOf a character after the last real comma. Cutting at
        // that comma removes it together with the "`)"; the next step drops the space left before
        // it. With key id and index name, the text ends "PRIMARY KEY (`id`) ,\n KEY `name`
        // (`name`) ,`)" and becomes "... KEY `name` (`name`)".
        sqlSb.append("`)");
        int lastIndex  = sqlSb.lastIndexOf(",");

        String sql = sqlSb.substring(0, lastIndex);

        // The table comment is the entity name and remark joined by a space; a null remark is
        // written out as the text "null" by string concatenation.
        sql = sql.substring(0, sql.length() - 1) + " \n) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 ROW_FORMAT=DYNAMIC COMMENT='" + tableZhName + " " + remark + "';";
        // Prints the statement to standard output; it does not go through the logger.
        System.out.println("sql :" + sql);

        return sql;
    }

    /**
     * Pages through the source values of an attribute, using the DAS query and count in place of
     * PageInfo's automatic paging. The source entity, source attribute and display attribute must
     * be non-null; blank strings pass these checks.
     */
    @Override
    public PageInfo<SourceAttrRespDto> querySourceAttr(SourceAttrReqDto reqDto, Integer pageNum, Integer pageSize) {
        Assert.notNull(reqDto.getSourceEntity(), "\u503c\u6765\u6e90\u5173\u8054\u5b9e\u4f53\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        Assert.notNull(reqDto.getSourceAttr(), "\u503c\u6765\u6e90\u5173\u8054\u5c5e\u6027\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        Assert.notNull(reqDto.getSourceDisplayAttr(), "\u5c55\u793a\u540d\u79f0\u7684\u5b57\u6bb5\u4e0d\u80fd\u4e3a\u7a7a\uff01");

        SourceAttrQueryVo queryVo = new SourceAttrQueryVo();
        CubeBeanUtils.copyProperties(queryVo , reqDto);
        if (StringUtils.isNotEmpty(reqDto.getAttrName())) {
            queryVo.setAttrName(reqDto.getAttrName());
        }

        // attrCodes is a comma-separated filter. The whole string is trimmed and then split on
        // commas. Each part is trimmed again only when the source attribute's data type contains
        // "int", such as bigint, so "1, 2 ,3" becomes ["1","2","3"]. For other types, parts keep
        // their inner spaces, so "a, b" becomes ["a"," b"].
        if (StringUtils.isNotEmpty(reqDto.getAttrCodes())) {
           AttributeEo attributeEo = queryByCode(reqDto.getSourceEntity(), reqDto.getSourceAttr());

           if (attributeEo != null && attributeEo.getDataType() != null && attributeEo.getDataType().contains("int")) {
                   List<String> attrCodes = Arrays.asList(reqDto.getAttrCodes().trim().split(","));
                   queryVo.setAttrCodes(attrCodes.stream().map(String::trim).collect(Collectors.toList()));
           } else {
                   List<String> attrCodes = Arrays.asList(reqDto.getAttrCodes().trim().split(","));
                   queryVo.setAttrCodes(attrCodes);
           }
        }

        // Converts the 1-based page number into a row offset: page 3 with size 10 starts at row
        // 20.
        queryVo.setStart((pageNum - 1) * pageSize);
        queryVo.setPageSize(pageSize);
        List<SourceAttrVo> voList = attributeDas.querySourceAttr(queryVo);
        PageInfo<SourceAttrRespDto> dtoPageInfo = new PageInfo<SourceAttrRespDto>();

        // The count query runs only when the page has rows. An empty page, including one past the
        // last row, returns the PageInfo just as it was constructed, without totals.
        if (CollectionUtils.isNotEmpty(voList)) {
            long total = attributeDas.querySourceAttrCount(queryVo);
            List<SourceAttrRespDto> list = Lists.newArrayList();
            CubeBeanUtils.copyCollection(list, voList, SourceAttrRespDto.class);

            dtoPageInfo.setList(list);
            dtoPageInfo.setPageNum(pageNum);
            dtoPageInfo.setPageSize(pageSize);
            dtoPageInfo.setSize(voList.size());
            // Rounds up: 25 rows at size 10 gives 2 full pages plus 1, so 3 pages.
            dtoPageInfo.setPages((int)(total / pageSize + (total % pageSize == 0 ? 0: 1)));
            dtoPageInfo.setTotal(total);
            // Rows are 1-based: on page 3 with size 10 and 5 rows returned, startRow is 21 and
            // endRow is 25.
            dtoPageInfo.setStartRow((pageNum - 1) * pageSize + 1);
            dtoPageInfo.setEndRow((pageNum - 1) * pageSize + voList.size());
        }

        return dtoPageInfo;
    }

    /**
     * Finds an attribute by entity code and attribute code. It returns null when the entity code
     * is unknown; otherwise it returns whatever the attribute lookup returns.
     */
    @Override
    public AttributeEo queryByCode(String entityCode, String attributeCode) {
        EntityEo queryEo = new EntityEo();
        queryEo.setCode(entityCode);

        EntityEo entityEo = entityDas.selectOne(queryEo);
        if (entityEo != null) {
            AttributeEo eo = new AttributeEo();
            eo.setEntityId(entityEo.getId());
            eo.setCode(attributeCode);
            return attributeDas.selectOne(eo);
        }
        return null;
    }

    @Override
    public void controllable(String code) {
        setIsControlled(code, EntityIsControlledEnum.Y);
    }

    /**
     * Sets the entity's controlled flag. getEntityEo fails for an unknown code, and no update is
     * written when the flag already has the requested value.
     */
    private void setIsControlled(String code, EntityIsControlledEnum isControlledEnum) {
        EntityEo entityEo = getEntityEo(code);
        if (!isControlledEnum.getCode().equals(entityEo.getIsControlled())) {
            entityEo.setIsControlled(isControlledEnum.getCode());
            // Writes back the whole loaded entity with only the flag changed.
            entityDas.updateSelective(entityEo);
        }
    }

    @Override
    public void unControllable(String code) {
        setIsControlled(code, EntityIsControlledEnum.N);
    }

    @Override
    public void calcFactor(Long id) {
        setIsCalcFactorEnum(id, AttributeIsCalcFactorEnum.Y);
    }

    /**
     * Sets the calc-factor flag on an attribute by id, failing if the attribute does not exist and
     * skipping the write when the flag already matches.
     */
    private void setIsCalcFactorEnum(Long id, AttributeIsCalcFactorEnum isCalcFactorEnum) {
        AttributeEo attributeEo = attributeDas.selectByPrimaryKey(id);
        Assert.notNull(attributeEo, "\u5c5e\u6027\u6570\u636e\u4e0d\u5b58\u5728");
        if (!isCalcFactorEnum.getCode().equals(attributeEo.getIsCalcFactor())) {
            attributeEo.setIsCalcFactor(isCalcFactorEnum.getCode());
            attributeDas.updateSelective(attributeEo);
        }
    }

    @Override
    public void unCalcFactor(Long id) {
        setIsCalcFactorEnum(id, AttributeIsCalcFactorEnum.N);
    }
}
