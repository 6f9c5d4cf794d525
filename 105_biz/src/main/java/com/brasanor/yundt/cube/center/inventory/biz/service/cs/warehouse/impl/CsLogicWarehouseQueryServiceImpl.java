/*
 * Reads logic warehouse rows and turns them into response DTOs for paged, filtered and
 * single-record lookups. Paged lookups pass a filled entity and page numbers to
 * CsLogicWarehouseDas. Other lookups build a MyBatis-Plus QueryWrapper column by column and run it
 * on CsLogicWarehouseMapper; all of them except queryByWarehouseCodes add dr = 0. Several lookups
 * narrow results to one organization: the id in the request wins, and the current user's
 * organization from CsCommonService is the fallback. Addresses are read from the address table,
 * restricted to the LOGIC classify code, and attached to the DTOs returned by selectByPrimaryKey
 * and the first queryByPage.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.alibaba.csp.sentinel.util.StringUtil;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.CsCommonService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsLogicWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsWarehouseAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicSupplyWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 逻辑仓库查询服务
 * </p>
 */
@Service("csLogicWarehouseQueryService")
public class CsLogicWarehouseQueryServiceImpl implements ICsLogicWarehouseQueryService {

	private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseQueryServiceImpl.class);

	@Resource
	private CsLogicWarehouseDas csLogicWarehouseDas;

	/**
	 * Runs the QueryWrapper-based lookups; the paged lookups that take a query DTO go through
	 * csLogicWarehouseDas instead.
	 */
	@Resource
	private CsLogicWarehouseMapper csLogicWarehouseMapper;

	@Resource
    private CsWarehouseAddressDas csWarehouseAddressDas;
    
    /**
     * Supplies the current user's organization id, which is used when the request carries none.
     */
    @Resource
    private CsCommonService csCommonService;

	@Override
	public CsLogicWarehouseRespDto selectByPrimaryKey(Long id) {
		logger.info("根据id查询信息参数：[id:{}]", id);
		// The id must be non-null and greater than zero, so 0 or a negative id fails this
		// assertion before any query runs.
		AssertUtil.isTrue(id != null && id > 0L, "参数有误");
		CsLogicWarehouseEo csLogicWarehouseEo = csLogicWarehouseDas.selectByPrimaryKey(id);
		CsLogicWarehouseRespDto warehouseRespDto = new CsLogicWarehouseRespDto();
		// The DTO is created before the row is checked, so when a value is returned it is this
		// object and not null.
		CubeBeanUtils.copyProperties(warehouseRespDto, csLogicWarehouseEo);
		if (null != csLogicWarehouseEo && null != csLogicWarehouseEo.getId()) {
            // 查询逻辑仓库地址
            CsWarehouseAddressEo csWarehouseAddressEo = new CsWarehouseAddressEo();
            csWarehouseAddressEo.setWarehouseId(id);
            // The LOGIC classify code is part of the filter, so an address row with another
            // classify that happens to share this id is not matched.
            csWarehouseAddressEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            List<CsWarehouseAddressEo> warehouseAddressEos = csWarehouseAddressDas.select(csWarehouseAddressEo);
            // 只取符合条件的第一条
            if (CollectionUtils.isNotEmpty(warehouseAddressEos)) {
                CsWarehouseAddressRespDto warehouseAddressRespDto = new CsWarehouseAddressRespDto();
                // Only the first address returned by the DAS is used and any others are ignored.
                CubeBeanUtils.copyProperties(warehouseAddressRespDto, warehouseAddressEos.get(0));
                warehouseRespDto.setWarehouseAddress(warehouseAddressRespDto);
            }
        }
		return warehouseRespDto;
	}

    @Override
    public PageInfo<CsLogicWarehouseRespDto> queryByPage(CsLogicWarehouseQueryDto queryDto) {
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        // Both paging values must be present and positive; for example pageNum 0 or a null
        // pageSize fails here.
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        CsLogicWarehouseEo csLogicWarehouseEo = new CsLogicWarehouseEo();
        // The query DTO's fields are copied onto a new entity, and the DAS uses that entity as the
        // filter for the page query.
        DtoHelper.dto2Eo(queryDto, csLogicWarehouseEo);

        //组织ID
        Long orgId = csCommonService.getUserOrganizationId();
        // The request's organization id is used if present, otherwise the user's. For example,
        // request null and user 7 filters on 7. When both are null, no organization filter is set.
        if (Objects.nonNull(queryDto.getOrganizationId()) || Objects.nonNull(orgId)){
            csLogicWarehouseEo.setOrganizationId(Objects.nonNull(queryDto.getOrganizationId())?queryDto.getOrganizationId():orgId);
        }

        csLogicWarehouseEo.setOrderByDesc(queryDto.getOrderByDesc());
        PageInfo<CsLogicWarehouseEo> selectPage = csLogicWarehouseDas.selectPage(csLogicWarehouseEo, pageNum, pageSize);
        PageInfo<CsLogicWarehouseRespDto> pageInfo = new PageInfo<>();
        // The list and navigatepageNums are left out of the copy; the list is rebuilt as DTOs and
        // set at the end.
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
        List<CsLogicWarehouseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(selectPage.getList(), dtoList, CsLogicWarehouseRespDto.class);
        if (CollectionUtils.isNotEmpty(dtoList)) {
            List<Long> warehouseIds = dtoList.stream().map(BaseRespDto::getId).collect(Collectors.toList());
            CsWarehouseAddressEo csWarehouseAddressEo = new CsWarehouseAddressEo();
            csWarehouseAddressEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            // One IN query fetches the addresses for every warehouse on the page, instead of one
            // query per warehouse.
            csWarehouseAddressEo.setSqlFilters(Collections.singletonList(SqlFilter.in("warehouse_id", warehouseIds)));
            List<CsWarehouseAddressEo> warehouseAddressEos = csWarehouseAddressDas.select(csWarehouseAddressEo);
            if (CollectionUtils.isNotEmpty(warehouseAddressEos)) {
                // The merge function keeps the first address for each warehouse id, so two
                // addresses for one warehouse do not make toMap throw.
                Map<Long, CsWarehouseAddressEo> addressEoMap = warehouseAddressEos.stream()
                        .collect(Collectors.toMap(CsWarehouseAddressEo::getWarehouseId, entity -> entity, (first, second) -> first));
                for (CsLogicWarehouseRespDto warehouseRespDto : dtoList) {
                    CsWarehouseAddressRespDto warehouseAddressRespDto = new CsWarehouseAddressRespDto();
                    // The map gives null for a warehouse on the page that has no address row.
                    CsWarehouseAddressEo addressEo = addressEoMap.get(warehouseRespDto.getId());
                    CubeBeanUtils.copyProperties(warehouseAddressRespDto, addressEo);
                    warehouseRespDto.setWarehouseAddress(warehouseAddressRespDto);
                }
            }
        }
        pageInfo.setList(dtoList);
        logger.info("仓库查询结果：{}", JSON.toJSONString(pageInfo));
        return pageInfo;
    }

    @Override
    public List<CsLogicWarehouseRespDto> queryByParam(CsLogicWarehouseQueryDto queryDto) {
        // No paging is applied; every matching row is returned, newest create_time first.
        logger.info("获取仓库-输入:{}", JSON.toJSONString(queryDto));
        QueryWrapper<CsLogicWarehouseEo> wrapper = new QueryWrapper<>();
        //组织ID
        Long orgId = csCommonService.getUserOrganizationId();
        if (Objects.nonNull(queryDto.getOrganizationId()) || Objects.nonNull(orgId)){
            // Same organization fallback as in the paged query: the request id first, then the
            // user's, and no condition when both are null.
            wrapper.eq("organization_id", Objects.nonNull(queryDto.getOrganizationId())?queryDto.getOrganizationId():orgId);
        }
        if (StringUtil.isNotBlank(queryDto.getWarehouseCode())) {
            wrapper.eq("warehouse_code", queryDto.getWarehouseCode());
        }
        // The condition flag adds the IN only for a non-empty list. It is ANDed with the
        // exact-code condition above when both are given.
        wrapper.in(CollectionUtils.isNotEmpty(queryDto.getWarehouseCodeList()), "warehouse_code", queryDto.getWarehouseCodeList());
        if (queryDto.getMainWarehouse() != null) {
            wrapper.eq("main_warehouse", queryDto.getMainWarehouse());
        }
        if (queryDto.getWarehouseType() != null) {
            wrapper.eq("warehouse_type", queryDto.getWarehouseType());
        }
        if (queryDto.getWarehouseName() != null) {
            // like wraps the name in % on both sides, so it matches anywhere in warehouse_name.
            // Only null is checked, so an empty string still adds the condition.
            wrapper.like("warehouse_name", queryDto.getWarehouseName());
        }
        // Only rows whose dr column is 0 are returned.
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("create_time");
        List<CsLogicWarehouseEo> selectList = csLogicWarehouseMapper.selectList(wrapper);
        List<CsLogicWarehouseRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list, selectList, CsLogicWarehouseRespDto.class);
        logger.info("获取仓库-输出:{}", JSON.toJSONString(list));
        return list;
    }

    @Override
    public PageInfo<WarehouseRespDto> queryByPage(WarehouseQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // pageNum and pageSize are passed to PageHelper as given, without the positive checks used
        // by the other paged query.
        logger.info("查询逻辑库存（替代bundle-base-center-inventory工程同名方法）");
        logger.info("获取仓库-输入:{}", JSON.toJSONString(reqDto));
        QueryWrapper<CsLogicWarehouseEo> wrapper = new QueryWrapper<>();
        if (Objects.nonNull(reqDto.getId())) {
            // The request id is matched against the warehouse_id column.
            wrapper.eq("warehouse_id", reqDto.getId());
        }
        if (Objects.nonNull(reqDto.getMainWarehouse())) {
            wrapper.eq("main_warehouse", reqDto.getMainWarehouse());
        }
        if (StringUtils.isNotBlank(reqDto.getCode())) {
            // likeRight is a prefix match, so code "WH" matches "WH001" but not "AWH".
            wrapper.likeRight("warehouse_code", reqDto.getCode());
        }
        if (StringUtils.isNotBlank(reqDto.getName())) {
            wrapper.likeRight("warehouse_name", reqDto.getName());
        }
        if (StringUtils.isNotBlank(reqDto.getUpdateTimeStart())) {
            // The start and end strings go into the SQL comparison as given; each bound applies on
            // its own, and both are inclusive.
            wrapper.ge("update_time", reqDto.getUpdateTimeStart());
        }
        if (StringUtils.isNotBlank(reqDto.getUpdateTimeEnd())) {
            wrapper.le("update_time", reqDto.getUpdateTimeEnd());
        }
        if (StringUtils.isNotBlank(reqDto.getType())) {
            wrapper.eq("warehouse_type", reqDto.getType());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqDto.getTypes())) {
            wrapper.in("warehouse_type", reqDto.getTypes());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqDto.getCodes())) {
            wrapper.in("warehouse_code", reqDto.getCodes());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqDto.getIds())) {
            wrapper.in("warehouse_id", reqDto.getIds());
        }
        if (!org.springframework.util.CollectionUtils.isEmpty(reqDto.getOrganizationIds())) {
            wrapper.in("organization_id", reqDto.getOrganizationIds());
        }
        wrapper.eq("dr", 0);
        wrapper.orderByDesc("update_time");
        // PageHelper.startPage applies to the next MyBatis query on the same thread. selectList
        // must follow it directly, or another query would take the paging.
        PageHelper.startPage(pageNum, pageSize);
        List<CsLogicWarehouseEo> selectList = csLogicWarehouseMapper.selectList(wrapper);

        // Building PageInfo from the list PageHelper returned carries the total and page counts,
        // which the copy below moves to the DTO page.
        PageInfo<CsLogicWarehouseEo> info = new PageInfo<>(selectList);
        PageInfo<WarehouseRespDto> pageInfo = new PageInfo<>();
        BeanUtils.copyProperties(info, pageInfo, "list");
        List<WarehouseRespDto> list = info.getList().stream().map(eo -> {
            WarehouseRespDto respDto = new WarehouseRespDto();
            BeanUtils.copyProperties(eo, respDto);
            // The entity's warehouse-prefixed fields do not share names with code, name and type,
            // so the bean copy misses them and they are set by hand.
            respDto.setCode(eo.getWarehouseCode());
            respDto.setName(eo.getWarehouseName());
            respDto.setType(eo.getWarehouseType());
            return respDto;
        }).collect(Collectors.toList());
        pageInfo.setList(list);
        logger.info("获取仓库-输出:{}", JSON.toJSONString(pageInfo));
        return pageInfo;
    }

    @Override
    public List<CsLogicWarehouseEo> queryByWarehouseCodes(List<String> warehouseCodes) {
        QueryWrapper<CsLogicWarehouseEo> wrapper = new QueryWrapper<>();
        // With a null or empty list no condition is added, so every row is returned, including
        // rows with dr other than 0.
        if (CollectionUtils.isNotEmpty(warehouseCodes)) {
            wrapper.in("warehouse_code", warehouseCodes);
        }
        return csLogicWarehouseMapper.selectList(wrapper);
    }

    @Override
    public PageInfo<CsLogicSupplyWarehouseRespDto> querySupplyByPage(CsLogicWarehouseQueryDto queryDto) {
        Integer pageNum = queryDto.getPageNum();
        Integer pageSize = queryDto.getPageSize();
        AssertUtil.isTrue(Objects.nonNull(pageNum) && pageNum > 0, "页码参数不合法");
        AssertUtil.isTrue(Objects.nonNull(pageSize) && pageSize > 0, "每页条数不合法");
        CsLogicWarehouseEo csLogicWarehouseEo = new CsLogicWarehouseEo();
        DtoHelper.dto2Eo(queryDto, csLogicWarehouseEo);

        //组织ID
        Long orgId = csCommonService.getUserOrganizationId();
        if (Objects.nonNull(queryDto.getOrganizationId()) || Objects.nonNull(orgId)){
            csLogicWarehouseEo.setOrganizationId(Objects.nonNull(queryDto.getOrganizationId())?queryDto.getOrganizationId():orgId);
        }

        csLogicWarehouseEo.setOrderByDesc(queryDto.getOrderByDesc());
        PageInfo<CsLogicWarehouseEo> selectPage = csLogicWarehouseDas.selectPage(csLogicWarehouseEo, pageNum, pageSize);
        PageInfo<CsLogicSupplyWarehouseRespDto> pageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
        List<CsLogicSupplyWarehouseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(selectPage.getList(), dtoList, CsLogicSupplyWarehouseRespDto.class);
        pageInfo.setList(dtoList);
        logger.info("分仓仓库查询结果：{}", JSON.toJSONString(pageInfo));
        return pageInfo;
    }

    @Override
    public CsLogicWarehouseRespDto queryByCodeAndFlag(String warehouseCode) {
        logger.info("根据仓库编码查询仓库信息：[warehouseCode:{}]", warehouseCode);
        // A blank or null code fails before any query runs; a match also needs dr = 0.
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
        QueryWrapper<CsLogicWarehouseEo> wrapper = new QueryWrapper<>();
        wrapper.eq("warehouse_code", warehouseCode);
        wrapper.eq("dr", 0);
        // Returns null when no row matches; if several match, only the first is returned.
        return firstRespDto(csLogicWarehouseMapper.selectList(wrapper));
    }

    /**
     * The default return warehouse is the organization's logic warehouse flagged is_return_warehouse.
     */
    @Override
    public CsLogicWarehouseRespDto queryReturnWarehouseByOrganizationId(Long organizationId) {
        // The organization id is required. Rows must have is_return_warehouse = 1 and dr = 0, and
        // no order is set, so with several matches the one returned depends on database order.
        logger.info("根据组织id查询默认退货仓：[organizationId:{}]", organizationId);
        AssertUtil.isTrue(organizationId != null, "组织id不能为空");
        QueryWrapper<CsLogicWarehouseEo> wrapper = new QueryWrapper<>();
        wrapper.eq("organization_id", organizationId);
        wrapper.eq("is_return_warehouse", 1);
        wrapper.eq("dr", 0);
        return firstRespDto(csLogicWarehouseMapper.selectList(wrapper));
    }

    /**
     * Gives null for a null or empty list, otherwise a new DTO copied from element 0; any later
     * elements are dropped.
     */
    private CsLogicWarehouseRespDto firstRespDto(List<CsLogicWarehouseEo> eoList) {
        if (CollectionUtils.isEmpty(eoList)) {
            return null;
        }
        CsLogicWarehouseRespDto respDto = new CsLogicWarehouseRespDto();
        CubeBeanUtils.copyProperties(respDto, eoList.get(0));
        return respDto;
    }
}
