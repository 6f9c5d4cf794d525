/*
 * Spring service that manages abilities: it creates, updates and logically deletes ability records
 * together with their links to scene groups, pages and looks them up with their scenes and config
 * counts, and builds overview data. The overview is either a domain and capability tree
 * (optionally filtered by documents and cached as JSON for 15 minutes) or a flat list of config
 * nodes. Configuration reaches an ability through relation rows keyed by config code, type (PARAM
 * or EXTENSION) and ability code. getConfigByAbilityCodes gathers those rows into one ConfigVo per
 * ability, and getConfig flattens each ConfigVo into parent-coded nodes for queryConfig. The write
 * methods marked @Transactional roll back on any Exception, so a failure after the first write
 * undoes the earlier ones.
 */
package com.brasanor.yundt.cube.center.func.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.func.api.constants.AbilityConstants;
import com.brasanor.yundt.cube.center.func.api.constants.Constants;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityGroupTreeReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityOverviewQueryDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AbilityRemoveDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizExtensionSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.ConfigOverviewReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.SysParamSingleQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityConfigDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityGroupRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityOverviewDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.AbilityQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizExtensionQueryRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.SysParamRespDto;
import com.brasanor.yundt.cube.center.func.api.dto.vo.AbilityConfigVo;
import com.brasanor.yundt.cube.center.func.api.exception.CenterDataExceptionCode;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityGroupService;
import com.brasanor.yundt.cube.center.func.biz.service.IAbilityService;
import com.brasanor.yundt.cube.center.func.biz.service.IBizExtensionService;
import com.brasanor.yundt.cube.center.func.biz.service.ISysParamService;
import com.brasanor.yundt.cube.center.func.biz.util.AssertUtil;
import com.brasanor.yundt.cube.center.func.biz.vo.AbilityOverviewCacheVo;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityConfigRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.AbilityGroupDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtImplDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizExtensionDas;
import com.brasanor.yundt.cube.center.func.dao.das.BizSpaceAbilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.CapabilityDas;
import com.brasanor.yundt.cube.center.func.dao.das.DocDas;
import com.brasanor.yundt.cube.center.func.dao.das.DomainDas;
import com.brasanor.yundt.cube.center.func.dao.das.GroupAbilityRelationDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamDas;
import com.brasanor.yundt.cube.center.func.dao.das.SysParamItemDas;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.AbilityGroupEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtensionEo;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.CapabilityEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DocEo;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;
import com.brasanor.yundt.cube.center.func.dao.eo.GroupAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdAbilityConfigRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdAbilityGroupEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizExtImplEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdBizSpaceAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdGroupAbilityRelationEo;
import com.brasanor.yundt.cube.center.func.dao.eo.StdSysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamEo;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemEo;
import com.brasanor.yundt.cube.center.func.dao.vo.CapabilityAbilityOverviewVo;
import com.brasanor.yundt.cube.center.func.dao.vo.ConfigVo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no mutable state beyond its injected data-access objects and services; every method reads
 * and writes through them, and the only shared value is the fixed root code.
 */
@Service
public class AbilityServiceImpl implements IAbilityService {

    /**
     * Ability records: used for duplicate checks by code and name, lookups by one or many codes,
     * paging and logical deletes.
     */
    @Resource
    private AbilityDas abilityDas;

    /**
     * Supplies the enabled, sorted scene groups that queryConfig starts from when the request has
     * no code.
     */
    @Resource
    private IAbilityGroupService iAbilityGroupService;

    /**
     * Links between abilities and groups; rows written by this class carry type SCENE and an empty
     * extension.
     */
    @Resource
    private GroupAbilityRelationDas groupAbilityRelationDas;

    /**
     * Resolves group codes to group records; every call in this class filters them to the SCENE
     * type.
     */
    @Resource
    private AbilityGroupDas abilityGroupDas;

    /**
     * System parameters, read only in getConfigByAbilityCodes for the PARAM codes bound to an
     * ability.
     */
    @Resource
    private SysParamDas sysParamDas;

    /**
     * Parameter items, loaded by parameter code and grouped per parameter for getConfig.
     */
    @Resource
    private SysParamItemDas sysParamItemDas;

    /**
     * Business extensions, read only in getConfigByAbilityCodes for the EXTENSION codes bound to
     * an ability.
     */
    @Resource
    private BizExtensionDas bizExtensionDas;

    /**
     * Extension implementations, loaded by extension code and grouped per extension for getConfig.
     */
    @Resource
    private BizExtImplDas bizExtImplDas;

    /**
     * Config relation rows that bind a config code and type to an ability code; checked before an
     * ability is removed and rewritten by processAbilityRelation.
     */
    @Resource
    private AbilityConfigRelationDas abilityConfigRelationDas;

    /**
     * Business space links to abilities; any such link blocks removing an ability or unbinding it
     * from a config item.
     */
    @Resource
    private BizSpaceAbilityRelationDas bizSpaceAbilityRelationDas;

    /**
     * Documents plus the two document-based overview queries used in document mode.
     */
    @Resource
    private DocDas docDas;

    /**
     * Fetches one parameter with its items per code in queryAbilityConfig.
     */
    @Resource
    private ISysParamService sysParamService;

    /**
     * Fetches one extension with its implementations per code in queryAbilityConfig.
     */
    @Resource
    private IBizExtensionService bizExtensionService;

    @Resource
    private DomainDas domainDas;

    /**
     * Capability groups; the plain overview lists the enabled top-level ones under their domain
     * code.
     */
    @Resource
    private CapabilityDas capabilityDas;

    /**
     * Stores the document-mode overview as a JSON string for 15 minutes.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Code of the synthetic tree root; plain-mode domain nodes name it as their parent code,
     * matching the root built in queryAbilityOverview.
     */
    private static final String ABILITY_OVERVIEW_ROOT_CODE = "0";

    /**
     * Validates status, code and name uniqueness and that every scene code exists, then inserts
     * the ability and one SCENE relation per scene code, returning the stored code. A failure in
     * the batch insert rolls back the ability row as well.
     */
    @Override
    @Transactional(
        rollbackFor = Exception.class
    )
    public String addAbility(AbilityCreateReqDto reqDto) {
        // A null status defaults to ENABLE and is written back into the request so dto2Eo below
        // copies it; any value other than ENABLE or DISABLE fails with PARAM_INVALID.
        if (null != reqDto.getStatus()) {
            if (!reqDto.getStatus().equals(AbilityConstants.ENABLE) && !reqDto.getStatus().equals(AbilityConstants.DISABLE)) {
                throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(),
                    CenterDataExceptionCode.PARAM_INVALID.getMsg() + ": 状态赋值不正确");
            }
        } else {
            reqDto.setStatus(AbilityConstants.ENABLE);
        }

