/*
 * Spring service that manages documentation records of two kinds, realm and scene, each tied to a
 * group code. It validates that code against domain or root-node capability tables on create, and
 * keeps a shelf status where a confirmed listing unlists the other listed documents of the same
 * code and type. It removes records logically and answers detail, paged, bound-API and overview
 * queries by joining document rows with scene-API relations, API, module, domain and capability
 * lookups. Every write path drops one shared cache entry so cached overview data is rebuilt after
 * a change.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.func.api.constants.DocConstants;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocBindApiReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocCreateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.DocQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocRemoveReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.DocUpdateReqDto;
import com.brasanor.yundt.cube.center.data.api.dto.request.ShelfStatusReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.ApiRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocDetailRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.DocOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.DocRespDto;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.api.exception.DocApiExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.service.IDocService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.dao.das.ApiDas;
import com.brasanor.yundt.cube.center.func.dao.das.ApiSceneRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.DocDas;
import com.brasanor.yundt.cube.center.func.dao.das.DomainDas;
import com.brasanor.yundt.cube.center.func.dao.das.ModuleDas;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiSceneRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DocEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.ModuleEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdApiSceneRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdCapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.vo.DocOverViewVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * @description: 文档
 */
@Service
public class DocServiceImpl implements IDocService {

    private final Logger logger = LoggerFactory.getLogger(DocServiceImpl.class);

    @Resource
    private DocDas docDas;

    @Resource
    private ApiSceneRelationDas relationDas;

    @Resource
    private ApiDas apiDas;

    @Resource
    private ModuleDas moduleDas;

    @Resource
    private DomainDas domainDas;

    @Resource
    private CapabilityDas capabilityDas;

    /**
     * Used only to drop the overview cache entry after create, update, removal and shelf changes.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Matches a single ASCII colon or full-width colon; cutGroupName strips every such character
     * left after the module name is removed.
     */
    private static final String REGEX = "[:：]";

    /**
     * Creates a document that always starts off the shelf and returns the generated id filled in
     * by the insert.
     */
    @Override
    public Long addDoc(DocCreateReqDto docCreateReqDto) {

        // Writes a static shared by all callers, so it holds the label for whichever addDoc or
        // shelfDoc call ran last.
        DocConstants.NULL_VALUE
                = DocConstants.REALM_DOC.equals(docCreateReqDto.getDocType()) ? "领域" : "场景";

        // The group code is required before validation, because validDomainCapability looks it up
        // as a domain or capability code.
        if (StringUtils.isEmpty(docCreateReqDto.getAbilityGroupCode())) {
            throw new BizException(CenterDataExceptionCode.PARAM_VALUE_NON_NULL.getCode(),
                    CenterDataExceptionCode.PARAM_VALUE_NON_NULL.getMsg());
        }
        // 保存数据内容校验
        this.validDomainCapability(docCreateReqDto.getDocType(), docCreateReqDto.getAbilityGroupCode());
        DocEo docEo = new DocEo();
        DtoHelper.dto2Eo(docCreateReqDto, docEo);
        // 默认刚创建的是下架的
        docEo.setStatus(DocConstants.OFF_SHELF);
        // Insertion happens only after validation has passed, so a code with no matching domain or
        // enabled root capability never produces a row.
        docDas.insert(docEo);
        // 缓存清理
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
        return docEo.getId();
    }

    /**
     * Partial update: only the fields set on the request are copied, and updateSelective leaves
     * the other columns unchanged.
     */
    @Override
    public void modifyDoc(DocUpdateReqDto docUpdateReqDto) {

        DocEo docEo = new DocEo();
        DtoHelper.dto2Eo(docUpdateReqDto, docEo);
        docDas.updateSelective(docEo);
        // 缓存清理
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");

    }

