/*
 * Central contract for metadata administration over domains, entities, forms, apps, modules and
 * attributes. Each group follows one pattern: lookups by id or code, paged queries that take a
 * filter DTO plus pageNum and pageSize and return a PageHelper PageInfo, and add, modify and
 * delete operations. Domains can also be read in batches by code and reordered. Entity ids drive
 * SQL generation. Two pairs of opposite operations, controllable/unControllable and
 * calcFactor/unCalcFactor, close the contract. removeApp and queryAppByPage have the same
 * signatures as on IMetaContainerDefService.
 */
package com.brasanor.yundt.cube.center.meta.biz.service;

import com.brasanor.yundt.cube.center.meta.api.dto.request.AppCreateReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppModifyReqDto;
import com.brasanor.yundt.cube.center.meta.api.dto.request.AppQueryReqDto;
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
import com.brasanor.yundt.cube.center.meta.dao.eo.AttributeEo;
import com.brasanor.yundt.cube.center.meta.dao.eo.DomainEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IMetaService {

    /**
     * 批量查域信息
     * @param domainCodes
     * @return
     */
    List<DomainEo> queryDomainByCodes(List<String> domainCodes);

    /**
     * 修改域排序
     * @param domainList
     */
    void updateDomainSort(List<DomainEo> domainList);

    /**
     * 域分页
     * @param domainDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<DomainDto> queryDomainByPage(DomainDto domainDto,  Integer pageNum, Integer pageSize);

    /**
     * Single-domain lookup by primary key; queryDomainByCodes, by contrast, takes a list of codes
     * and returns DomainEo rows.
     */
    DomainDto getDomain(Long id);

    /**
     * Domain creation returns no id, unlike createApp and createModule, which each return a Long.
     */
    void addDomain(DomainDto domainDto);

    void modifyDomain(DomainDto domainDto);

    /**
     * Domains, entities and forms are deleted by id through del methods, while apps and modules
     * use remove methods.
     */
    void delDomain(Long id);

    /**
     * Entity paging uses the entity DTO itself as filter and result element;
     * queryControlledEntityByPage takes a separate request DTO instead.
     */
    PageInfo<EntityDto> queryEntityByPage(EntityDto entityDto,  Integer pageNum, Integer pageSize);

    PageInfo<EntityDto> queryControlledEntityByPage(EntityControlledReqDto reqDto, Integer pageNum, Integer pageSize);

    EntityDto queryEntityById(Long id);

    /**
     * Entities can be fetched either by numeric id or by their string code, and both lookups
     * return EntityDto.
     */
    EntityDto queryEntityByCode(String code);

    void addEntity(EntityDto entityDto);

    void modifyEntity(EntityDto entityDto);

    void delEntity(Long id);

    FormDto getForm(Long id);

    /**
     * Form paging uses FormDto both as the filter and as the result element type.
     */
    PageInfo<FormDto> queryFormByPage(FormDto formDto,  Integer pageNum, Integer pageSize);

    void modifyForm(FormDto formDto);

    void addForm(FormDto formDto);

    /**
     * Works on forms matched by a condition DTO rather than on a single id, and returns nothing.
     */
    void processFormByCondition(FormConditionDto conditionDto);

    void delForm(Long id);

    /**
     * 获取指定的实体SQL
     * @param entityIds
     * @return
     */
    List<String> sqlGenerator(List<Long> entityIds);

    /**
     * 创建app
     *
     * @param reqDto
     * @return
     */
    Long createApp(AppCreateReqDto reqDto);

    /**
     * 修改app
     * @param reqDto
     */
    void modifyApp(AppModifyReqDto reqDto);

    /**
     * 移除app
     * @param appId
     */
    void removeApp(Long appId);

    /**
     * 根据appid 查询app
     * @param id
     * @return
     */
    AppRespDto queryAppById(Long id);

    /**
     * 分页查询app
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<AppRespDto> queryAppByPage(AppQueryReqDto reqDto, Integer pageNum,
                                        Integer pageSize);

    /**
     * 创建module
     * @param reqDto
     * @return
     */
    Long createModule(ModuleCreateReqDto reqDto);

    /**
     * 修改模块
     * @param reqDto
     */
    void modifyModule(ModuleModifyReqDto reqDto);

    /**
     * 移除模块
     * @param moduleId
     */
    void removeModule(Long moduleId);

    /**
     * 模块详情
     * @param id
     * @return
     */
    ModuleRespDto queryModuleById(Long id);

    /**
     * 分页查询模块
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ModuleRespDto> queryModuleByPage(ModuleQueryReqDto reqDto, Integer pageNum,
                                              Integer pageSize);

    /**
     * 数据项接口，查询应用的可用数据项
     * @param reqDto
     * @return
     */
    PageInfo<SourceAttrRespDto> querySourceAttr(SourceAttrReqDto reqDto, Integer pageNum,
                                                Integer pageSize);
    /**
     * 根据实体编码和属性编码查询
     * @param entityCode
     * @return
     */
    AttributeEo queryByCode(String entityCode, String attributeCode);

    /**
     * Paired with unControllable below; both take a single String and return nothing.
     */
    void controllable(String string);

    void unControllable(String string);

    /**
     * 计算因子
     * @param id
     */
    void calcFactor(Long id);

    /**
     * Counterpart of calcFactor, taking the same kind of Long id.
     */
    void unCalcFactor(Long id);


}