        // Code and name are checked with separate probe objects so each count filters on one
        // column; reusing the first probe would also filter by code and miss a name used by
        // another ability.
        AbilityEo record = new AbilityEo();
        record.setCode(reqDto.getCode());
        if (abilityDas.count(record) > 0) {
            throw new BizException("能力编码重复，请重输");
        }
        record = new AbilityEo();
        record.setName(reqDto.getName());
        if (abilityDas.count(record) > 0) {
            throw new BizException("能力名称重复，请重输");
        }
        // sceneCodes must be non-null: size() is called on it directly.
        List<String> sceneCodes = reqDto.getSceneCodes();
        List<AbilityGroupEo> abilityGroupEos = abilityGroupDas.selectByCodes(sceneCodes, null, AbilityConstants.SCENE);
        // Sizes are compared, not contents. Example: request [A, B, C] with only A and B found
        // leaves [C] after removeAll, and the message lists C.
        if (sceneCodes.size() != abilityGroupEos.size()) {
            // removeAll edits the request's own list in place, leaving only the unknown codes for
            // the message.
            sceneCodes.removeAll(abilityGroupEos.stream().map(StdAbilityGroupEo::getCode).collect(Collectors.toList()));
            throw new BizException("不存在场景编码：" + StringUtils.join(sceneCodes, ","));
        }
        AbilityEo abilityEo = new AbilityEo();
        DtoHelper.dto2Eo(reqDto, abilityEo);
        abilityDas.insert(abilityEo);
        // Every relation uses reqDto.getCode(), the code that has just passed the uniqueness
        // check, so all rows point at the new ability.
        List<GroupAbilityRelationEo> relationEos = sceneCodes.stream().map(e -> {
            GroupAbilityRelationEo relationEo = new GroupAbilityRelationEo();
            relationEo.setType(AbilityConstants.SCENE);
            relationEo.setAbilityGroupCode(e);
            relationEo.setAbilityCode(reqDto.getCode());
            //默认值
            relationEo.setExtension("");
            return relationEo;
        }).collect(Collectors.toList());
        groupAbilityRelationDas.insertBatch(relationEos);
        return abilityEo.getCode();
    }

    /**
     * Partial update of one ability: checks status if given, requires the ability to exist, checks
     * that the name is unique among other abilities and that the scene codes exist, writes the
     * changes, then reconciles scene relations. A null or empty sceneCodes list removes every
     * group relation of the ability.
     */
    @Override
    @Transactional(
        rollbackFor = Exception.class
    )
    public void modifyAbility(AbilityModifyReqDto reqDto) {
        // Unlike addAbility, a null status is left null here rather than defaulted to ENABLE.
        if (null != reqDto.getStatus()) {
            if (!reqDto.getStatus().equals(AbilityConstants.ENABLE) && !reqDto.getStatus().equals(AbilityConstants.DISABLE)) {
                throw new BizException(CenterDataExceptionCode.PARAM_INVALID.getCode(),
                    CenterDataExceptionCode.PARAM_INVALID.getMsg() + ": 状态赋值不正确");
            }
        }
        // Loading the stored entity first supplies the id used by the name check and carried into
        // updateSelective.
        AbilityEo abilityEo = abilityDas.selectByCode(reqDto.getCode());
        if (abilityEo == null) {
            throw new BizException("不存在能力编码：" + reqDto.getCode());
        }

        // A name is rejected only when a different ability holds it; keeping the ability's current
        // name passes, and more than one record with the name fails outright.
        if (StringUtils.isNotBlank(reqDto.getName())) {
            AbilityEo queryNameEo = new AbilityEo();
            queryNameEo.setName(reqDto.getName());
            List<AbilityEo> abilityEos = abilityDas.select(queryNameEo);
            if (CollectionUtils.isNotEmpty(abilityEos)) {
                if (abilityEos.size() != 1) {
                    throw new BizException("一般期待只有一条数据");
                }
                AssertUtil.isTrue(abilityEos.get(0).getId().equals(abilityEo.getId()),"能力名称重复，请重输");
            }
        }

        // Scene codes are checked before any write, so an unknown code aborts without touching the
        // ability or its relations.
        List<String> sceneCodes = reqDto.getSceneCodes();
        if (CollectionUtils.isNotEmpty(sceneCodes)) {
            List<AbilityGroupEo> abilityGroupEos = abilityGroupDas.selectByCodes(sceneCodes, null, AbilityConstants.SCENE);
            if (CollectionUtils.isNotEmpty(sceneCodes) && sceneCodes.size() != abilityGroupEos.size()) {
                sceneCodes.removeAll(abilityGroupEos.stream().map(StdAbilityGroupEo::getCode).collect(Collectors.toList()));
                throw new BizException("不存在场景编码：" + StringUtils.join(sceneCodes, ","));
            }
        }
        // Request fields are copied over the loaded entity, so the update targets the stored
        // record.
        DtoHelper.dto2Eo(reqDto, abilityEo);
        abilityDas.updateSelective(abilityEo);
        // Relations are reconciled as a diff. Example: old scenes [A, B] and requested [B, C]
        // logically delete the A row, leave B untouched and insert a row for C.
        if (CollectionUtils.isNotEmpty(sceneCodes)) {
            List<GroupAbilityRelationEo> oldRelationEos = groupAbilityRelationDas.selectByAbilityCodes(Collections.singletonList(reqDto.getCode()));
            List<String> oldSceneCodes = oldRelationEos.stream().map(StdGroupAbilityRelationEo::getAbilityGroupCode).collect(Collectors.toList());
            List<Long> deleteIds = oldRelationEos.stream()
                .filter(e -> !sceneCodes.contains(e.getAbilityGroupCode()))
                .map(BaseEo::getId)
                .collect(Collectors.toList());
            List<GroupAbilityRelationEo> inserts = sceneCodes.stream().filter(e -> !oldSceneCodes.contains(e))
                .map(e -> {
                    GroupAbilityRelationEo relationEo = new GroupAbilityRelationEo();
                    relationEo.setType(AbilityConstants.SCENE);
                    relationEo.setAbilityGroupCode(e);
                    relationEo.setAbilityCode(reqDto.getCode());
                    //默认值
                    relationEo.setExtension("");
                    return relationEo;
                }).collect(Collectors.toList());
            // Deletes run one id at a time through logicDeleteById; inserts go in one batch.
            if (deleteIds.size() > 0) {
                deleteIds.forEach(id -> groupAbilityRelationDas.logicDeleteById(id));
            }
            if (inserts.size() > 0) {
                groupAbilityRelationDas.insertBatch(inserts);
            }
        } else {
            // No scene codes means clear: the probe sets only the ability code, so every relation
            // row carrying that code is logically deleted.
            GroupAbilityRelationEo groupAbilityRelationEo = new GroupAbilityRelationEo();
            groupAbilityRelationEo.setAbilityCode(abilityEo.getCode());
            groupAbilityRelationDas.logicDelete(groupAbilityRelationEo);
        }
    }

    /**
     * Refuses to remove an ability that is still bound to a config item or linked to a business
     * space, then logically deletes the ability and its group relations. Both checks run before
     * any write, so a refusal changes nothing.
     */
    @Override
    @Transactional(
        rollbackFor = Exception.class
    )
    public void removeAbility(AbilityRemoveDto abilityRemoveDto) {
        String abilityCode = abilityRemoveDto.getCode();

        // Passes only when no config relation row names this ability code.
        AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
        abilityConfigRelationEo.setAbilityCode(abilityCode);
        AssertUtil.isTrue(CollectionUtils.isEmpty(abilityConfigRelationDas.select(abilityConfigRelationEo)),
            CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":" + "该能力下有关联配置项，不能删除");

        // Passes only when no business space relation row names this ability code.
        BizSpaceAbilityRelationEo bizSpaceAbilityRelationEo = new BizSpaceAbilityRelationEo();
        bizSpaceAbilityRelationEo.setAbilityCode(abilityCode);
        AssertUtil.isTrue(CollectionUtils.isEmpty(bizSpaceAbilityRelationDas.select(bizSpaceAbilityRelationEo)),
            CenterDataExceptionCode.RELATION_EXISTS.getMsg() + ":" + "该能力已关联业务空间，不能删除");

        AbilityEo abilityEo = new AbilityEo();
        DtoHelper.dto2Eo(abilityRemoveDto, abilityEo);
        abilityDas.logicDelete(abilityEo);
        // Group relations are removed by ability code alone, whatever group they point at.
        GroupAbilityRelationEo groupAbilityRelationEo = new GroupAbilityRelationEo();
        groupAbilityRelationEo.setAbilityCode(abilityRemoveDto.getCode());
        groupAbilityRelationDas.logicDelete(groupAbilityRelationEo);
    }

    /**
     * Loads one ability by code, failing when it is absent, and attaches its scene groups:
     * relation rows give group codes, which are resolved to SCENE-type groups. When the ability
     * has no relations, setScenes is not called.
     */
    @Override
    public AbilityQueryRespDto queryByCode(String code) {

        AbilityEo abilityEo = abilityDas.selectByCode(code);
        if (abilityEo == null) {
            throw new BizException("不存在能力编码：" + code);
        }
        AbilityQueryRespDto respDto = new AbilityQueryRespDto();
        DtoHelper.eo2Dto(abilityEo, respDto);
        List<String> abilityGroupCodes = groupAbilityRelationDas.selectByAbilityCodes(Collections.singletonList(code)).stream()
            .map(StdGroupAbilityRelationEo::getAbilityGroupCode).collect(Collectors.toList());
        if (abilityGroupCodes.size() > 0) {
            List<AbilityGroupRespDto> list = abilityGroupDas.selectByCodes(abilityGroupCodes, null, AbilityConstants.SCENE)
                .stream().map(e -> {
                    AbilityGroupRespDto dto = new AbilityGroupRespDto();
                    DtoHelper.eo2Dto(e, dto);
                    return dto;
                }).collect(Collectors.toList());
            respDto.setScenes(list);
        }
        return respDto;
    }

    /**
     * Pages abilities in one of two ways: with sceneCodes (a comma-separated string) through
     * PageHelper on the abilities linked to those scenes, otherwise with substring filters on code
     * and name. Both order by create_time descending. Each returned row is then enriched with its
     * scene groups and config count, costing two or three extra queries per row.
     */
    @Override
    public PageInfo<AbilityQueryRespDto> queryByPage(AbilityQueryReqDto abilityQueryReqDto, Integer pageNum, Integer pageSize) {

        AbilityEo queryEo = new AbilityEo();
        DtoHelper.dto2Eo(abilityQueryReqDto, queryEo);
        PageInfo<AbilityEo> pageInfo = new PageInfo<>();
        if(StringUtils.isNotBlank(abilityQueryReqDto.getSceneCodes())){
            // PageHelper.startPage applies to the next query run on this thread, here
            // selectAbilityEos; putting another query between them would page that query instead.
            PageHelper.startPage(pageNum, pageSize);
            // Splitting "A,B" gives [A, B]; the parts are not trimmed, so "A, B" gives " B" as the
            // second code.
            String[] sceneCode =abilityQueryReqDto.getSceneCodes().split(",");
            List<String> sceneCodes = new ArrayList<>(sceneCode.length);
            CollectionUtils.addAll(sceneCodes, sceneCode);
            //创建时间倒序
            queryEo.setOrderByDesc("create_time");
            List<AbilityEo> abilityEos = abilityDas.selectAbilityEos(queryEo, sceneCodes);
            // Wrapping the list PageHelper returned in PageInfo picks up its total and page
            // numbers.
            pageInfo = new PageInfo<AbilityEo>(abilityEos);
        }else{
            List<SqlFilter> sqlFilters = new ArrayList<>();
            if (StringUtils.isNotBlank(abilityQueryReqDto.getCode())) {
                // Code and name are matched as substrings by wrapping the value in % on both
                // sides, e.g. "ab" becomes "%ab%".
                sqlFilters.add(SqlFilter.like("code", "%" + abilityQueryReqDto.getCode() + "%"));
            }
            if (StringUtils.isNotBlank(abilityQueryReqDto.getName())) {
                sqlFilters.add(SqlFilter.like("name", "%" + abilityQueryReqDto.getName() + "%"));
            }
            //创建时间倒序
            queryEo.setOrderByDesc("create_time");
            queryEo.setSqlFilters(sqlFilters);
            pageInfo = abilityDas.selectPage(queryEo, pageNum, pageSize);
        }
        PageInfo<AbilityQueryRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied across except list and navigatepageNums; list is replaced by
        // the converted rows below.
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, "list", "navigatepageNums");
        List<AbilityQueryRespDto> dtoList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            DtoHelper.eoList2DtoList(pageInfo.getList(), dtoList, AbilityQueryRespDto.class);
            for (AbilityQueryRespDto abilityQueryRespDto : dtoList) {
                // Relations are looked up per row; blank group codes are dropped before resolving
                // them to SCENE groups.
                GroupAbilityRelationEo groupAbilityRelationEo = new GroupAbilityRelationEo();
                groupAbilityRelationEo.setAbilityCode(abilityQueryRespDto.getCode());
                List<GroupAbilityRelationEo> groupAbilityRelationEos = groupAbilityRelationDas.select(groupAbilityRelationEo);
                if (CollectionUtils.isNotEmpty(groupAbilityRelationEos)) {
                    List<String> abilityGroupCodes = groupAbilityRelationEos.stream().filter(r -> StringUtils.isNotBlank(
                        r.getAbilityGroupCode())).map(StdGroupAbilityRelationEo::getAbilityGroupCode).collect(Collectors.toList());
                    List<AbilityGroupEo> abilityGroupEos = abilityGroupDas.selectByCodes(abilityGroupCodes, null, AbilityConstants.SCENE);
                    List<AbilityGroupRespDto> scenes = new ArrayList<>();
                    DtoHelper.eoList2DtoList(abilityGroupEos, scenes, AbilityGroupRespDto.class);
                    abilityQueryRespDto.setScenes(scenes);
                }
                AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
                abilityConfigRelationEo.setAbilityCode(abilityQueryRespDto.getCode());
                // configNum counts every config relation of the ability, parameters and extensions
                // together.
                Integer configNum = abilityConfigRelationDas.count(abilityConfigRelationEo);
                abilityQueryRespDto.setConfigNum(configNum);
            }
        }
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns a tree under a synthetic root with code "0", type 0 and sort 0. The root and the
     * overview nodes go into one flat list, root first, which TreeBuilder.buildByParentKey turns
     * into the result; its first element is returned, or the bare root with no children when there
     * are no nodes or the builder returns nothing.
     */
    @Override
    public AbilityOverviewDto queryAbilityOverview(AbilityOverviewQueryDto abilityOverviewQueryDto) {
        // groupWithDoc equal to 1 selects document mode; a null request or any other non-null
        // value selects the plain domain and capability overview.
        Integer domainOrSceneWithDoc = 0;
        if (null != abilityOverviewQueryDto && abilityOverviewQueryDto.getGroupWithDoc() == 1) {
            domainOrSceneWithDoc = 1;
        }

        List<AbilityOverviewDto> proccessrdTreeDtos = new ArrayList<>();
        AbilityOverviewDto rootDto = new AbilityOverviewDto();
        rootDto.setCode(ABILITY_OVERVIEW_ROOT_CODE);
        rootDto.setType(0);
        rootDto.setName("顶级节点");
        rootDto.setSort(0);
        rootDto.setChildren(new ArrayList<>());

        proccessrdTreeDtos.add(rootDto);

        List<AbilityOverviewDto> abilityOverviewDtos = getDomainAndSceneOverviewDtos(domainOrSceneWithDoc);
        if (CollectionUtils.isEmpty(abilityOverviewDtos)) {
            return rootDto;
        }
        proccessrdTreeDtos.addAll(abilityOverviewDtos);
        TreeBuilder<AbilityOverviewDto> treeBuilder = new TreeBuilder<>();
        List<AbilityOverviewDto> results = treeBuilder.buildByParentKey(proccessrdTreeDtos, false);
        if (CollectionUtils.isEmpty(results)) {
            return rootDto;
        }
        return results.get(0);
    }

    /**
     * 获取领域组场景组概览
     *
     * @param domainOrSceneWithDoc 是否以文档维度查
     */
    private List<AbilityOverviewDto> getDomainAndSceneOverviewDtos(Integer domainOrSceneWithDoc) {
        // Document mode takes the node structure from the cache when present, or else from two
        // document queries that then refill the cache; plain mode reads domains and enabled
        // top-level capabilities directly and never touches the cache.
        List<AbilityOverviewDto> abilityOverviewDtos = new ArrayList<>();
        if (null != domainOrSceneWithDoc && domainOrSceneWithDoc == 1) {
            // 这里先查缓存然后文档状态是无效的去掉
            // 先查缓存
            String abilityOverviewKey = "com.brasanor.yundt.cube.center.func.queryAbilityOverview";

            // A cache hit skips the domain and capability queries; only the documents are re-read,
            // so document name, brief, content, status and update time are current while the node
            // structure can be up to 15 minutes old.
            String valueCache = cacheService.getCache(abilityOverviewKey, String.class);
            if (StringUtils.isNotBlank(valueCache)) {
                List<AbilityOverviewCacheVo> abilityOverviewCacheVos = JSONArray.parseArray(valueCache, AbilityOverviewCacheVo.class);

                // All document ids are collected so the documents load in one query.
                List<Long> docIds = abilityOverviewCacheVos.stream().map(AbilityOverviewCacheVo::getDocId).collect(Collectors.toList());
                List<DocEo> docEos = docDas.queryByIds(docIds);
                // If an id repeats, the first document is kept, so toMap does not throw on
                // duplicates.
                Map<Long, DocEo> docId2DocMap = docEos.stream().collect(Collectors.toMap(DocEo::getId, Function.identity(), (k1, k2) -> k1));
                for (AbilityOverviewCacheVo v : abilityOverviewCacheVos) {
                    DocEo docEo = docId2DocMap.get(v.getDocId());
                    // Nodes whose document is missing or has status 0 are dropped, and every kept
                    // node is marked ENABLE whatever its cached status was.
                    if (docEo != null && docEo.getStatus() != 0) {
                        AbilityOverviewDto abilityOverviewDto = new AbilityOverviewDto();
                        CubeBeanUtils.copyProperties(abilityOverviewDto, v);
                        abilityOverviewDto.setStatus(Constants.ENABLE);
                        abilityOverviewDto.setDocId(docEo.getId());
                        abilityOverviewDto.setBrief(docEo.getBrief());
                        abilityOverviewDto.setDocName(docEo.getDocName());
                        abilityOverviewDto.setContent(docEo.getContent());
                        abilityOverviewDto.setDocUpdateTime(docEo.getUpdateTime());
                        abilityOverviewDtos.add(abilityOverviewDto);
                    }

                }
            } else {
                // Cache miss: each row is recorded twice, as a response node and as a cache entry
                // built from the same source row, so a later cache hit rebuilds the same set of
                // nodes.
                List<AbilityOverviewCacheVo> abilityOverviewCacheVos = new ArrayList<>();

                List<CapabilityAbilityOverviewVo> domainOverviewVos = docDas.queryDomainAbilityOverview();
                // When the domain query returns nothing, the list stays empty and no cache entry
                // is written, so the next call queries again.
                if (CollectionUtils.isNotEmpty(domainOverviewVos)) {
                    List<String> domainCodes = new ArrayList<>();
                    // Rows are deduplicated by code, first row winning, so a code that appears in
                    // several rows yields one node.
                    Map<String, CapabilityAbilityOverviewVo> code2DomainOverviewMap = domainOverviewVos.stream().collect(
                        Collectors.toMap(CapabilityAbilityOverviewVo::getCode, Function.identity(), (k1, k2) -> k1));
                    for (CapabilityAbilityOverviewVo overviewVo : code2DomainOverviewMap.values()) {
                        AbilityOverviewDto abilityOverviewDto = new AbilityOverviewDto();
                        CubeBeanUtils.copyProperties(abilityOverviewDto, overviewVo);
                        abilityOverviewDtos.add(abilityOverviewDto);
                        domainCodes.add(overviewVo.getCode());
                        AbilityOverviewCacheVo domainOverviewCacheVo = new AbilityOverviewCacheVo();
                        CubeBeanUtils.copyProperties(domainOverviewCacheVo, overviewVo);
                        abilityOverviewCacheVos.add(domainOverviewCacheVo);
                    }

                    // Only reached when at least one domain was found, so the capability query
                    // always gets a non-empty list of domain codes.
                    List<CapabilityAbilityOverviewVo> abilityOverviewVos = docDas.queryCapabilityAbilityOverview(domainCodes);
                    if (CollectionUtils.isNotEmpty(abilityOverviewVos)) {
                        Map<String, CapabilityAbilityOverviewVo> code2SceneOverviewMap = abilityOverviewVos.stream()
                            .collect(Collectors.toMap(CapabilityAbilityOverviewVo::getCode, Function.identity(), (k1, k2) -> k1));
                        for (CapabilityAbilityOverviewVo overviewVo : code2SceneOverviewMap.values()) {
                            AbilityOverviewDto abilityOverviewDto = new AbilityOverviewDto();
                            CubeBeanUtils.copyProperties(abilityOverviewDto, overviewVo);
                            abilityOverviewDtos.add(abilityOverviewDto);
                            AbilityOverviewCacheVo sceneOverviewCacheVo = new AbilityOverviewCacheVo();
                            CubeBeanUtils.copyProperties(sceneOverviewCacheVo, overviewVo);
                            abilityOverviewCacheVos.add(sceneOverviewCacheVo);
                        }
                    }
                    // 添加缓存 15分钟
                    cacheService.add(abilityOverviewKey, JSON.toJSONString(abilityOverviewCacheVos), 15 * 60);
                }
            }
        } else {
            // Plain mode: domains become children of the root code "0" and capabilities children
            // of their domain code.
            List<String> domainCodes = new ArrayList<>();
            // 不考虑文档维度的概览
            // 查询领域代码
            DomainEo domainEo = new DomainEo();
            // The domain query is called with the fixed arguments 1 and 64.
            List<DomainEo> domainEos = domainDas.select(domainEo, 1, 64);
            for (DomainEo eo : domainEos) {
                // code2Doc is passed as null, so toAbilityOverviewDto returns the node without
                // document fields here.
                AbilityOverviewDto domainDto = toAbilityOverviewDto(domainOrSceneWithDoc, eo.getCode(), eo.getName(), eo.getRemark(), Constants.ENABLE, ABILITY_OVERVIEW_ROOT_CODE, null);
                if (null != domainDto) {
                    domainCodes.add(eo.getCode());
                    abilityOverviewDtos.add(domainDto);
                }
            }
            //查询能力场景组
            CapabilityEo capabilityEo = new CapabilityEo();
            // Only capabilities whose parent code is ROOT_NODE and whose status is ENABLE are
            // listed, called with the fixed arguments 1 and 3000.
            capabilityEo.setParentCode("ROOT_NODE");
            capabilityEo.setStatus(Constants.ENABLE);
            // With no domains the IN filter is omitted, so enabled top-level capabilities of every
            // domain are returned.
            if (CollectionUtils.isNotEmpty(domainCodes)) {
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // The IN filter receives the codes as one comma-joined string, e.g. "D1,D2".
                sqlFilters.add(SqlFilter.in("domain", StringUtils.join(domainCodes, ",")));
                capabilityEo.setSqlFilters(sqlFilters);
            }
            List<CapabilityEo> capabilityEos = capabilityDas.select(capabilityEo, 1, 3000);
            for (CapabilityEo eo : capabilityEos) {
                AbilityOverviewDto abilityOverviewDto = toAbilityOverviewDto(domainOrSceneWithDoc, eo.getCode(), eo.getName(), eo.getDescr(),
                    eo.getStatus(), eo.getDomain(), null);
                if (null != abilityOverviewDto) {
                    abilityOverviewDtos.add(abilityOverviewDto);
                }
            }
        }

        return abilityOverviewDtos;
    }

    /**
     * Builds one overview node from loose fields. Document fields come from the first document
     * listed for the code, and only when code2Doc is non-empty; in that case a code with no
     * documents in document mode yields null so the caller can skip it. Every call in this class
     * passes null for code2Doc.
     */
    private AbilityOverviewDto toAbilityOverviewDto(Integer domainOrSceneWithDoc, String code, String name, String remark, Integer status, String parentCode, Map<String, List<DocEo>> code2Doc) {
        AbilityOverviewDto abilityOverviewDto = new AbilityOverviewDto();
        abilityOverviewDto.setCode(code);
        abilityOverviewDto.setName(name);
        abilityOverviewDto.setRemark(remark);
        abilityOverviewDto.setStatus(status);
        abilityOverviewDto.setParentCode(parentCode);
        if (null != code2Doc && code2Doc.size() > 0) {
            List<DocEo> docEos = code2Doc.get(code);
            if (CollectionUtils.isEmpty(docEos) && domainOrSceneWithDoc == 1) {
                return null;
            }
            DocEo docEo = docEos.get(0);
            abilityOverviewDto.setDocId(docEo.getId());
            abilityOverviewDto.setDocName(docEo.getDocName());
            abilityOverviewDto.setBrief(docEo.getBrief());
            abilityOverviewDto.setContent(docEo.getContent());
            abilityOverviewDto.setDocUpdateTime(docEo.getUpdateTime());
        }
        return abilityOverviewDto;
    }

    /**
     * Gathers ability codes from a starting point and returns the flat list of config nodes for
     * them. Type bizSpace, scene or ability decides how a given code is resolved; a blank code
     * starts from all enabled scene groups. A type other than these three leaves the list empty
     * and returns an empty result.
     */
    @Override
    public List<AbilityOverviewDto> queryConfig(ConfigOverviewReqDto configOverviewReqDto) {
        List<String> abilityCodes = new ArrayList<>();
        if (StringUtils.isNotBlank(configOverviewReqDto.getCode())) {
            // A code given without a type fails with PARAM_INVALID.
            AssertUtil.isTrue(StringUtils.isNotBlank(configOverviewReqDto.getType()),CenterDataExceptionCode.PARAM_INVALID.getMsg());
            // The three checks are separate ifs, but a type string can equal only one of them, so
            // at most one branch fills abilityCodes.
            if ("bizSpace".equals(configOverviewReqDto.getType())) {
                BizSpaceAbilityRelationEo bizSpaceAbilityRelationEo = new BizSpaceAbilityRelationEo();
                bizSpaceAbilityRelationEo.setBizSpaceCode(configOverviewReqDto.getCode());
                List<BizSpaceAbilityRelationEo> bizSpaceAbilityRelationEos = bizSpaceAbilityRelationDas.select(bizSpaceAbilityRelationEo);
                if (CollectionUtils.isNotEmpty(bizSpaceAbilityRelationEos)) {
                    abilityCodes = bizSpaceAbilityRelationEos.stream().filter(r -> StringUtils.isNotBlank(r.getAbilityCode()))
                        .map(StdBizSpaceAbilityRelationEo::getAbilityCode).collect(Collectors.toList());
                }
            }
            if ("scene".equals(configOverviewReqDto.getType())) {
                GroupAbilityRelationEo groupAbilityRelationEo = new GroupAbilityRelationEo();
                groupAbilityRelationEo.setType(AbilityConstants.SCENE);
                groupAbilityRelationEo.setAbilityGroupCode(configOverviewReqDto.getCode());
                List<GroupAbilityRelationEo> groupAbilityRelationEos = groupAbilityRelationDas.select(groupAbilityRelationEo);
                if (CollectionUtils.isNotEmpty(groupAbilityRelationEos)) {
                    abilityCodes = groupAbilityRelationEos.stream().filter(r -> StringUtils.isNotBlank(r.getAbilityCode()))
                        .map(StdGroupAbilityRelationEo::getAbilityCode).collect(Collectors.toList());
                }
            }
            if ("ability".equals(configOverviewReqDto.getType())) {
                abilityCodes.add(configOverviewReqDto.getCode());
            }
        } else {
            // Blank code: every enabled SCENE group (sort flag set), then every ability linked to
            // any of those groups.
            AbilityGroupTreeReqDto abilityGroupTreeReqDto = new AbilityGroupTreeReqDto();
            abilityGroupTreeReqDto.setStatus(AbilityConstants.ENABLE);
            abilityGroupTreeReqDto.setSort(AbilityConstants.TRUE);
            abilityGroupTreeReqDto.setType(AbilityConstants.SCENE);
            List<AbilityGroupEo> abilityGroupEos = iAbilityGroupService.queryAbilityGroupEos(abilityGroupTreeReqDto);
            if (CollectionUtils.isNotEmpty(abilityGroupEos)) {
                List<String> sceneCodes = abilityGroupEos.stream().map(StdAbilityGroupEo::getCode).collect(Collectors.toList());
                if (CollectionUtils.isNotEmpty(sceneCodes)) {
                    List<GroupAbilityRelationEo> groupAbilityRelationEos = groupAbilityRelationDas.selectByAbilityGroupCodes(sceneCodes, AbilityConstants.SCENE);
                    abilityCodes = groupAbilityRelationEos.stream().filter(r -> StringUtils.isNotBlank(r.getAbilityCode()))
                        .map(StdGroupAbilityRelationEo::getAbilityCode).collect(Collectors.toList());
                }
            }
        }
        // An ability in two scenes can appear twice in abilityCodes, but the config map is keyed
        // by ability code, so each ability adds its nodes once.
        List<AbilityOverviewDto> abilityOverviewDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(abilityCodes)) {
            Map<String, ConfigVo> configMap = getConfigByAbilityCodes(abilityCodes);
            // Only abilities that have config relations become keys, so abilities without config
            // add nothing.
            for(String abilityCode:configMap.keySet()){
                List<AbilityOverviewDto> dtos = getConfig(configMap,abilityCode);
                abilityOverviewDtos.addAll(dtos);
            }
        }
        return abilityOverviewDtos;
    }


    /**
     * Flattens one ability's ConfigVo into overview nodes: each parameter becomes a type 1 node
     * under the ability code with its items under the parameter code, and each extension a type 2
     * node under the ability code with its implementations under the extension code. Children are
     * added before their parent. A missing entry for abilityCode returns an empty list.
     */
    private List<AbilityOverviewDto> getConfig(Map<String, ConfigVo> configMap,String abilityCode) {
        ConfigVo configVo = configMap.get(abilityCode);
        List<AbilityOverviewDto> abilityConfigTreeDtos = new ArrayList<>();
        if (null!=configVo) {
            List<SysParamEo> sysParamEos = configVo.getSysParamEos();
            Map<String, List<SysParamItemEo>> sysParamItemEos = configVo.getParamItemMap();
            List<BizExtensionEo> bizExceptions = configVo.getBizExtensionEos();
            Map<String, List<BizExtImplEo>> bizExtImplEos = configVo.getBizExtImplMap();
            // getConfigByAbilityCodes sets each list together with its map, so the item map is
            // present whenever parameters are, and the implementation map whenever extensions are.
            if (CollectionUtils.isNotEmpty(sysParamEos)) {
                for (SysParamEo sysParamEo : sysParamEos) {
                    AbilityOverviewDto abilityConfigTreeDto = new AbilityOverviewDto();
                    DtoHelper.eo2Dto(sysParamEo, abilityConfigTreeDto);
                    abilityConfigTreeDto.setParentCode(abilityCode);
                    abilityConfigTreeDto.setType(1);
                    // Items are found by parameter code; a parameter with no items gets no child
                    // nodes.
                    List<SysParamItemEo> sysParamItems = sysParamItemEos.get(sysParamEo.getCode());
                    if (CollectionUtils.isNotEmpty(sysParamItems)) {
                        List<AbilityOverviewDto> itemTrees = sysParamItems.stream().map(sysParamItemEo -> {
                            AbilityOverviewDto itemTree = new AbilityOverviewDto();
                            DtoHelper.eo2Dto(sysParamItemEo, itemTree);
                            // An item node takes itemCode as code and valueDesc as name, and
                            // points at its parameter through paramCode.
                            itemTree.setParentCode(sysParamItemEo.getParamCode());
                            itemTree.setCode(sysParamItemEo.getItemCode());
                            itemTree.setName(sysParamItemEo.getValueDesc());
                            return itemTree;
                        }).collect(Collectors.toList());
                        abilityConfigTreeDtos.addAll(itemTrees);
                    }
                    abilityConfigTreeDtos.add(abilityConfigTreeDto);
                }
            }
            if (CollectionUtils.isNotEmpty(bizExceptions)) {
                for (BizExtensionEo bizExtensionEo : bizExceptions) {
                    AbilityOverviewDto abilityConfigTreeDto = new AbilityOverviewDto();
                    DtoHelper.eo2Dto(bizExtensionEo, abilityConfigTreeDto);
                    // Extension fields are renamed onto the node: bextCode to code, bextName to
                    // name, and bextType to selectType.
                    abilityConfigTreeDto.setCode(bizExtensionEo.getBextCode());
                    abilityConfigTreeDto.setParentCode(abilityCode);
                    abilityConfigTreeDto.setName(bizExtensionEo.getBextName());
                    abilityConfigTreeDto.setType(2);
                    abilityConfigTreeDto.setSelectType(bizExtensionEo.getBextType());
                    List<BizExtImplEo> bizExtImpls = bizExtImplEos.get(bizExtensionEo.getBextCode());
                    if (CollectionUtils.isNotEmpty(bizExtImpls)) {
                        List<AbilityOverviewDto> implTrees = bizExtImpls.stream().map(bizExtImplEo -> {
                                AbilityOverviewDto implTree = new AbilityOverviewDto();
                                DtoHelper.eo2Dto(bizExtImplEo, implTree);
                                // An implementation node takes bextImplCode, bextImplName and
                                // bextImplDesc as code, name and remark, and points at its
                                // extension through bextCode.
                                implTree.setParentCode(bizExtImplEo.getBextCode());
                                implTree.setCode(bizExtImplEo.getBextImplCode());
                                implTree.setName(bizExtImplEo.getBextImplName());
                                implTree.setRemark(bizExtImplEo.getBextImplDesc());
                                return implTree;
                            }).collect(Collectors.toList());
                        abilityConfigTreeDtos.addAll(implTrees);
                    }
                    abilityConfigTreeDtos.add(abilityConfigTreeDto);
                }
            }
        }
        return abilityConfigTreeDtos;
    }

    /**
     * Replaces the set of abilities bound to one config item, identified by code and type. Every
     * requested ability must exist for the tenant, and unbinding an ability that a business space
     * links to is refused. Then all rows of the config item are deleted and one row per requested
     * ability is inserted, all in one transaction.
     */
    @Override
    @Transactional(
        rollbackFor = Exception.class
    )
    public void processAbilityRelation(String code, Integer type, List<String> abilityCodes, Long tenantId) {
        List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityCodes, tenantId);
        // Counts must match, so requesting [A, B] when only A exists fails; an empty abilityCodes
        // list also fails because the found list must be non-empty.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(abilityEos) && abilityEos.size() == abilityCodes.size(), CenterDataExceptionCode.RECORD_NOT_EXISTS + "：关联能力不存在");
        AbilityConfigRelationEo queryRelationEo = new AbilityConfigRelationEo();
        queryRelationEo.setConfigCode(code);
        queryRelationEo.setType(type);
        List<AbilityConfigRelationEo> queryList = abilityConfigRelationDas.select(queryRelationEo);
        /**
         * 根据code，找到所有绑定的能力编码，与需要新增进的能力编码比较
         * 根据code，type 划分参数与扩展点
         * 存在不在新增编码中的旧编码，进行验证
         */
        Map<String, String> abilityInsertMap = new HashMap<>();
        // The map serves as a set of the requested codes for the membership test below.
        for (String abilityCode : abilityCodes) {
            abilityInsertMap.put(abilityCode, abilityCode);
        }
        List<String> deleteAbilityCodes = new ArrayList<>();
        // Example: bound [A, B, C] and requested [B, D] give deleteAbilityCodes [A, C].
        if (abilityInsertMap.size() > 0) {
            for (AbilityConfigRelationEo relationEo : queryList) {
                if (abilityInsertMap.get(relationEo.getAbilityCode()) == null) {
                    deleteAbilityCodes.add(relationEo.getAbilityCode());
                }
            }
        }
        //进行关联的删除判断
        if (CollectionUtils.isNotEmpty(deleteAbilityCodes)) {
            BizSpaceAbilityRelationEo bizSpaceAbilityRelationEo = new BizSpaceAbilityRelationEo();
            List<SqlFilter> sqlFilters = new ArrayList<>();
            sqlFilters.add(SqlFilter.in("ability_code", StringUtils.join(deleteAbilityCodes, ",")));
            bizSpaceAbilityRelationEo.setSqlFilters(sqlFilters);
            // If any ability being unbound has any business space relation, the whole call is
            // refused with a message chosen by type; for a type other than PARAM or EXTENSION no
            // exception is thrown here.
            List<BizSpaceAbilityRelationEo> bizSpaceAbilityRelationEos = bizSpaceAbilityRelationDas.select(bizSpaceAbilityRelationEo);
            if (CollectionUtils.isNotEmpty(bizSpaceAbilityRelationEos)) {
                if (type.equals(AbilityConstants.PARAM)) {
                    throw new BizException(CenterDataExceptionCode.RELATION_EXISTS.getCode(), "该业务参数关联的能力已被业务空间关联，不允许删除关联关系");
                }
                if (type.equals(AbilityConstants.EXTENSION)) {
                    throw new BizException(CenterDataExceptionCode.RELATION_EXISTS.getCode(), "该扩展点关联的能力已被业务空间关联，不允许删除关联关系");
                }
            }
        }

        // The delete probe is reused for the inserts: config code and type stay set, the ability
        // code changes per row, and id is reset to null before each insert so each insert starts
        // without an id.
        AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
        abilityConfigRelationEo.setConfigCode(code);
        abilityConfigRelationEo.setType(type);
        abilityConfigRelationDas.delete(abilityConfigRelationEo);

        for (String abilityCode : abilityCodes) {
            abilityConfigRelationEo.setId(null);
            abilityConfigRelationEo.setAbilityCode(abilityCode);
            abilityConfigRelationDas.insert(abilityConfigRelationEo);
        }
    }

    /**
     * For each element, selects relation rows matching its config code and type, narrowed to its
     * ability codes when any are given; an element with no ability codes matches every ability
     * bound to that config item.
     */
    @Override
    public List<AbilityConfigRelationEo> getAbilityConfigRelationEos(List<AbilityConfigVo> abilityConfigVos) {
        // Each pass appends its rows, so the result holds the rows selected for every element.
        // An empty input returns an empty list.
        List<AbilityConfigRelationEo> abilityConfigRelationEos = new ArrayList<>();
        for (AbilityConfigVo abilityConfigVo : abilityConfigVos) {
            AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
            abilityConfigRelationEo.setConfigCode(abilityConfigVo.getConfigCode());
            abilityConfigRelationEo.setType(abilityConfigVo.getType());
            if (CollectionUtils.isNotEmpty(abilityConfigVo.getAbilityCodes())) {
                List<SqlFilter> sqlFilters = new ArrayList<>();
                // The IN filter receives the codes as one comma-joined string.
                sqlFilters.add(SqlFilter.in("ability_code", StringUtils.join(abilityConfigVo.getAbilityCodes(),",")));
                abilityConfigRelationEo.setSqlFilters(sqlFilters);
            }
            abilityConfigRelationEos.addAll(abilityConfigRelationDas.select(abilityConfigRelationEo));
        }
        return abilityConfigRelationEos;
    }

    /**
     * Returns every parameter, with its items, and every extension, with its implementations,
     * bound to the given ability, fetching them one code at a time through the parameter and
     * extension services.
     */
    @Override
    public AbilityConfigDto queryAbilityConfig(AbilityConfigReqDto abilityConfigReqDto) {
        //根据能力查询所有绑定的配置项
        AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
        abilityConfigRelationEo.setAbilityCode(abilityConfigReqDto.getCode());
        List<AbilityConfigRelationEo> abilityConfigRelationEos = abilityConfigRelationDas.select(abilityConfigRelationEo);
        List<String> sysParamCodes = new ArrayList<>();
        List<String> extCodes = new ArrayList<>();
        // map runs here only for its effect of sorting config codes into the two lists; the
        // collected list of nulls is discarded. Rows with a blank config code or a null type are
        // skipped.
        abilityConfigRelationEos.stream().filter(r -> StringUtils.isNotBlank(r.getConfigCode()) && r.getType() != null)
            .map(relationEo -> {
                if (relationEo.getType().equals(AbilityConstants.PARAM)) {
                    sysParamCodes.add(relationEo.getConfigCode());
                }else if(relationEo.getType().equals(AbilityConstants.EXTENSION)){
                    extCodes.add(relationEo.getConfigCode());
                }
                return null;
            }).collect(Collectors.toList());
        List<SysParamRespDto> sysParamRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(sysParamCodes)) {
            SysParamSingleQueryReqDto sysParamSingleQueryReqDto = new SysParamSingleQueryReqDto();
            List<String> resList = new ArrayList<>();
            String res = "item";
            resList.add(res);
            sysParamSingleQueryReqDto.setReses(resList);
            // The same request, whose reses list names "item", is reused for every parameter code,
            // and results are added in relation order.
            sysParamCodes.stream().map(s -> {
                SysParamRespDto sysParamRespDto = sysParamService.queryByCode(s, sysParamSingleQueryReqDto);
                sysParamRespDtos.add(sysParamRespDto);
                return null;
            }).collect(Collectors.toList());
        }
        List<BizExtensionQueryRespDto> bizExtensionQueryRespDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(extCodes)){
            BizExtensionSingleQueryReqDto bizExtensionSingleQueryReqDto = new BizExtensionSingleQueryReqDto();
            bizExtensionSingleQueryReqDto.setRef("impl");
            // The same request with ref "impl" is reused for every extension code.
            extCodes.stream().map(e -> {
                BizExtensionQueryRespDto bizExtensionQueryRespDto = bizExtensionService.queryByCode(e, bizExtensionSingleQueryReqDto);
                bizExtensionQueryRespDtos.add(bizExtensionQueryRespDto);
                return null;
            }).collect(Collectors.toList());
        }
        // Both lists are always set, and are empty when the ability has no config of that type.
        AbilityConfigDto abilityConfigDto = new AbilityConfigDto();
        abilityConfigDto.setCode(abilityConfigReqDto.getCode());
        abilityConfigDto.setSysParamRespDtos(sysParamRespDtos);
        abilityConfigDto.setBizExtensionQueryRespDtos(bizExtensionQueryRespDtos);
        return abilityConfigDto;
    }

    /**
     * Groups config relations by ability code and then by type, and for each ability loads
     * parameters and items for its PARAM codes and extensions and implementations for its
     * EXTENSION codes into one ConfigVo. Abilities with no relations get no entry, and other types
     * are ignored. Queries run per ability and per type, so N abilities cost up to 4N lookups
     * after the first query.
     */
    @Override
    public Map<String, ConfigVo> getConfigByAbilityCodes(List<String> abilityCodes) {
        Map<String, ConfigVo> configMap = new HashMap<>();
        List<AbilityConfigRelationEo> abilityConfigRelationEos = abilityConfigRelationDas.selectByAbilityCodes(abilityCodes);
        if(CollectionUtils.isNotEmpty(abilityConfigRelationEos)){
            // Collectors.groupingBy throws a NullPointerException on a null key, so every relation
            // row must carry an ability code and a type.
            Map<String,List<AbilityConfigRelationEo>> abilityCodeMap = abilityConfigRelationEos.stream().collect(Collectors.groupingBy(
                StdAbilityConfigRelationEo::getAbilityCode));

            for(String abilityCode:abilityCodeMap.keySet()){
                List<AbilityConfigRelationEo> configRelationEos = abilityCodeMap.get(abilityCode);
                ConfigVo configVo = new ConfigVo();

                Map<Integer,List<AbilityConfigRelationEo>> typeMap = configRelationEos.stream().collect(Collectors.groupingBy(
                    StdAbilityConfigRelationEo::getType));

                for(Integer type:typeMap.keySet()){
                    // Blank config codes are dropped before the lookups.
                    List<String> configCodes = typeMap.get(type).stream().filter(r-> StringUtils.isNotBlank(
                        r.getConfigCode())).map(StdAbilityConfigRelationEo::getConfigCode).collect(Collectors.toList());
                    if(type.equals(AbilityConstants.PARAM)){
                        //根据configCode查询参数及参数项
                        List<SysParamEo> sysParamEos = sysParamDas.selectByCodeList(configCodes);
                        configVo.setSysParamEos(sysParamEos);
                        List<SysParamItemEo> sysParamItemEos = sysParamItemDas.selectByParamCodes(configCodes);
                        // Items are grouped by paramCode so getConfig can find them per parameter.
                        Map<String, List<SysParamItemEo>> paramItemMap = sysParamItemEos.stream().collect(Collectors.groupingBy(StdSysParamItemEo::getParamCode));
                        configVo.setParamItemMap(paramItemMap);
                    }
                    if(type.equals(AbilityConstants.EXTENSION)){
                        List<BizExtensionEo> bizExtensionEos = bizExtensionDas.selectByCodeList(configCodes);
                        configVo.setBizExtensionEos(bizExtensionEos);
                        List<BizExtImplEo> bizExtImplEos = bizExtImplDas.selectByBextCodes(configCodes);
                        // Implementations are grouped by bextCode so getConfig can find them per
                        // extension.
                        Map<String, List<BizExtImplEo>> paramItemMap = bizExtImplEos.stream().collect(Collectors.groupingBy(StdBizExtImplEo::getBextCode));
                        configVo.setBizExtImplMap(paramItemMap);
                    }
                }
                configMap.put(abilityCode,configVo);
            }
        }

        return configMap;
    }

    /**
     * Maps each group code to the abilities linked to it under the given type. Groups whose linked
     * codes resolve to no ability records are left out, and abilities are loaded with one query
     * per group.
     */
    @Override
    public Map<String, List<AbilityEo>> getAbilityEos(List<String> relationCodes, Integer type) {
        Map<String,List<AbilityEo>> abilityMap = new HashMap<>();
        List<GroupAbilityRelationEo> groupAbilityRelationEos = groupAbilityRelationDas.selectByAbilityGroupCodes(relationCodes,type);
        if(CollectionUtils.isNotEmpty(groupAbilityRelationEos)){
        Map<String,List<GroupAbilityRelationEo>> map = groupAbilityRelationEos.stream().collect(
            Collectors.groupingBy(StdGroupAbilityRelationEo::getAbilityGroupCode));
            for(String abilityGroupCode : map.keySet()){
                List<GroupAbilityRelationEo> relationEos = map.get(abilityGroupCode);
                // Blank ability codes are dropped before the lookup.
                List<String> abilityCodes = relationEos.stream().filter(r-> StringUtils.isNotBlank(
                    r.getAbilityCode())).map(StdGroupAbilityRelationEo::getAbilityCode).collect(Collectors.toList());
                List<AbilityEo> abilityEos = abilityDas.selectByCodes(abilityCodes, null);
                if(CollectionUtils.isNotEmpty(abilityEos)) {
                    abilityMap.put(abilityGroupCode, abilityEos);
                }
            }
        }
        return abilityMap;
    }

    /**
     * Deletes every relation row for the config item and type, whatever ability it names; unlike
     * processAbilityRelation it makes no business space check.
     */
    @Override
    public void removeAbilityConfigRelation(String configCode, Integer type) {
        AbilityConfigRelationEo abilityConfigRelationEo = new AbilityConfigRelationEo();
        abilityConfigRelationEo.setConfigCode(configCode);
        abilityConfigRelationEo.setType(type);
        abilityConfigRelationDas.delete(abilityConfigRelationEo);
    }
}