    /**
     * Takes ids as one comma-separated string, for example "3,7" logically deletes 3 then 7; a
     * non-numeric or empty part such as in "3,,7" makes Long.valueOf throw, and rollbackFor undoes
     * the deletes already made in the transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeDoc(String ids, Long instanceId) {
        // 逻辑删除
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            docDas.logicDeleteById(Long.valueOf(id));
        }
        // 缓存清理
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
    }

    /**
     * Changes the shelf status of one existing document; the id must exist and the requested
     * status must be non-null, since both are dereferenced before any check.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void shelfDoc(ShelfStatusReqDto statusReqDto) {

        DocEo docEoById = docDas.selectByPrimaryKey(statusReqDto.getId());
        DocConstants.NULL_VALUE
                = DocConstants.REALM_DOC.equals(docEoById.getDocType()) ? "领域" : "场景";
        // When the requested status equals the stored one nothing is written, but the cache entry
        // is still dropped below.
        if (statusReqDto.getStatus().equals(docEoById.getStatus())) {
            // 这个状态不用更新
        } else if (DocConstants.ON_SHElF.equals(statusReqDto.getStatus())) {
            // Probe for other listed documents with the same group code and type; the ne filter
            // excludes this document itself.
            DocEo docEo = new DocEo();
            docEo.setAbilityGroupCode(docEoById.getAbilityGroupCode());
            docEo.setDocType(docEoById.getDocType());
            docEo.setStatus(DocConstants.ON_SHElF);
            // 已上架文档
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.ne("id", statusReqDto.getId()));
            docEo.setSqlFilters(sqlFilters);
            List<DocEo> resultDocEos = docDas.select(docEo);
            // With no other listed document of that code and type, the target is listed directly
            // without needing confirmation.
            if (CollectionUtils.isEmpty(resultDocEos)) {
                // 更新即可
                docEoById.setStatus(DocConstants.ON_SHElF);
                docDas.updateSelective(docEoById);
            } else {
                // 确认后，同领域或场景已上架的文档自动转为下架
                if (!DocConstants.CONFIRM.equals(statusReqDto.getConfirm())) {
                    throw new BizException(DocApiExceptionCode.OFF_SHElF_TO_ON.getCode(), DocApiExceptionCode.OFF_SHElF_TO_ON.getMsg());
                }
                // Every other listed document is unlisted before this one is listed, so afterwards
                // at most one document per group code and type stays on the shelf.
                resultDocEos.forEach(eo -> {
                    eo.setStatus(DocConstants.OFF_SHELF);
                    docDas.updateSelective(eo);
                });

                docEoById.setStatus(DocConstants.ON_SHElF);
                docDas.updateSelective(docEoById);
            }
        } else if (DocConstants.OFF_SHELF.equals(statusReqDto.getStatus())) {
            // Unlisting always requires confirmation, even when no other document is involved; a
            // status that is neither on nor off falls through without any update.
            if (!DocConstants.CONFIRM.equals(statusReqDto.getConfirm())) {
                // 先确认下架
                throw new BizException(DocApiExceptionCode.ON_SHELF_TO_OFF.getCode(), DocApiExceptionCode.ON_SHELF_TO_OFF.getMsg());
            }
            docEoById.setStatus(DocConstants.OFF_SHELF);
            docDas.updateSelective(docEoById);
        }

        // 缓存清理
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
    }

    /**
     * Single-document removal with checks: the id must be present, the record must exist and it
     * must not be on the shelf.
     */
    @Override
    public void remove(DocRemoveReqDto docRemoveReqDto) {
        Long id = docRemoveReqDto.getId();
        AssertUtil.isTrue(id != null, CenterDataExceptionCode.PARAM_INVALID.getMsg());

        DocEo docEo = docDas.selectByPrimaryKey(id);
        AssertUtil.isTrue(docEo != null, CenterDataExceptionCode.RECORD_NOT_EXISTS.getMsg());

        // 上架状态的不允许删除
        AssertUtil.isTrue(!docEo.getStatus().equals(DocConstants.ON_SHElF), "上架的文档不允许删除，请先下架");

        // 逻辑删除
        docDas.logicDelete(docEo);

        // 缓存清理
        cacheService.delCache("com.brasanor.yundt.cube.center.func.queryAbilityOverview");
    }

