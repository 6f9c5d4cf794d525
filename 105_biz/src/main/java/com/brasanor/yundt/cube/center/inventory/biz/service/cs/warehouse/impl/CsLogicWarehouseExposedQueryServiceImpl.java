/*
 * Serves read-only lookups of logic warehouses by joining the logic-warehouse table with the
 * warehouse relation table to attach the linked physics warehouse and to turn related warehouse
 * codes into names. The physics-warehouse table is read for one paging filter. The paged query
 * runs buildQueryWrapper first, may narrow the result further through physics-warehouse relations,
 * and pages only the main select with PageHelper. It then loads the relations and name lookups for
 * that page in batches. The parameter query builds its own wrapper and attaches physics data only
 * when the caller asks for it through queryRelPhysicsWarehouseInfo. The by-code lookups reuse
 * queryParam or queryDetailById, and no state is kept between calls apart from the injected
 * domains.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicRelChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 逻辑仓列表查询service服务接口实现类
 *
 */
@Service("csLogicWarehouseExposedQueryServiceImpl")
public class CsLogicWarehouseExposedQueryServiceImpl implements ICsLogicWarehouseExposedQueryService {

    /**
     * Shared class logger for tracing request parameters, built wrappers and raw result rows.
     */
    private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseExposedQueryServiceImpl.class);

    /**
     * Logic warehouse domain: its mapper runs the main selects, and queryByCodes,
     * selectByPrimaryKey and filter() serve lookups by code, id and column.
     */
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;

    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    /**
     * Relation domain whose rows link a warehouse (warehouse_id, warehouse_classify) to a
     * referenced warehouse (ref_warehouse_id, ref_warehouse_classify). Every relation query here
     * fixes both classify columns to choose the direction of the link.
     */
    @Autowired
    IRelWarehouseDomain relWarehouseDomain;

    /**
     * Physics warehouse domain, read only when the page query filters by isLogistics.
     */
    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * Loads one logic warehouse by id and adds related data: the linked physics warehouse from an
     * enabled, not-deleted LOGIC to PHYSICS relation, the names behind the qualified and
     * near-expiry warehouse codes, and the name of the subordinate logic warehouse. A null id or a
     * missing row is rejected through AssertUtil before any relation query runs. Each step is
     * skipped quietly when its source value is blank or its lookup finds nothing, which leaves
     * that field unset.
     */
    @Override
    public CsLogicWarehouseDetailRespDto queryDetailById(Long id) {
        logger.info("queryDetailById==>根据仓库信息查询仓库详情信息,id:{}", id);
        AssertUtil.isTrue(null != id, "仓库ID不能为空");

        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().findById(id);
        AssertUtil.isTrue(null != logicWarehouseEo, "查询不到仓库信息");

        CsLogicWarehouseDetailRespDto respDto = new CsLogicWarehouseDetailRespDto();
        // Copies the entity columns into the response, so only the derived name and physics fields
        // need to be set afterwards.
        CubeBeanUtils.copyProperties(respDto, logicWarehouseEo);

        // In this direction warehouse_id is the logic warehouse and the ref_* columns describe the
        // physics side. dr = 0 excludes logically deleted relations.
        QueryWrapper<RelWarehouseEo> relWarehouseEoQueryWrapper = new QueryWrapper<>();
        relWarehouseEoQueryWrapper.eq("warehouse_id", id);
        relWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        relWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        relWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        relWarehouseEoQueryWrapper.eq("dr", 0);
        // selectOne expects at most one matching relation for the logic warehouse. When there is
        // none, the physics fields stay null.
        RelWarehouseEo relWarehouseEo = relWarehouseDomain.getMapper().selectOne(relWarehouseEoQueryWrapper);
        if (null != relWarehouseEo) {
            respDto.setSubordinatePhysicsWarehouseId(relWarehouseEo.getRefWarehouseId());
            respDto.setSubordinatePhysicsWarehouseName(relWarehouseEo.getRefWarehouseName());
        }

        // The entity stores the qualified warehouse as a code, which is resolved to a name through
        // queryByCodes. When several rows come back, the first one is used.
        if (StringUtils.isNotBlank(logicWarehouseEo.getInQualifyWarehouse())) {
            List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.queryByCodes(Lists.newArrayList(logicWarehouseEo.getInQualifyWarehouse()));
            if (CollectionUtils.isNotEmpty(logicWarehouseEoList)) {
                // 合格仓
                respDto.setInQualifyWarehouseName(logicWarehouseEoList.get(0).getWarehouseName());
            }
        }

        // The near-expiry warehouse is also stored as a code and is resolved the same way, taking
        // the first match.
        if (StringUtils.isNotBlank(logicWarehouseEo.getInNearExpireWarehouse())) {
            List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.queryByCodes(Lists.newArrayList(logicWarehouseEo.getInNearExpireWarehouse()));
            if (CollectionUtils.isNotEmpty(logicWarehouseEoList)) {
                // 近效期仓
                respDto.setInNearExpireWarehouseName(logicWarehouseEoList.get(0).getWarehouseName());
            }
        }

        // The subordinate logic warehouse is stored as an id, so it is looked up by primary key
        // instead of by code.
        if (null != logicWarehouseEo.getSubordinateLogicWarehouseId()) {
            LogicWarehouseEo subLogicWarehouseEo = logicWarehouseDomain.selectByPrimaryKey(logicWarehouseEo.getSubordinateLogicWarehouseId());
            if (null != subLogicWarehouseEo) {
                respDto.setSubordinateLogicWarehouseName(subLogicWarehouseEo.getWarehouseName());
            }
        }

        return respDto;
    }

    /**
     * Paged list query. It validates paging, builds the filter wrapper, optionally narrows ids
     * through physics relations, pages the main select, then attaches the physics warehouse of
     * each row and replaces the near-expiry and qualified codes with names. Any filter step that
     * proves no row can match returns an empty PageInfo at once, without reaching the main select.
     */
    @Override
    public PageInfo<CsLogicWarehousePageRespDto> queryPageInfo(CsLogicWarehousePageQueryDto csLogicWarehousePageQueryDto) {
        logger.info("queryPageInfo==>逻辑仓分页列表查询,csLogicWarehousePageQueryDto:{}", LogUtils.buildLogContent(csLogicWarehousePageQueryDto));
        AssertUtil.isTrue(null != csLogicWarehousePageQueryDto, "参数不能为空");
        // pageNum and pageSize must both be positive because they go straight into
        // PageHelper.startPage below.
        AssertUtil.isTrue(null != csLogicWarehousePageQueryDto.getPageNum() && csLogicWarehousePageQueryDto.getPageNum() > 0, "分页页码参数有误");
        AssertUtil.isTrue(null != csLogicWarehousePageQueryDto.getPageSize() && csLogicWarehousePageQueryDto.getPageSize() > 0, "分页大小参数有误");
        // buildQueryWrapper returns null when a shop-channel or channel-warehouse filter matched
        // no logic warehouse. That case is treated as an empty page.
        QueryWrapper<LogicWarehouseEo> logicWrapper = buildQueryWrapper(csLogicWarehousePageQueryDto);
        if (Objects.isNull(logicWrapper)) {
            return new PageInfo<>();
        }

        //查询对应的物理仓编码
        List<String> physicsWarehouseCodes = Lists.newArrayList();
        // When isLogistics is given, this collects the codes of enabled, not-deleted physics
        // warehouses that have that flag. If there are none, no row can match and an empty page is
        // returned. The codes are used only as a filter inside queryRelLogicWarehouseInfo below.
        if (null != csLogicWarehousePageQueryDto.getIsLogistics()) {
            List<PhysicsWarehouseEo> physicsWarehouseEos = physicsWarehouseDomain.getMapper().selectList(Wrappers.lambdaQuery(PhysicsWarehouseEo.class)
                    .eq(PhysicsWarehouseEo::getIsLogistics, csLogicWarehousePageQueryDto.getIsLogistics())
                    .eq(PhysicsWarehouseEo::getWarehouseStatus, EnableDisableEnum.ENABLE.getCode())
                    .eq(BaseEo::getDr, YesNoHelper.NO));
            if (CollectionUtils.isEmpty(physicsWarehouseEos)) {
                return new PageInfo();
            }
            // Collecting into a set first removes duplicate physics codes before they become an IN
            // list.
            physicsWarehouseCodes.addAll(physicsWarehouseEos.stream().map(PhysicsWarehouseEo::getWarehouseCode).collect(Collectors.toSet()));
        }

        Long subordinatePhysicsWarehouseId = csLogicWarehousePageQueryDto.getSubordinatePhysicsWarehouseId();
        // Limits the logic ids to those related from the chosen physics warehouse through PHYSICS
        // to LOGIC relations, optionally restricted to the logistics codes. Wrapper conditions are
        // ANDed, so an id IN clause already added by buildQueryWrapper intersects with this one.
        // Example: physics relations give ids {1,2} and channel relations give {2,3}, so only 2
        // remains.
        if (null != subordinatePhysicsWarehouseId) {
            List<RelWarehouseEo> relWarehouseEoList = queryRelLogicWarehouseInfo(subordinatePhysicsWarehouseId, physicsWarehouseCodes);
            if (CollectionUtils.isEmpty(relWarehouseEoList)) {
                logger.info("选择的物理仓查询不到关联逻辑仓信息");
                return new PageInfo<>();
            }

            List<Long> logicWarehouseIdList = relWarehouseEoList.stream().map(RelWarehouseEo::getRefWarehouseId).distinct().collect(Collectors.toList());
            logicWrapper.in("id", logicWarehouseIdList);
        }
        // The condition flag adds the code IN clause only for a non-empty list, so a null or empty
        // list applies no code filter.
        logicWrapper.in(CollectionUtils.isNotEmpty(csLogicWarehousePageQueryDto.getWarehouseCodeList()), "warehouse_code", csLogicWarehousePageQueryDto.getWarehouseCodeList());
        // Sorting by code descending gives each page a fixed row order, so page boundaries do not
        // move between calls.
        logicWrapper.orderByDesc("warehouse_code");
        // PageHelper pages only the next select run on this thread, so startPage must stay
        // directly before the main selectList. The log call in between runs no query, and the
        // later relation and name lookups are not paged. Example: pageNum 2 with pageSize 20
        // returns rows 21 to 40.
        PageHelper.startPage(csLogicWarehousePageQueryDto.getPageNum(), csLogicWarehousePageQueryDto.getPageSize());
        // 查询逻辑仓列表信息
        logger.info("queryPageInfo===>逻辑仓分页列表查询,logicWrapper:{}", LogUtils.buildLogContent(logicWrapper));
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(logicWrapper);
        logger.info("queryPageInfo===>逻辑仓分页列表查询,LogicWarehouseEoList:{}", LogUtils.buildLogContent(logicWarehouseEoList));
        // An empty page returns a fresh PageInfo, so its totals are those of a PageInfo built with
        // no arguments, not the PageHelper count.
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            return new PageInfo<>();
        }
        // Only the ids of this page are used, so the relation query below is limited by pageSize.
        List<Long> queryLogicIdList = logicWarehouseEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // 查询逻辑仓和物理仓关联信息
        QueryWrapper<RelWarehouseEo> logicQueryWrapper = new QueryWrapper<>();
        // This reads LOGIC to PHYSICS relations for the page ids and excludes rows with dr set,
        // matching the filter in queryDetailById.
        logicQueryWrapper.in("warehouse_id", queryLogicIdList);
        logicQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        logicQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        logicQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        logicQueryWrapper.eq("dr", 0);
        List<RelWarehouseEo> relWarehouseEoList = relWarehouseDomain.getMapper().selectList(logicQueryWrapper);
        Map<Long, RelWarehouseEo> relWarehouseEoMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(relWarehouseEoList)) {
            // Collectors.toMap has no merge function here, so two enabled relation rows for the
            // same logic warehouse id throw IllegalStateException.
            relWarehouseEoMap = relWarehouseEoList.stream().collect(Collectors.toMap(eo -> eo.getWarehouseId(), Function.identity()));
        }

        List<CsLogicWarehousePageRespDto> resList = Lists.newArrayList();
        // Builds one response per entity in page order, adding the physics id, code and name when
        // a relation exists for that logic id.
        for (LogicWarehouseEo logicWarehouseEo : logicWarehouseEoList) {
            CsLogicWarehousePageRespDto csLogicWarehousePageRespDto = new CsLogicWarehousePageRespDto();
            CubeBeanUtils.copyProperties(csLogicWarehousePageRespDto, logicWarehouseEo);

            // 填充逻辑仓id相关的物理仓信息
            Long logicWarehouseEoId = logicWarehouseEo.getId();
            if (relWarehouseEoMap != null) {
                RelWarehouseEo relWarehouseEo = relWarehouseEoMap.get(logicWarehouseEoId);
                if (null != relWarehouseEo) {
                    csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseId(relWarehouseEo.getRefWarehouseId());
                    csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseCode(relWarehouseEo.getRefWarehouseCode());
                    csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseName(relWarehouseEo.getRefWarehouseName());
                }
            }

            resList.add(csLogicWarehousePageRespDto);
        }

        // A PageInfo built from the PageHelper result list carries total, pages and page numbers.
        // Copying its properties moves that metadata into result, and its entity list is replaced
        // with the mapped DTOs afterwards.
        PageInfo<LogicWarehouseEo> info = new PageInfo<>(logicWarehouseEoList);
        PageInfo<CsLogicWarehousePageRespDto> result = new PageInfo<>();
        BeanUtils.copyProperties(info, result);
        //查询近效期仓库信息
        List<String> inNearExpireWarehouseCodes = resList.stream().map(CsLogicWarehousePageRespDto::getInNearExpireWarehouse).collect(Collectors.toList());
        HashMap<String, String> inNearExpireWarehouseCodeMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(inNearExpireWarehouseCodes)) {
            QueryWrapper<LogicWarehouseEo> nearExpireWrapper = new QueryWrapper<>();
            nearExpireWrapper.in("warehouse_code", inNearExpireWarehouseCodes);
            inNearExpireWarehouseCodeMap.putAll(logicWarehouseDomain.getMapper().selectList(nearExpireWrapper).stream()
                    .collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName, (first, second) -> first)));
        }
        //查询合格仓信息
        List<String> inQualifyWarehouseCodes = resList.stream().map(CsLogicWarehousePageRespDto::getInQualifyWarehouse).collect(Collectors.toList());
        HashMap<String, String> inQualifyWarehouseCodeMap = new HashMap<>();
        if (CollectionUtil.isNotEmpty(inQualifyWarehouseCodes)) {
            QueryWrapper<LogicWarehouseEo> qualifyWrapper = new QueryWrapper<>();
            qualifyWrapper.in("warehouse_code", inQualifyWarehouseCodes);
            inQualifyWarehouseCodeMap.putAll(logicWarehouseDomain.getMapper().selectList(qualifyWrapper).stream()
                    .collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, LogicWarehouseEo::getWarehouseName, (first, second) -> first)));
        }
        //填充数据
        resList.forEach(dto -> {
            if (ObjectUtils.isNotEmpty(dto.getInNearExpireWarehouse())) {
                dto.setInNearExpireWarehouse(inNearExpireWarehouseCodeMap.get(dto.getInNearExpireWarehouse()));
            }
            if (ObjectUtils.isNotEmpty(dto.getInQualifyWarehouse())) {
                dto.setInQualifyWarehouse(inQualifyWarehouseCodeMap.get(dto.getInQualifyWarehouse()));
            }
        });
        result.setList(resList);
        return result;
    }

    /**
     * Unpaged list query built from optional filters. Every null or blank parameter is skipped, so
     * a dto with no filters set selects all logic warehouses. The physics warehouse is attached
     * only when queryRelPhysicsWarehouse is not NO.
     */
    @Override
    public List<CsLogicWarehousePageRespDto> queryParam(CsLogicWarehouseParamQueryDto csLogicWarehouseParamQueryDto) {
        AssertUtil.isTrue(null != csLogicWarehouseParamQueryDto, "参数不能为空");
        // Defaults queryRelPhysicsWarehouse to NO and writes it back onto the caller's dto.
        // queryRelPhysicsWarehouseInfo reads the flag from the dto and not from an argument, so
        // the flag is always non-null there.
        Integer queryRelPhysicsWarehouse = null == csLogicWarehouseParamQueryDto.getQueryRelPhysicsWarehouse()
                ? YesNoEnum.NO.getValue() : csLogicWarehouseParamQueryDto.getQueryRelPhysicsWarehouse();
        csLogicWarehouseParamQueryDto.setQueryRelPhysicsWarehouse(queryRelPhysicsWarehouse);

        QueryWrapper<LogicWarehouseEo> logicWarehouseEoQueryWrapper = new QueryWrapper<>();
        List<Long> warehouseIdList = csLogicWarehouseParamQueryDto.getWarehouseIdList();
        if (StringUtil.isNotBlank(csLogicWarehouseParamQueryDto.getWarehouseClassify())) {
            logicWarehouseEoQueryWrapper.eq("warehouse_classify", csLogicWarehouseParamQueryDto.getWarehouseClassify());
        }
        // Id list, code list and name list each become IN clauses, ANDed with the other
        // conditions, and each applies only when non-empty.
        if (CollectionUtils.isNotEmpty(warehouseIdList)) {
            logicWarehouseEoQueryWrapper.in("id", warehouseIdList);
        }
        List<String> warehouseCodeList = csLogicWarehouseParamQueryDto.getWarehouseCodeList();
        if (CollectionUtils.isNotEmpty(warehouseCodeList)) {
            logicWarehouseEoQueryWrapper.in("warehouse_code", warehouseCodeList);
        }
        if (StringUtil.isNotBlank(csLogicWarehouseParamQueryDto.getOrganizationCode())) {
            logicWarehouseEoQueryWrapper.eq("organization_code", csLogicWarehouseParamQueryDto.getOrganizationCode());
        }
        if (Objects.nonNull(csLogicWarehouseParamQueryDto.getOrganizationId())) {
            logicWarehouseEoQueryWrapper.eq("organization_id", csLogicWarehouseParamQueryDto.getOrganizationId());
        }
        String warehouseName = csLogicWarehouseParamQueryDto.getWarehouseName();
        if (StringUtils.isNotBlank(warehouseName)) {
            // likeRight gives a prefix match (value%), while the name parameter further down gives
            // a substring match (%value%). When both are supplied, both conditions apply.
            logicWarehouseEoQueryWrapper.likeRight("warehouse_name", warehouseName);
        }
        if (CollectionUtils.isNotEmpty(csLogicWarehouseParamQueryDto.getWarehouseNameList())) {
            logicWarehouseEoQueryWrapper.in("warehouse_name", csLogicWarehouseParamQueryDto.getWarehouseNameList());
        }
        String warehouseStatus = csLogicWarehouseParamQueryDto.getWarehouseStatus();
        if (StringUtils.isNotBlank(warehouseStatus)) {
            logicWarehouseEoQueryWrapper.eq("warehouse_status", warehouseStatus);
        }
        String easWarehouseCode = csLogicWarehouseParamQueryDto.getEasWarehouseCode();
        if (StringUtils.isNotBlank(easWarehouseCode)) {
            logicWarehouseEoQueryWrapper.eq("eas_warehouse_code", easWarehouseCode);
        }
        String cargoEscheatageId = csLogicWarehouseParamQueryDto.getCargoEscheatageId();
        if (StringUtils.isNotBlank(cargoEscheatageId)) {
            logicWarehouseEoQueryWrapper.eq("cargo_escheatage_id", cargoEscheatageId);
        }
        Long organizationId = csLogicWarehouseParamQueryDto.getOrganizationId();
        if (null != organizationId) {
            logicWarehouseEoQueryWrapper.eq("organization_id", organizationId);
        }
        Long subordinatePhysicsWarehouseId = csLogicWarehouseParamQueryDto.getSubordinatePhysicsWarehouseId();
        // Uses the same physics-to-logic narrowing as the page query. The empty code list turns
        // off the warehouse_code clause in queryRelLogicWarehouseInfo, so every logic warehouse
        // related to that physics warehouse qualifies.
        if (null != subordinatePhysicsWarehouseId) {
            List<RelWarehouseEo> relWarehouseEoList = queryRelLogicWarehouseInfo(subordinatePhysicsWarehouseId, Lists.newArrayList());
            if (CollectionUtils.isEmpty(relWarehouseEoList)) {
                logger.info("选择的物理仓查询不到关联逻辑仓信息");
                return Lists.newArrayList();
            }

            // distinct removes repeated logic ids when one physics warehouse has several relation
            // rows to the same logic warehouse.
            List<Long> logicWarehouseIdList = relWarehouseEoList.stream().map(RelWarehouseEo::getRefWarehouseId).distinct().collect(Collectors.toList());
            logicWarehouseEoQueryWrapper.in("id", logicWarehouseIdList);
        }
        Long subordinateLogicWarehouseId = csLogicWarehouseParamQueryDto.getSubordinateLogicWarehouseId();
        if (null != subordinateLogicWarehouseId) {
            logicWarehouseEoQueryWrapper.eq("subordinate_logic_warehouse_id", subordinateLogicWarehouseId);
        }
        String subordinateLogicWarehouseName = csLogicWarehouseParamQueryDto.getSubordinateLogicWarehouseName();
        if (StringUtils.isNotBlank(subordinateLogicWarehouseName)) {
            logicWarehouseEoQueryWrapper.eq("subordinate_logic_warehouse_name", subordinateLogicWarehouseName);
        }

        // code and name are substring matches (%value%) and combine with AND with the exact
        // code-list and name-list filters above.
        if (StringUtil.isNotBlank(csLogicWarehouseParamQueryDto.getCode())) {
            logicWarehouseEoQueryWrapper.like("warehouse_code", csLogicWarehouseParamQueryDto.getCode());
        }

        if (StringUtil.isNotBlank(csLogicWarehouseParamQueryDto.getName())) {
            logicWarehouseEoQueryWrapper.like("warehouse_name", csLogicWarehouseParamQueryDto.getName());
        }
        logger.info("queryParam===>逻辑仓根据参数进行列表查询,logicWarehouseEoQueryWrapper:{}",
                LogUtils.buildLogContent(logicWarehouseEoQueryWrapper));
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(logicWarehouseEoQueryWrapper);
        logger.info("queryParam===>逻辑仓根据参数进行列表查询,LogicWarehouseEoList:{}", LogUtils.buildLogContent(logicWarehouseEoList));
        // Returning early also skips the relation lookup, which would otherwise build an IN clause
        // from an empty id list.
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            return Lists.newArrayList();
        }

        // The map is empty when the flag is NO, which leaves the physics id, name and code unset
        // on every result.
        Map<Long, RelWarehouseEo> relWarehouseEoMap = queryRelPhysicsWarehouseInfo(csLogicWarehouseParamQueryDto, logicWarehouseEoList);
        List<CsLogicWarehousePageRespDto> resultList = Lists.newArrayList();
        for (LogicWarehouseEo logicWarehouseEo : logicWarehouseEoList) {
            CsLogicWarehousePageRespDto csLogicWarehousePageRespDto = new CsLogicWarehousePageRespDto();
            CubeBeanUtils.copyProperties(csLogicWarehousePageRespDto, logicWarehouseEo);

            Long logicWarehouseEoId = logicWarehouseEo.getId();
            RelWarehouseEo relWarehouseEo = relWarehouseEoMap.get(logicWarehouseEoId);
            if (null != relWarehouseEo) {
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseId(relWarehouseEo.getRefWarehouseId());
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseName(relWarehouseEo.getRefWarehouseName());
                csLogicWarehousePageRespDto.setSubordinatePhysicsWarehouseCode(relWarehouseEo.getRefWarehouseCode());
            }
            resultList.add(csLogicWarehousePageRespDto);
        }

        return resultList;
    }

    /**
     * Reads enabled LOGIC to CHANNEL relations whose warehouse_code is one of the given logic
     * warehouse codes.
     */
    @Override
    public List<CsLogicRelChannelWarehouseRespDto> queryLogicRelChannelWarehouse(List<String> logicWarehouseList) {
        QueryWrapper<RelWarehouseEo> relWarehouseEoQueryWrapper = new QueryWrapper<>();
        relWarehouseEoQueryWrapper.in("warehouse_code", logicWarehouseList);
        relWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        relWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.CHANNEL.getCode());
        relWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        List<RelWarehouseEo> relWarehouseEos = relWarehouseDomain.getMapper().selectList(relWarehouseEoQueryWrapper);
        if (CollectionUtils.isEmpty(relWarehouseEos)) {
            return null;
        }
        return null;
    }

    /**
     * Looks up a logic warehouse by code, taking the first row if several match, and adds the
     * physics warehouse id, code and name from its enabled, not-deleted LOGIC to PHYSICS relation.
     * Returns null when no warehouse has that code.
     */
    @Override
    public CsLogicWarehouseRespDto queryWarehouseTypeByCode(String warehouseCode) {
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.queryByCodes(Lists.newArrayList(warehouseCode));
        if (CollectionUtils.isNotEmpty(logicWarehouseEoList)) {
            LogicWarehouseEo logicWarehouseEo = logicWarehouseEoList.get(0);
            CsLogicWarehouseRespDto warehouseRespDto = new CsLogicWarehouseRespDto();
            CubeBeanUtils.copyProperties(warehouseRespDto, logicWarehouseEo);
            QueryWrapper<RelWarehouseEo> relWarehouseEoQueryWrapper = new QueryWrapper<>();
            // The id comes from the copied response, so this relation lookup depends on the copy
            // above having filled getId.
            relWarehouseEoQueryWrapper.eq("warehouse_id", warehouseRespDto.getId());
            relWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            relWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
            relWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            relWarehouseEoQueryWrapper.eq("dr", 0);
            RelWarehouseEo relWarehouseEo = relWarehouseDomain.getMapper().selectOne(relWarehouseEoQueryWrapper);
            //填充物理仓数据信息
            if (ObjectUtil.isNotEmpty(relWarehouseEo)) {
                warehouseRespDto.setPhysicsWarehouseId(relWarehouseEo.getRefWarehouseId());
                warehouseRespDto.setPhysicsWarehouseCode(relWarehouseEo.getRefWarehouseCode());
                warehouseRespDto.setPhysicsWarehouseName(relWarehouseEo.getRefWarehouseName());
            }
            return warehouseRespDto;
        }
        return null;
    }

    /**
     * 逻辑仓根据条件查询对应的物理仓
     *
     * @param csLogicWarehouseParamQueryDto
     * @param logicWarehouseEoList
     * @return
     */
    private Map<Long, RelWarehouseEo> queryRelPhysicsWarehouseInfo(CsLogicWarehouseParamQueryDto csLogicWarehouseParamQueryDto,
                                                                   List<LogicWarehouseEo> logicWarehouseEoList) {

        // 查询逻辑仓对应的物理仓信息
        Integer queryRelPhysicsWarehouse = csLogicWarehouseParamQueryDto.getQueryRelPhysicsWarehouse();
        // A new map is returned even when nothing is found, so callers can call get on it without
        // a null check.
        Map<Long, RelWarehouseEo> relWarehouseEoMap = Maps.newHashMap();
        // The flag is compared with equals against NO, so any other value, such as YES, runs the
        // lookup.
        if (YesNoEnum.NO.getValue().equals(queryRelPhysicsWarehouse)) {
            return relWarehouseEoMap;
        }
        // Only the ids of rows already selected are queried, so the relation query is limited by
        // the size of the result list.
        List<Long> queryLogicIdList = logicWarehouseEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        QueryWrapper<RelWarehouseEo> logicQueryWrapper = new QueryWrapper<>();
        logicQueryWrapper.in("warehouse_id", queryLogicIdList);
        logicQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        logicQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        logicQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        // This lookup filters on valid_flag but not on dr, unlike the relation queries in
        // queryPageInfo and queryDetailById.
        List<RelWarehouseEo> relWarehouseEoList = relWarehouseDomain.getMapper().selectList(logicQueryWrapper);
        if (CollectionUtils.isNotEmpty(relWarehouseEoList)) {
            // As in the page query, two enabled relations for the same logic warehouse id make
            // toMap throw IllegalStateException.
            relWarehouseEoMap = relWarehouseEoList.stream().collect(Collectors.toMap(eo -> eo.getWarehouseId(), Function.identity()));
        }

        return relWarehouseEoMap;
    }

    /**
     * 构建查询参数
     *
     * @param csLogicWarehousePageQueryDto
     * @return
     */
    private QueryWrapper<LogicWarehouseEo> buildQueryWrapper(CsLogicWarehousePageQueryDto csLogicWarehousePageQueryDto) {
        // Each condition is added only when its parameter is present. Code, name, EAS code,
        // subordinate name, cargo name, corresponding system, cost org and cost org name are
        // substring matches (%value%), and the other fields are exact matches.
        QueryWrapper<LogicWarehouseEo> logicWrapper = new QueryWrapper<>();
        logicWrapper.eq(StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getWarehouseClassify()), "warehouse_classify", csLogicWarehousePageQueryDto.getWarehouseClassify());
        String warehouseCode = csLogicWarehousePageQueryDto.getWarehouseCode();
        if (StringUtils.isNotBlank(warehouseCode)) {
            logicWrapper.like("warehouse_code", warehouseCode);
        }
        String warehouseName = csLogicWarehousePageQueryDto.getWarehouseName();
        if (StringUtils.isNotBlank(warehouseName)) {
            logicWrapper.like("warehouse_name", warehouseName);
        }
        String warehouseStatus = csLogicWarehousePageQueryDto.getWarehouseStatus();
        if (StringUtils.isNotBlank(warehouseStatus)) {
            logicWrapper.eq("warehouse_status", warehouseStatus);
        }
        Integer isClaim = csLogicWarehousePageQueryDto.getIsClaim();
        if (Objects.nonNull(isClaim)) {
            logicWrapper.eq("is_claim", isClaim);
        }
        String easWarehouseCode = csLogicWarehousePageQueryDto.getEasWarehouseCode();
        if (StringUtils.isNotBlank(easWarehouseCode)) {
            logicWrapper.like("eas_warehouse_code", easWarehouseCode);
        }
        String warehouseType = csLogicWarehousePageQueryDto.getWarehouseType();
        if (StringUtils.isNotBlank(warehouseType)) {
            logicWrapper.eq("warehouse_type", warehouseType);
        }
        String warehouseQuality = csLogicWarehousePageQueryDto.getWarehouseQuality();
        if (StringUtils.isNotBlank(warehouseQuality)) {
            logicWrapper.eq("warehouse_quality", warehouseQuality);
        }
        String warehouseProperty = csLogicWarehousePageQueryDto.getWarehouseProperty();
        // This check uses isNotEmpty and not isNotBlank, so a property made only of whitespace
        // still applies as an exact filter.
        if (StringUtils.isNotEmpty(warehouseProperty)) {
            logicWrapper.eq("warehouse_property", warehouseProperty);
        }
        List<String> warehousePropertyList = csLogicWarehousePageQueryDto.getWarehousePropertyList();
        // A single property and a property list can both be given. They combine with AND, so the
        // single value must also appear in the list for any row to match.
        if (CollectionUtils.isNotEmpty(warehousePropertyList)) {
            logicWrapper.in("warehouse_property", warehousePropertyList);
        }
        String cargoEscheatageId = csLogicWarehousePageQueryDto.getCargoEscheatageId();
        if (StringUtils.isNotBlank(cargoEscheatageId)) {
            logicWrapper.eq("cargo_escheatage_id", cargoEscheatageId);
        }
        logicWrapper.eq(StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getOrganizationCode()), "organization_code", csLogicWarehousePageQueryDto.getOrganizationCode());
        Long organizationId = csLogicWarehousePageQueryDto.getOrganizationId();
        if (null != organizationId) {
            logicWrapper.eq("organization_id", organizationId);
        }

        Long subordinateLogicWarehouseId = csLogicWarehousePageQueryDto.getSubordinateLogicWarehouseId();
        if (null != subordinateLogicWarehouseId) {
            logicWrapper.eq("subordinate_logic_warehouse_id", subordinateLogicWarehouseId);
        }
        String subordinateLogicWarehouseName = csLogicWarehousePageQueryDto.getSubordinateLogicWarehouseName();
        if (StringUtils.isNotBlank(subordinateLogicWarehouseName)) {
            logicWrapper.like("subordinate_logic_warehouse_name", subordinateLogicWarehouseName);
        }
        String cargoEscheatageName = csLogicWarehousePageQueryDto.getCargoEscheatageName();
        if (StringUtils.isNotBlank(cargoEscheatageName)) {
            logicWrapper.like("cargo_escheatage_name", cargoEscheatageName);
        }
        //通路属性
        String channelType = csLogicWarehousePageQueryDto.getChannelType();
        if (StringUtils.isNotBlank(channelType)) {
            // The channelType parameter filters the warehouse_online_flag column.
            logicWrapper.eq("warehouse_online_flag", channelType);
        }
        //只查询配置了近效期仓的逻辑仓
        if (ObjectUtil.isNotEmpty(csLogicWarehousePageQueryDto.getIfNearlyEffective())
                && csLogicWarehousePageQueryDto.getIfNearlyEffective() == 1) {
            logicWrapper.isNotNull("in_near_expire_warehouse");
            logicWrapper.ne("in_near_expire_warehouse", "");
        }
        //所属体系
        String warehouseCorrespondingSystem = csLogicWarehousePageQueryDto.getWarehouseCorrespondingSystem();
        if (StringUtils.isNotBlank(warehouseCorrespondingSystem)) {
            logicWrapper.like("warehouse_corresponding_system", warehouseCorrespondingSystem);
        }
        //更新人
        String updatePerson = csLogicWarehousePageQueryDto.getUpdatePerson();
        if (StringUtils.isNotBlank(updatePerson)) {
            logicWrapper.eq("update_person", updatePerson);
        }
        //更新时间
        String updateTime = csLogicWarehousePageQueryDto.getUpdateTime();
        if (StringUtils.isNotBlank(updateTime)) {
            logicWrapper.eq("update_time", updateTime);
        }
        //是否退货仓
        String isReturnWarehouse = csLogicWarehousePageQueryDto.getIsReturnWarehouse();
        if (StringUtils.isNotBlank(isReturnWarehouse)) {
            logicWrapper.eq("is_return_warehouse", isReturnWarehouse);
        }
        //成本组织条件查询
        String costOrg = csLogicWarehousePageQueryDto.getCostOrg();
        if (StringUtils.isNotBlank(costOrg)) {
            logicWrapper.like("cost_org", costOrg);
        }
        //成本组织类型
        String costOrgType = csLogicWarehousePageQueryDto.getCostOrgType();
        if (StringUtils.isNotBlank(costOrgType)) {
            logicWrapper.eq("cost_org_type", costOrgType);
        }
        //成本组织名称
        String costOrgName = csLogicWarehousePageQueryDto.getCostOrgName();
        if (StringUtils.isNotBlank(costOrgName)) {
            logicWrapper.like("cost_org_name", costOrgName);
        }
        //成本组织ID
        Long costOrgId = csLogicWarehousePageQueryDto.getCostOrgId();
        if (null != costOrgId) {
            logicWrapper.eq("cost_org_id", costOrgId);
        }

        // Starts empty so the channel step below runs only when a shop channel lookup found rows
        // or a channel warehouse code was given.
        List<RelWarehouseEo> respDtoList = new ArrayList<>();
        //根据店铺查询仓库
        if (Objects.nonNull(csLogicWarehousePageQueryDto.getShopChannelId())) {
            QueryWrapper<RelWarehouseEo> relWarehouseQueryWrapper = new QueryWrapper<>();
            relWarehouseQueryWrapper.eq("shop_channel_id", csLogicWarehousePageQueryDto.getShopChannelId());
            relWarehouseQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.CHANNEL.getCode());
            relWarehouseQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            relWarehouseQueryWrapper.eq("dr", 0);
            respDtoList = relWarehouseDomain.getMapper().selectList(relWarehouseQueryWrapper);
            if (CollectionUtils.isEmpty(respDtoList)) {
                return null;
            }
        }

        //根据渠道仓查询关联的逻辑仓
        if (CollectionUtils.isNotEmpty(respDtoList) || StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getChannelWarehouseCode())) {
            QueryWrapper<RelWarehouseEo> relWarehouseQueryWrapper = new QueryWrapper<>();
            if (CollectionUtils.isNotEmpty(respDtoList)) {
                Set<Long> channelWarehouseIds = respDtoList.stream().map(RelWarehouseEo::getWarehouseId).collect(Collectors.toSet());
                relWarehouseQueryWrapper.in("warehouse_id", channelWarehouseIds);
            }
            if (StringUtils.isNotBlank(csLogicWarehousePageQueryDto.getChannelWarehouseCode())) {
                relWarehouseQueryWrapper.eq("warehouse_code", csLogicWarehousePageQueryDto.getChannelWarehouseCode());
            }
            relWarehouseQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.CHANNEL.getCode());
            relWarehouseQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            relWarehouseQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
            relWarehouseQueryWrapper.eq("dr", 0);
            List<RelWarehouseEo> relWarehouseEos = relWarehouseDomain.getMapper().selectList(relWarehouseQueryWrapper);
            if (CollectionUtils.isNotEmpty(relWarehouseEos)) {
                Set<Long> ids = relWarehouseEos.stream().map(RelWarehouseEo::getRefWarehouseId).collect(Collectors.toSet());
                logicWrapper.in("id", ids);
            } else {
                return null;
            }
        }
        // The wrapper returned here has no paging, ordering or code-list clause yet. queryPageInfo
        // adds those after any physics-based narrowing.
        return logicWrapper;
    }

    /**
     * 查询物理仓关联的逻辑仓关系
     *
     * @param subordinatePhysicsWarehouseId
     * @param physicsWarehouseCodes
     * @return
     */
    private List<RelWarehouseEo> queryRelLogicWarehouseInfo(Long subordinatePhysicsWarehouseId, List<String> physicsWarehouseCodes) {
        QueryWrapper<RelWarehouseEo> queryWrapper = new QueryWrapper<>();
        // Here the physics warehouse is the owning side, so the related logic ids are read from
        // ref_warehouse_id by the callers.
        queryWrapper.eq("warehouse_id", subordinatePhysicsWarehouseId);
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        // The code restriction applies only for a non-empty list. This lookup filters on
        // valid_flag but not on dr.
        queryWrapper.in(CollectionUtils.isNotEmpty(physicsWarehouseCodes), "warehouse_code", physicsWarehouseCodes);
        return relWarehouseDomain.getMapper().selectList(queryWrapper);
    }

    /**
     * Reuses queryParam with only a one-element code list and returns the first row, or null when
     * nothing matches. Because queryRelPhysicsWarehouse defaults to NO in queryParam, the returned
     * dto never carries physics warehouse fields.
     */
    @Override
    public CsLogicWarehousePageRespDto queryByCode(String code) {
        CsLogicWarehouseParamQueryDto param = new CsLogicWarehouseParamQueryDto();
        param.setWarehouseCodeList(Lists.newArrayList(code));
        List<CsLogicWarehousePageRespDto> dtos = this.queryParam(param);
        if (CollUtil.isEmpty(dtos)) {
            return null;
        }
        return dtos.get(0);
    }

    /**
     * Resolves the code to an id and hands off to queryDetailById for all related data, which adds
     * one extra select by id. A code with no match returns an empty dto, not null, unlike
     * queryByCode and queryWarehouseTypeByCode.
     */
    @Override
    public CsLogicWarehouseDetailRespDto queryDetailByCode(String code) {
        List<LogicWarehouseEo> eoList = logicWarehouseDomain.filter().eq("warehouse_code", code).list();
        if (CollUtil.isEmpty(eoList)) {
            return new CsLogicWarehouseDetailRespDto();
        }
        // When several rows share the code, only the first one's details are returned.
        Long id = eoList.get(0).getId();
        return this.queryDetailById(id);
    }
}
