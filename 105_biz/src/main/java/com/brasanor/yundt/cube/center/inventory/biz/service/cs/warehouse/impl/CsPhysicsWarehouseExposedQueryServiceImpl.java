/*
 * Answers read-only queries about physics warehouses: one warehouse by id, a paged filtered list,
 * an unpaged filtered list, and a paged list of the logic warehouses linked to one physics
 * warehouse. Each method checks its input with AssertUtil and builds a QueryWrapper from the
 * non-blank filters. It runs the main query, then makes one batched lookup in a second table and
 * joins the rows in memory through a map keyed by id. The paged methods call PageHelper.startPage
 * right before their main selectList and copy that page's counters into a PageInfo of response
 * DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseParamQueryDto;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseExposedQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsPhysicsWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsRelWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsWarehouseAddressMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseLogicDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehousePageQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehouseLogicDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsPhysicsWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no state besides the injected mappers, so its methods do not depend on each other's call
 * order.
 */
@Service("csPhysicsWarehouseExposedQueryServiceImpl")
public class CsPhysicsWarehouseExposedQueryServiceImpl implements ICsPhysicsWarehouseExposedQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseExposedQueryServiceImpl.class);

    /**
     * Source of physics warehouse rows for the detail, paged and parameter queries.
     */
    @Autowired
    private CsPhysicsWarehouseMapper csPhysicsWarehouseMapper;
    /**
     * Reads warehouse addresses, always narrowed to physics classify and enabled rows where used
     * here.
     */
    @Autowired
    private CsWarehouseAddressMapper csWarehouseAddressMapper;
    /**
     * Reads physics-to-logic relation rows; only queryLogicInfo pages over these.
     */
    @Autowired
    private CsRelWarehouseMapper csRelWarehouseMapper;
    /**
     * Looked up in one batch by the ids taken from relation rows.
     */
    @Autowired
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    @Override
    public CsPhysicsWarehouseDetailRespDto queryDetailById(Long id) {
        logger.info("queryDetailById==>根据仓库信息查询仓库详情信息,id:{}", id);
        // A null id is rejected before any query runs; an id with no row fails at the next check
        // instead of returning an empty DTO.
        AssertUtil.isTrue(null != id, "仓库ID不能为空");
        CsPhysicsWarehouseEo csPhysicsWarehouseEo = this.csPhysicsWarehouseMapper.selectById(id);
        AssertUtil.isTrue(null != csPhysicsWarehouseEo, "查询不到仓库信息");
        CsPhysicsWarehouseDetailRespDto respDto = new CsPhysicsWarehouseDetailRespDto();
        // Warehouse columns are copied first so the address copy below can overlay the same DTO.
        CubeBeanUtils.copyProperties(respDto, csPhysicsWarehouseEo, new String[0]);
        // The address is the enabled row with physics classify for this warehouse; selectOne
        // expects at most one such row.
        QueryWrapper<CsWarehouseAddressEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("warehouse_id", id);
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        queryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        CsWarehouseAddressEo csWarehouseAddressEo = this.csWarehouseAddressMapper.selectOne(queryWrapper);
        // A warehouse without an address is still returned, just with its address fields left
        // unset.
        if (null != csWarehouseAddressEo) {
            logger.info("queryDetailById==>查询到地址信息");
            // Skipping id keeps the warehouse id already in respDto from being overwritten by the
            // address row's own id.
            CubeBeanUtils.copyProperties(respDto, csWarehouseAddressEo, "id");
        }

        logger.info("queryDetailById==>物理仓详情信息,respDto:{}", LogUtils.buildLogContent(respDto));
        return respDto;
    }

    @Override
    public PageInfo<CsPhysicsWarehouseLogicDetailRespDto> queryLogicInfo(CsPhysicsWarehouseLogicDetailReqDto csPhysicsWarehouseLogicDetailReqDto) {
        AssertUtil.isTrue(null != csPhysicsWarehouseLogicDetailReqDto, "参数不能为空");
        // Page number and size must both be present and at least 1, since they feed
        // PageHelper.startPage below.
        AssertUtil.isTrue(null != csPhysicsWarehouseLogicDetailReqDto.getPageNum() && csPhysicsWarehouseLogicDetailReqDto.getPageNum() > 0, "分页页码参数有误");
        AssertUtil.isTrue(null != csPhysicsWarehouseLogicDetailReqDto.getPageSize() && csPhysicsWarehouseLogicDetailReqDto.getPageSize() > 0, "分页大小参数有误");
        Long physicsWarehouseId = csPhysicsWarehouseLogicDetailReqDto.getPhysicsWarehouseId();
        AssertUtil.isTrue(null != physicsWarehouseId, "物理仓仓库ID不能为空");
        // Selects enabled relation rows from this physics warehouse to logic warehouses; code and
        // name filters are added only when non-blank.
        QueryWrapper<CsRelWarehouseEo> relWrapper = new QueryWrapper();
        relWrapper.eq("warehouse_id", physicsWarehouseId);
        relWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        relWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());
        relWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        String logicWarehouseCode = csPhysicsWarehouseLogicDetailReqDto.getLogicWarehouseCode();
        if (StringUtils.isNotBlank(logicWarehouseCode)) {
            relWrapper.eq("ref_warehouse_code", logicWarehouseCode);
        }

        String logicWarehouseName = csPhysicsWarehouseLogicDetailReqDto.getLogicWarehouseName();
        if (StringUtils.isNotBlank(logicWarehouseName)) {
            // likeRight is a prefix match: a name of "North" matches "North Hub" but not "Hub
            // North".
            relWrapper.likeRight("ref_warehouse_name", logicWarehouseName);
        }

        // PageHelper pages only the next query on this thread, so this call must stay directly
        // before the relation selectList; the logging in between runs no query.
        PageHelper.startPage(csPhysicsWarehouseLogicDetailReqDto.getPageNum(), csPhysicsWarehouseLogicDetailReqDto.getPageSize());
        logger.info("queryLogicInfo===>物理仓详情查询关联逻辑仓信息,relWrapper:{}", LogUtils.buildLogContent(relWrapper));
        List<CsRelWarehouseEo> csRelWarehouseEoList = this.csRelWarehouseMapper.selectList(relWrapper);
        logger.info("queryLogicInfo===>物理仓详情查询关联逻辑仓信息,csRelWarehouseEoList:{}", LogUtils.buildLogContent(csRelWarehouseEoList));
        // An empty page returns a fresh PageInfo rather than one built from the empty result.
        if (CollectionUtils.isEmpty(csRelWarehouseEoList)) {
            return new PageInfo<CsPhysicsWarehouseLogicDetailRespDto>();
        } else {
            // Collects the logic ids of this page only, so the lookup below is one IN query
            // bounded by the page size.
            List<Long> relLogicWarehouseIdList = (List)csRelWarehouseEoList.stream().map(CsRelWarehouseEo::getRefWarehouseId).collect(Collectors.toList());
            QueryWrapper<CsLogicWarehouseEo> logicWrapper = new QueryWrapper();
            logicWrapper.in("id", relLogicWarehouseIdList);
            // This lookup runs after the paged query and is not paged itself.
            List<CsLogicWarehouseEo> csLogicWarehouseEoList = this.csLogicWarehouseMapper.selectList(logicWrapper);
            logger.info("关联的逻辑仓信息,csLogicWarehouseEoList:{}", LogUtils.buildLogContent(csLogicWarehouseEoList));
            // If none of the related logic warehouses are found, the page comes back empty even
            // though relation rows matched.
            if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
                return new PageInfo<CsPhysicsWarehouseLogicDetailRespDto>();
            } else {
                // Indexes the found logic warehouses by id for the per-relation lookup in the loop
                // below.
                Map<Long, CsLogicWarehouseEo> logicWarehouseEoMap = (Map)csLogicWarehouseEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity()));
                List<CsPhysicsWarehouseLogicDetailRespDto> physicsWarehouseLogicDetailRespDtoList = Lists.newArrayList();
                Iterator relWarehouseEoIterator = csRelWarehouseEoList.iterator();

                // The output keeps the relation page's order and holds one entry per relation row
                // whose logic warehouse is found.
                while(relWarehouseEoIterator.hasNext()) {
                    CsRelWarehouseEo relWarehouseEo = (CsRelWarehouseEo)relWarehouseEoIterator.next();
                    Long resPhysicsWarehouseId = relWarehouseEo.getWarehouseId();
                    Long relLogicWarehouseId = relWarehouseEo.getRefWarehouseId();
                    // A relation whose logic warehouse is not found is dropped, so the list can be
                    // shorter than the page size.
                    CsLogicWarehouseEo csLogicWarehouseEo = logicWarehouseEoMap.get(relLogicWarehouseId);
                    if (null == csLogicWarehouseEo) {
                        continue;
                    }

                    // Code and name come from the relation row, which the filters matched on; only
                    // the status is read from the logic warehouse itself.
                    String refWarehouseCode = relWarehouseEo.getRefWarehouseCode();
                    String refWarehouseName = relWarehouseEo.getRefWarehouseName();
                    CsPhysicsWarehouseLogicDetailRespDto respDto = new CsPhysicsWarehouseLogicDetailRespDto();
                    respDto.setPhysicsWarehouseId(resPhysicsWarehouseId);
                    respDto.setLogicWarehouseName(refWarehouseName);
                    respDto.setLogicWarehouseCode(refWarehouseCode);
                    respDto.setLogicWarehouseStatus(csLogicWarehouseEo.getWarehouseStatus());
                    physicsWarehouseLogicDetailRespDtoList.add(respDto);
                }

                // paging info comes from the paged relation query
                PageInfo<CsRelWarehouseEo> info = new PageInfo(csRelWarehouseEoList);
                PageInfo<CsPhysicsWarehouseLogicDetailRespDto> result = new PageInfo();
                // Copies total, page number and the other counters from the relation page; with
                // page size 10 and one dropped relation the list holds 9 while total still counts
                // every matching relation.
                BeanUtils.copyProperties(info, result);
                // Replaces the relation list copied over above with the response DTOs.
                result.setList(physicsWarehouseLogicDetailRespDtoList);
                return result;
            }
        }
    }

    @Override
    public PageInfo<CsPhysicsWarehousePageRespDto> queryPageInfo(CsPhysicsWarehousePageQueryDto csPhysicsWarehousePageQueryDto) {
        logger.info("queryPageInfo==>物理仓分页列表查询,csPhysicsWarehousePageQueryDto:{}", LogUtils.buildLogContent(csPhysicsWarehousePageQueryDto));
        AssertUtil.isTrue(null != csPhysicsWarehousePageQueryDto, "参数不能为空");
        // Same page checks as queryLogicInfo; the filters below are optional and combine with AND.
        AssertUtil.isTrue(null != csPhysicsWarehousePageQueryDto.getPageNum() && csPhysicsWarehousePageQueryDto.getPageNum() > 0, "分页页码参数有误");
        AssertUtil.isTrue(null != csPhysicsWarehousePageQueryDto.getPageSize() && csPhysicsWarehousePageQueryDto.getPageSize() > 0, "分页大小参数有误");
        QueryWrapper<CsPhysicsWarehouseEo> physicsWrapper = new QueryWrapper();
        String warehouseCode = csPhysicsWarehousePageQueryDto.getWarehouseCode();
        if (StringUtils.isNotBlank(warehouseCode)) {
            // Code, name and EAS code are prefix matches, while status and rdc flag must match
            // exactly.
            physicsWrapper.likeRight("warehouse_code", warehouseCode);
        }

        String warehouseName = csPhysicsWarehousePageQueryDto.getWarehouseName();
        if (StringUtils.isNotBlank(warehouseName)) {
            physicsWrapper.likeRight("warehouse_name", warehouseName);
        }

        String warehouseStatus = csPhysicsWarehousePageQueryDto.getWarehouseStatus();
        if (StringUtils.isNotBlank(warehouseStatus)) {
            physicsWrapper.eq("warehouse_status", warehouseStatus);
        }

        String rdcFlag = csPhysicsWarehousePageQueryDto.getRdcFlag();
        if (StringUtils.isNotBlank(rdcFlag)) {
            physicsWrapper.eq("rdc_flag", rdcFlag);
        }

        String easWarehouseCode = csPhysicsWarehousePageQueryDto.getEasWarehouseCode();
        if (StringUtils.isNotBlank(easWarehouseCode)) {
            physicsWrapper.likeRight("eas_warehouse_code", easWarehouseCode);
        }

        // Must stay right before selectList so PageHelper pages the warehouse query and not the
        // address lookup inside toPageRespList.
        PageHelper.startPage(csPhysicsWarehousePageQueryDto.getPageNum(), csPhysicsWarehousePageQueryDto.getPageSize());
        logger.info("queryPageInfo===>物理仓分页列表查询,relWrapper:{}", LogUtils.buildLogContent(physicsWrapper));
        List<CsPhysicsWarehouseEo> csPhysicsWarehouseEoList = this.csPhysicsWarehouseMapper.selectList(physicsWrapper);
        logger.info("queryPageInfo===>物理仓分页列表查询,csPhysicsWarehouseEoList:{}", LogUtils.buildLogContent(csPhysicsWarehouseEoList));
        if (CollectionUtils.isEmpty(csPhysicsWarehouseEoList)) {
            return new PageInfo<CsPhysicsWarehousePageRespDto>();
        } else {
            // The address lookup inside runs unpaged, because the one paged query has already run.
            List<CsPhysicsWarehousePageRespDto> physicsRespList = toPageRespList(csPhysicsWarehouseEoList);

            PageInfo<CsPhysicsWarehouseEo> info = new PageInfo(csPhysicsWarehouseEoList);
            PageInfo<CsPhysicsWarehousePageRespDto> result = new PageInfo();
            // Page counters come from the warehouse page; the list is then swapped for the DTOs.
            BeanUtils.copyProperties(info, result);
            result.setList(physicsRespList);
            return result;
        }
    }

    /**
     * Converts the warehouses, filling province, city, district and detail address from their
     * enabled physics address.
     */
    private List<CsPhysicsWarehousePageRespDto> toPageRespList(List<CsPhysicsWarehouseEo> csPhysicsWarehouseEoList) {
        // Gathers the ids of all given warehouses so addresses are fetched in one IN query rather
        // than one per row.
        List<Long> physicsWarehouseIdList = (List)csPhysicsWarehouseEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        QueryWrapper<CsWarehouseAddressEo> addressEoQueryWrapper = new QueryWrapper();
        addressEoQueryWrapper.in("warehouse_id", physicsWarehouseIdList);
        // These single-value in clauses act as equality filters, the same enabled and physics
        // narrowing that queryDetailById uses.
        addressEoQueryWrapper.in("valid_flag", new Object[]{CsValidFlagEnum.ENABLE.getCode()});
        addressEoQueryWrapper.in("warehouse_classify", new Object[]{CsWarehouseClassifyEnum.PHYSICS.getCode()});
        List<CsWarehouseAddressEo> csWarehouseAddressEoList = this.csWarehouseAddressMapper.selectList(addressEoQueryWrapper);
        // Starts as an empty map so the lookup below yields null when no addresses were found.
        Map<Long, CsWarehouseAddressEo> addressEoMap = new HashMap(16);
        if (CollectionUtils.isNotEmpty(csWarehouseAddressEoList)) {
            // toMap throws on a duplicate key, so this requires at most one enabled physics
            // address per warehouse id.
            addressEoMap = (Map)csWarehouseAddressEoList.stream().collect(Collectors.toMap(CsWarehouseAddressEo::getWarehouseId, Function.identity()));
        }

        List<CsPhysicsWarehousePageRespDto> physicsRespList = Lists.newArrayList();
        Iterator physicsWarehouseEoIterator = csPhysicsWarehouseEoList.iterator();

        // Every warehouse gets one entry, in input order, whether or not it has an address.
        while(physicsWarehouseEoIterator.hasNext()) {
            CsPhysicsWarehouseEo csPhysicsWarehouseEo = (CsPhysicsWarehouseEo)physicsWarehouseEoIterator.next();
            CsPhysicsWarehousePageRespDto csPhysicsWarehousePageRespDto = new CsPhysicsWarehousePageRespDto();
            CubeBeanUtils.copyProperties(csPhysicsWarehousePageRespDto, csPhysicsWarehouseEo, new String[0]);
            Long physicsWarehouseEoId = csPhysicsWarehouseEo.getId();
            CsWarehouseAddressEo csWarehouseAddressEo = addressEoMap.get(physicsWarehouseEoId);
            if (null != csWarehouseAddressEo) {
                csPhysicsWarehousePageRespDto.setProvince(csWarehouseAddressEo.getProvince());
                csPhysicsWarehousePageRespDto.setCity(csWarehouseAddressEo.getCity());
                csPhysicsWarehousePageRespDto.setDistrict(csWarehouseAddressEo.getDistrict());
                csPhysicsWarehousePageRespDto.setDetailAddress(csWarehouseAddressEo.getDetailAddress());
            }

            physicsRespList.add(csPhysicsWarehousePageRespDto);
        }
        return physicsRespList;
    }

    @Override
    public List<CsPhysicsWarehousePageRespDto> queryParam(CsPhysicsWarehouseParamQueryDto queryDto) {
        logger.info("queryParam==>物理仓参数列表查询,queryDto:{}", LogUtils.buildLogContent(queryDto));
        AssertUtil.isTrue(null != queryDto, "参数不能为空");
        // Unlike queryPageInfo, these filters match exactly and no paging is applied, so every
        // match is returned.
        QueryWrapper<CsPhysicsWarehouseEo> physicsWrapper = new QueryWrapper<>();
        // The boolean first argument adds each clause only when the value is non-blank or the list
        // non-empty; a code and a code list given together must both match.
        physicsWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseCode()), "warehouse_code", queryDto.getWarehouseCode());
        physicsWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseName()), "warehouse_name", queryDto.getWarehouseName());
        physicsWrapper.eq(StringUtils.isNotBlank(queryDto.getWarehouseStatus()), "warehouse_status", queryDto.getWarehouseStatus());
        physicsWrapper.in(CollectionUtils.isNotEmpty(queryDto.getWarehouseCodeList()), "warehouse_code", queryDto.getWarehouseCodeList());
        // Always applied here, unlike the other queries in this class.
        physicsWrapper.eq("dr", 0);
        List<CsPhysicsWarehouseEo> csPhysicsWarehouseEoList = this.csPhysicsWarehouseMapper.selectList(physicsWrapper);
        // No matches give an empty list, so toPageRespList is never called with an empty id list
        // for its IN query.
        if (CollectionUtils.isEmpty(csPhysicsWarehouseEoList)) {
            return Lists.newArrayList();
        }
        return toPageRespList(csPhysicsWarehouseEoList);
    }
}