    /**
     * Returns an empty DTO rather than null for an unknown id; only scene documents get their
     * bound APIs attached.
     */
    @Override
    public DocDetailRespDto queryById(Long id) {
        DocEo docEo = docDas.selectByPrimaryKey(id);
        if (null == docEo) {
            return new DocDetailRespDto();
        }
        DocDetailRespDto docReqDto = new DocDetailRespDto();
        DtoHelper.eo2Dto(docEo, docReqDto);
        if (DocConstants.SCENE_DOC.equals(docEo.getDocType())) {
            // Relations are matched by scene code equal to the document's group code.
            List<ApiSceneRelationEo> apiSceneRelationEos = queryByCode(docEo.getAbilityGroupCode());

            if (!CollectionUtils.isEmpty(apiSceneRelationEos)) {
                // Relations with a null API id are skipped, and the rest are joined into one IN
                // filter, for example ids 5 and 9 become "5,9".
                List<Long> apiIds = apiSceneRelationEos.stream().filter(item -> null != item.getApiId()).map(StdApiSceneRelationEo::getApiId).collect(Collectors.toList());

                List<SqlFilter> filters = new ArrayList<>();
                filters.add(SqlFilter.in("id", org.apache.commons.lang3.StringUtils.join(apiIds, ",")));
                ApiEo apiEo = new ApiEo();
                apiEo.setSqlFilters(filters);
                List<ApiEo> apiEos = apiDas.select(apiEo);
                List<ApiRespDto> apiRespDtos = new ArrayList<>();
                CubeBeanUtils.copyCollection(apiRespDtos, apiEos, ApiRespDto.class);
                docReqDto.setApiRespDtos(apiRespDtos);
            }
        }
        return docReqDto;
    }

    /**
     * Builds the filter set from the request, loads one page ordered newest first, then enriches
     * each row with names looked up one query at a time.
     */
    @Override
    public PageInfo<DocRespDto> queryByPage(DocQueryReqDto docQueryReqDto, Integer pageNum, Integer pageSize) {

        DocEo docEo = new DocEo();
        DtoHelper.dto2Eo(docQueryReqDto, docEo);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (StringUtils.hasText(docQueryReqDto.getDocName())) {
            // Name search is a contains match; the docName field copied onto the entity is cleared
            // so only this LIKE filter carries the name.
            sqlFilters.add(SqlFilter.like("doc_name", "%" + docQueryReqDto.getDocName() + "%"));
            docEo.setDocName(null);
        }
        if (DocConstants.REALM_DOC.equals(docQueryReqDto.getDocType())) {
            // 领域文档
            if (!StringUtils.isEmpty(docQueryReqDto.getFiledCode())) {
                // For realm documents the field code is matched directly against the document's
                // group code.
                sqlFilters.add(SqlFilter.eq("ability_group_code", docQueryReqDto.getFiledCode()));
            }
        } else if (DocConstants.SCENE_DOC.equals(docQueryReqDto.getDocType())) {
            //场景文档
            if (!StringUtils.isEmpty(docQueryReqDto.getFiledCode())) {
                // 领域下场景
                CapabilityEo capabilityEo = new CapabilityEo();
                // For scene documents with a field code, the scenes are the root-node capabilities
                // of that domain, read as the first 1500 rows.
                capabilityEo.setDomain(docQueryReqDto.getFiledCode());
                capabilityEo.setParentCode("ROOT_NODE");
                List<CapabilityEo> sceneEos = capabilityDas.select(capabilityEo,
                        1, 1500);
                // An empty page is returned when the domain has no scenes, instead of querying
                // with an empty IN list.
                if (CollectionUtils.isEmpty(sceneEos)) {
                    return new PageInfo<>();
                }
                List<String> sceneCodes = sceneEos.stream().map(StdCapabilityEo::getCode).collect(Collectors.toList());
                if (!StringUtils.isEmpty(docQueryReqDto.getSceneCode())) {
                    // A requested scene code outside the domain's scenes yields an empty page;
                    // otherwise the filter narrows to that single scene.
                    if (!sceneCodes.contains(docQueryReqDto.getSceneCode())) {
                        return new PageInfo<>();
                    }
                    sceneCodes = Collections.singletonList(docQueryReqDto.getSceneCode());
                }
                sqlFilters.add(SqlFilter.in("ability_group_code", org.apache.commons.lang3.StringUtils.join(sceneCodes, ",")));
            } else if (!StringUtils.isEmpty(docQueryReqDto.getSceneCode())) {
                // Without a field code, the scene code alone is matched exactly against the group
                // code.
                sqlFilters.add(SqlFilter.eq("ability_group_code", docQueryReqDto.getSceneCode()));
            }
        }

        docEo.setSqlFilters(sqlFilters);
        docEo.setOrderByDesc("create_time");
        PageInfo<DocEo> pageInfo = docDas.selectPage(docEo, pageNum, pageSize);
        List<DocRespDto> dtoList = new ArrayList<>();
        for (DocEo eo : pageInfo.getList()) {
            DocRespDto docRespDto = new DocRespDto();
            BeanUtils.copyProperties(eo, docRespDto);
            // The per-row enrichment follows the requested type, not each row's own type, so a
            // query without a type treats every row as a realm document.
            if (DocConstants.SCENE_DOC.equals(docQueryReqDto.getDocType())) {
                List<ApiSceneRelationEo> apiSceneRelationEos = queryByCode(eo.getAbilityGroupCode());
                if (!CollectionUtils.isEmpty(apiSceneRelationEos)) {
                    // relateNum stays unset when the scene has no API relations.
                    docRespDto.setRelateNum(apiSceneRelationEos.size());
                }

                CapabilityEo capabilityEo = new CapabilityEo();
                capabilityEo.setParentCode("ROOT_NODE");
                capabilityEo.setCode(eo.getAbilityGroupCode());
                // Scene name comes from the root capability with this code, and the realm name
                // from that capability's domain, each the first row if any.
                List<CapabilityEo> sceneEos = capabilityDas.select(capabilityEo, 1, 1);
                if (!CollectionUtils.isEmpty(sceneEos)) {
                    docRespDto.setScenario(sceneEos.get(0).getName());
                    if (!StringUtils.isEmpty(sceneEos.get(0).getDomain())) {
                        DomainEo domainEo = new DomainEo();
                        domainEo.setCode(sceneEos.get(0).getDomain());
                        List<DomainEo> domainEos = domainDas.select(domainEo, 1, 1);
                        if (!CollectionUtils.isEmpty(domainEos)) {
                            docRespDto.setRealmName(domainEos.get(0).getName());
                        }
                    }
                }
            } else {
                // Realm rows use their group code as a domain code to find the realm name.
                DomainEo domainEo = new DomainEo();
                domainEo.setCode(eo.getAbilityGroupCode());
                List<DomainEo> domainEos = domainDas.select(domainEo, 1, 1);
                if (!CollectionUtils.isEmpty(domainEos)) {
                    docRespDto.setRealmName(domainEos.get(0).getName());
                }
            }
            dtoList.add(docRespDto);
        }
        PageInfo<DocRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied from the entity page except the list and navigation numbers,
        // then the converted DTO list is set on it.
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Lists the APIs bound to a document's group code, optionally narrowed by a contains match on
     * API name, with module names resolved.
     */
    @Override
    public List<ApiRespDto> queryBindApi(DocBindApiReqDto bindApiReqDto) {

        DocEo docEo = docDas.selectByPrimaryKey(bindApiReqDto.getDocId());
        List<ApiRespDto> apiRespDtos = new ArrayList<>();

        // Each early return hands back the same empty list, so callers never receive null.
        if (null == docEo) {
            return apiRespDtos;
        }
        List<ApiSceneRelationEo> apiSceneRelationEos = queryByCode(docEo.getAbilityGroupCode());

        if (CollectionUtils.isEmpty(apiSceneRelationEos)) {
            return apiRespDtos;
        }

        // Unlike queryById, relation API ids are not filtered for null here before joining.
        List<Long> apiIds = apiSceneRelationEos.stream().map(StdApiSceneRelationEo::getApiId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(apiIds)) {
            return apiRespDtos;
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", org.apache.commons.lang3.StringUtils.join(apiIds, ",")));
        if (!StringUtils.isEmpty(bindApiReqDto.getApiName())) {
            sqlFilters.add(SqlFilter.like("api_name", '%' + bindApiReqDto.getApiName() + '%'));
        }
        ApiEo apiEo = new ApiEo();
        apiEo.setSqlFilters(sqlFilters);
        List<ApiEo> apiEos = apiDas.select(apiEo);
        CubeBeanUtils.copyCollection(apiRespDtos, apiEos, ApiRespDto.class);

        if (CollectionUtils.isEmpty(apiRespDtos)) {
            return apiRespDtos;
        }
        // 所属模块的转换
        apiRespDtos.forEach(apiRespDto -> {
            String moduleCode = apiRespDto.getModuleCode();
            // Blank module codes get "-" as the module name; return inside forEach only skips to
            // the next API.
            if (org.apache.commons.lang3.StringUtils.isBlank(moduleCode)) {
                apiRespDto.setModuleName("-");
                return;
            }
            ModuleEo moduleEo = new ModuleEo();
            moduleEo.setModuleCode(moduleCode);
            // The module code is first looked up as a module; if no module matches, it is tried as
            // a domain code, and "-" is used when neither exists.
            List<ModuleEo> moduleEos = moduleDas.select(moduleEo, 1, 1);
            if (!CollectionUtils.isEmpty(moduleEos)) {
                String moduleName = moduleEos.get(0).getModuleName();
                // The group name is trimmed of the resolved module name before both are set, so
                // the displayed group does not repeat the module.
                String afterCutGroupName = cutGroupName(apiRespDto.getGroupName(), moduleName);
                // 处理apiGroupName,过滤冗余moduleName
                apiRespDto.setGroupName(afterCutGroupName);
                apiRespDto.setModuleName(moduleName);
            } else {
                DomainEo domainEo = new DomainEo();
                domainEo.setCode(moduleCode);
                List<DomainEo> domainEos = domainDas.select(domainEo, 1, 1);
                if (CollectionUtils.isEmpty(domainEos)) {
                    apiRespDto.setModuleName("-");
                    return;
                }
                String moduleName = domainEos.get(0).getName();
                String afterCutGroupName = cutGroupName(apiRespDto.getGroupName(), moduleName);
                // 处理apiGroupName,过滤冗余moduleName
                apiRespDto.setGroupName(afterCutGroupName);
                apiRespDto.setModuleName(moduleName);
            }
        });

        return apiRespDtos;
    }

    /**
     * Builds a fixed list: realm entry, scene entry, then an API entry only when the API count
     * query returns a row.
     */
    @Override
    public List<DocOverviewDto> queryDocOverview() {
        List<DocOverViewVo> docOverViewVos = docDas.queryCount();
        List<DocOverviewDto> overviewDtos = new ArrayList<>();

        //TODO 国际化
        DocOverviewDto realmDto = new DocOverviewDto();
        realmDto.setName("领域文档");
        realmDto.setDescription("包含领域介绍、应用场景、API清单");
        realmDto.setType(DocConstants.REALM_DOC);

        DocOverviewDto sceneDto = new DocOverviewDto();
        sceneDto.setName("应用场景文档");
        sceneDto.setDescription("包含场景介绍、业务场景流程、API调用方案、场景所用API清单");
        sceneDto.setType(DocConstants.SCENE_DOC);

        // Counts come from one row per document type; a type missing from a non-empty result
        // leaves that entry's counts unset rather than zero.
        if (!CollectionUtils.isEmpty(docOverViewVos)) {
            docOverViewVos.forEach(docOverViewVo1 -> {
                Integer shelfNum = docOverViewVo1.getShelfNum();
                Integer total = docOverViewVo1.getTotal();

                if (DocConstants.REALM_DOC.equals(docOverViewVo1.getType())) {

                    realmDto.setShelfNum(shelfNum);
                    realmDto.setTotal(total);
                } else if (DocConstants.SCENE_DOC.equals(docOverViewVo1.getType())) {

                    sceneDto.setShelfNum(shelfNum);

                    sceneDto.setTotal(total);
                }
            });
        } else {
            // With no count rows at all, both document entries report zero listed and zero total.
            realmDto.setTotal(0);
            realmDto.setShelfNum(0);
            sceneDto.setShelfNum(0);
            sceneDto.setTotal(0);
        }
        overviewDtos.add(realmDto);
        overviewDtos.add(sceneDto);
        DocOverViewVo docOverViewVo = apiDas.queryCount();
        if (null != docOverViewVo) {
            DocOverviewDto overviewDto = new DocOverviewDto();
            overviewDto.setName("API文档");
            overviewDto.setDescription("包含API请求参数、响应参数、请求/响应范例及应用场景");
            // Type is set after the property copy so a copied type field cannot override the API
            // marker.
            BeanUtils.copyProperties(docOverViewVo, overviewDto);
            overviewDto.setType(DocConstants.API_DOC);
            overviewDtos.add(overviewDto);
        }
        return overviewDtos;
    }

    /**
     * Finds scene-API relation rows whose scene code equals the given code; callers pass a
     * document's group code.
     */
    private List<ApiSceneRelationEo> queryByCode(String sceneCode) {
        ApiSceneRelationEo relationEo = new ApiSceneRelationEo();
        relationEo.setSceneCode(sceneCode);
        return relationDas.select(relationEo);
    }

    /**
     * Rejects a group code that no longer exists: realm codes must match a domain, scene codes an
     * enabled root-node capability; other types pass unchecked, and a null type fails on equals.
     */
    private void validDomainCapability(Integer type, String code) {
        if (type.equals(DocConstants.REALM_DOC)) {
            DomainEo domainEo = new DomainEo();
            domainEo.setCode(code);
            List<DomainEo> domainEoResults = domainDas.select(domainEo, 1, 1);
            if (CollectionUtils.isEmpty(domainEoResults)) {
                throw new BizException(DocApiExceptionCode.CODE_DELETE.getCode(), DocApiExceptionCode.CODE_DELETE.getMsg());
            }

        } else if (type.equals(DocConstants.SCENE_DOC)) {
            CapabilityEo capabilityEo = new CapabilityEo();
            capabilityEo.setCode(code);
            capabilityEo.setParentCode("ROOT_NODE");
            capabilityEo.setStatus(DocConstants.ENABLE);
            List<CapabilityEo> capabilityEoResults = capabilityDas.select(capabilityEo, 1, 1);
            if (CollectionUtils.isEmpty(capabilityEoResults)) {
                throw new BizException(DocApiExceptionCode.CODE_DELETE.getCode(), DocApiExceptionCode.CODE_DELETE.getMsg());
            }
        }
    }


    /**
     * Removes every occurrence of the module name and every colon from the group name, for example
     * "Order:Query" with module "Order" becomes "Query"; if either value is blank the group name
     * is returned unchanged.
     */
    private String cutGroupName(String groupName, String moduleName) {
        if (org.apache.commons.lang3.StringUtils.isNotBlank(groupName) && org.apache.commons.lang3.StringUtils.isNotBlank(moduleName)) {
            // 处理apiGroupName,过滤冗余moduleName
            String afterCutGroupName = groupName.replace(moduleName, "");
            afterCutGroupName = afterCutGroupName.replaceAll(REGEX, "");
            return afterCutGroupName;
        }
        return groupName;
    }
}
