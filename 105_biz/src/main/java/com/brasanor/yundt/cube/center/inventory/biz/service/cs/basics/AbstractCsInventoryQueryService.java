/*
 * Base class for the inventory query strategies. Subclasses reuse its helpers to build
 * MyBatis-Plus QueryWrapper filters for stock lookups and paging, and to validate paging input. It
 * pages the inventory log table itself through PageHelper and converts each row to a response DTO.
 * It also loads item extensions and sub-items in bulk through two other services and keys them by
 * item code plus batch. Callers join those maps back to stock rows with the same key. Unless
 * overridden, getStrategy reports the COMMON strategy code. Every wrapper it builds restricts
 * results to rows with dr equal to 0.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventorySubItemReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventoryItemExtendService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInventorySubItemService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log.CsInventoryLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.log.CsInventoryLogMapper;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.BasePageDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryItemExtendReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryBasicsQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryLogBasicsPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.InventoryItemExtendRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsPageQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.basics.CsInventoryBasicsQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsActivityInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.log.CsInventoryLogRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Declared abstract, so a concrete strategy subclass must supply the Spring bean. Fields and
 * helpers here are shared by all subclasses.
 */
public abstract class AbstractCsInventoryQueryService implements ICsInventoryQueryService {
    /**
     * The logger is keyed to this base class, so log lines from subclasses that go through these
     * helpers show this class name.
     */
    private Logger logger = LoggerFactory.getLogger(AbstractCsInventoryQueryService.class);

    /**
     * Used only by queryInventoryLogPage.
     */
    @Autowired
    private CsInventoryLogMapper csInventoryLogMapper;

    /**
     * Used only by getInventoryItemExtendMap.
     */
    @Resource
    private IInventoryItemExtendService inventoryItemExtendService;

    /**
     * Used only by getInventorySubItem.
     */
    @Resource
    private IInventorySubItemService iInventorySubItemService;

    /**
     * Subclasses that do not override this method report the COMMON strategy code.
     */
    @Override
    public String getStrategy() {
        return CsInventoryStrategyEnum.COMMON.getCode();
    }

    @Override
    public List<CsInventoryBasicsQueryRespDto> queryCommonInventory(CsInventoryBasicsQueryReqDto query) {
        logger.info("queryCommonInventory==>基础库存查询,query:{}", LogUtils.buildLogContent(query));
        return null;
    }


    /**
     * 库存查询存在的仓库编号、货品编号、生产批次
     */
    protected Boolean checkQueryCommonParams(CsInventoryBasicsQueryReqDto query) {
        // Returns false only when all three lists are null or empty; one non-empty list is enough
        // for true. A null query throws a NullPointerException here.
        if (CollectionUtils.isEmpty(query.getWarehouseCodeList()) && CollectionUtils.isEmpty(query.getCargoCodeList())
                && CollectionUtils.isEmpty(query.getBatchList())) {
            return false;
        }
        return true;
    }


    /**
     * 库存通用查询，构建查询参数
     */
    protected <T> void buildQueryCommonWrapper(CsInventoryBasicsQueryReqDto query, QueryWrapper<T> queryWrapper) {
        // Each non-empty list adds its own IN condition. MyBatis-Plus joins them with AND, so
        // warehouses [W1] and batches [B1, B2] match only rows in W1 whose batch is B1 or B2.
        logger.info("buildQueryCommonWrapper==>库存通用查询，构建查询参数,query:{},queryWrapper:{}", LogUtils.buildLogContent(query), LogUtils.buildLogContent(queryWrapper));
        if (CollectionUtils.isNotEmpty(query.getWarehouseCodeList())) {
            queryWrapper.in("warehouse_code", query.getWarehouseCodeList());
        }
        if (CollectionUtils.isNotEmpty(query.getCargoCodeList())) {
            queryWrapper.in("cargo_code", query.getCargoCodeList());
        }

        if (CollectionUtils.isNotEmpty(query.getBatchList())) {
            queryWrapper.in("batch", query.getBatchList());
        }
        // This is added even when every list is empty, so an unfiltered query still leaves out
        // rows whose dr is not 0.
        queryWrapper.in("dr", 0);
    }

    /**
     * 构建库存查询查询参数
     * 可根据不同策略构建不同查询参数
     *
     * @param queryParamDto
     * @param queryWrapper
     */
    protected <T> Boolean buildInventoryPageQueryDto(CsInventoryBasicsPageQueryReqDto queryParamDto, QueryWrapper<T> queryWrapper) {
        // Fills in the paged-query filters. Each non-blank text field becomes a LIKE condition,
        // which MyBatis-Plus wraps in % on both sides. For example, cargo code "A1" also matches
        // "XA12".
        logger.info("buildInventoryPageQueryDto==>库存分页查询，构建查询参数,queryParamDto:{},queryWrapper:{}", LogUtils.buildLogContent(queryParamDto), LogUtils.buildLogContent(queryWrapper));
        String cargoName = queryParamDto.getCargoName();
        if (StringUtils.isNotBlank(cargoName)) {
            queryWrapper.like("cargo_name", cargoName);
        }
        String cargoCode = queryParamDto.getCargoCode();
        if (StringUtils.isNotBlank(cargoCode)) {
            queryWrapper.like("cargo_code", cargoCode);
        }
        String artNo = queryParamDto.getArtNo();
        if (StringUtils.isNotBlank(artNo)) {
            queryWrapper.like("art_no", artNo);
        }
        String warehouseName = queryParamDto.getWarehouseName();
        if (StringUtils.isNotBlank(warehouseName)) {
            queryWrapper.like("warehouse_name", warehouseName);
        }
        String warehouseCode = queryParamDto.getWarehouseCode();
        if (StringUtils.isNotBlank(warehouseCode)) {
            queryWrapper.like("warehouse_code", warehouseCode);
        }

        String batch = queryParamDto.getBatch();
        if (StringUtils.isNotBlank(batch)) {
            queryWrapper.like("batch", batch);
        }
        // Rows must have dr = 0, and the newest rows by create_time come first. The method always
        // returns true, which callers read as "go ahead with the query".
        queryWrapper.eq("dr", 0);
        queryWrapper.orderByDesc("create_time");
        return true;
    }

    /**
     * 库存流水分页查询
     *
     * @param logPageQueryDto
     * @return
     */
    @Override
    public PageInfo<CsInventoryLogRespDto> queryInventoryLogPage(CsInventoryLogBasicsPageQueryReqDto logPageQueryDto) {
        // Validates the paging fields before any wrapper is built. Invalid input therefore fails
        // before the database is touched.
        logger.info("queryInventoryLogPage===>库存流水分页查询,logPageQueryDto:{}", LogUtils.buildLogContent(logPageQueryDto));
        checkParams(logPageQueryDto);
        QueryWrapper<CsInventoryLogEo> queryWrapper = new QueryWrapper<>();
        // The builder adds the exact-match and time-range filters. If it returns false, the caller
        // gets an empty page and no query runs.
        if (!buildInventoryLogPageQueryDto(logPageQueryDto, queryWrapper)) {
            return new PageInfo<>();
        }
        // Narrows results to the warehouses that the caller passes in. When that list is empty, no
        // warehouse restriction is added.
        if (CollectionUtils.isNotEmpty(logPageQueryDto.getCurrentUserWarehouseIds())) {
            queryWrapper.in("warehouse_id", logPageQueryDto.getCurrentUserWarehouseIds());
        }
        queryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode()); //默认查询逻辑仓流水
        queryWrapper.orderByDesc("create_time"); //按创建时间倒序
        // PageHelper applies to the next MyBatis query on this thread, so this call has to stay
        // directly before selectList. No other mapper call may run between them.
        PageHelper.startPage(logPageQueryDto.getPageNum(), logPageQueryDto.getPageSize());
        logger.info("queryInventoryLogPage===>库存流水分页查询,构建后的查询参数,queryWrapper:{}", LogUtils.buildLogContent(queryWrapper));
        // With paging active, resultList is a PageHelper page. It carries the total count along
        // with the rows of the current page.
        List<CsInventoryLogEo> resultList = csInventoryLogMapper.selectList(queryWrapper);
        logger.info("queryInventoryLogPage===>库存流水分页查询,查询结果集合,resultList:{}", LogUtils.buildLogContent(resultList));
        // Each entity is copied field by field into a new response DTO. CubeBeanUtils takes the
        // target first and the source second.
        List<CsInventoryLogRespDto> respDtoList = resultList.stream().map(e -> {
            final CsInventoryLogRespDto csInventoryLogRespDto = new CsInventoryLogRespDto();
            CubeBeanUtils.copyProperties(csInventoryLogRespDto, e);
            return csInventoryLogRespDto;
        }).collect(Collectors.toList());
        // The PageInfo is built from resultList and not from respDtoList, because only the
        // PageHelper page holds the total and the page counts.
        PageInfo<CsInventoryLogEo> info = new PageInfo<>(resultList);
        PageInfo<CsInventoryLogRespDto> result = new PageInfo<>();
        // Spring's copyProperties takes the source first, the reverse of CubeBeanUtils above. The
        // paging totals are copied here, and then the entity list is replaced with the DTO list.
        BeanUtils.copyProperties(info, result);
        result.setList(respDtoList);
        return result;
    }

    /**
     * 构建库存流水分页查询参数
     */
    private <T> Boolean buildInventoryLogPageQueryDto(CsInventoryLogBasicsPageQueryReqDto queryParamDto, QueryWrapper<T> queryWrapper) {
        // Unlike the stock page builder, these filters use exact equality rather than LIKE, so a
        // partial code matches nothing.
        logger.info("buildInventoryPageQueryDto==>库存流水分页查询，构建查询参数,queryParamDto:{},queryWrapper:{}", LogUtils.buildLogContent(queryParamDto), LogUtils.buildLogContent(queryWrapper));
        String cargoName = queryParamDto.getCargoName();
        if (StringUtils.isNotBlank(cargoName)) {
            queryWrapper.eq("cargo_name", cargoName);
        }
        String cargoCode = queryParamDto.getCargoCode();
        if (StringUtils.isNotBlank(cargoCode)) {
            queryWrapper.eq("cargo_code", cargoCode);
        }
        String artNo = queryParamDto.getArtNo();
        if (StringUtils.isNotBlank(artNo)) {
            queryWrapper.eq("art_no", artNo);
        }
        String warehouseName = queryParamDto.getWarehouseName();
        if (StringUtils.isNotBlank(warehouseName)) {
            queryWrapper.eq("warehouse_name", warehouseName);
        }
        String warehouseCode = queryParamDto.getWarehouseCode();
        if (StringUtils.isNotBlank(warehouseCode)) {
            queryWrapper.eq("warehouse_code", warehouseCode);
        }
        String sourceType = queryParamDto.getSourceType();
        if (StringUtils.isNotBlank(sourceType)) {
            queryWrapper.eq("source_type", sourceType);
        }
        String sourceNo = queryParamDto.getSourceNo();
        if (StringUtils.isNotBlank(sourceNo)) {
            queryWrapper.eq("source_no", sourceNo);
        }
        // The change_time bounds are compared as the strings they arrive in and include both ends.
        // With begin "2020-01-01" and end "2020-01-31", rows stamped on exactly those values are
        // included.
        String beginChangeTime = queryParamDto.getBeginChangeTime();
        if (StringUtils.isNotBlank(beginChangeTime)) {
            queryWrapper.ge("change_time", beginChangeTime);
        }
        String endChangeTime = queryParamDto.getEndChangeTime();
        if (StringUtils.isNotBlank(endChangeTime)) {
            queryWrapper.le("change_time", endChangeTime);
        }
        queryWrapper.eq("dr", 0);
        return true;
    }

    /**
     * 分页通用参数校验
     */
    protected void checkParams(BasePageDto basePageDto) {
        // Rejects the request through AssertUtil with the given message. Page number and page size
        // must both be present and greater than 0, so pages are numbered from 1.
        AssertUtil.isTrue(null != basePageDto, "参数不能为空");
        AssertUtil.isTrue(null != basePageDto.getPageNum() && basePageDto.getPageNum() > 0, "分页参数有误");
        AssertUtil.isTrue(null != basePageDto.getPageSize() && basePageDto.getPageSize() > 0, "分页参数有误");
    }

    /**
     * 库存分页通用查询
     *
     * @param queryParamDto
     * @return
     */
    @Override
    public PageInfo<CsInventoryBasicsPageQueryRespDto> queryInventoryPage(CsInventoryBasicsPageQueryReqDto queryParamDto) {
        return null;
    }

    /**
     * 库存作业单分页查询
     */
    @Override
    public PageInfo<CsActivityInventoryLogRespDto> queryActivityInventoryLogPage(CsActivityInventoryLogPageQueryReqDto activityInventoryLogPageQueryReqDto) {
        return null;
    }

    /**
     * 构建item，key为商品编码+批次
     */
    public Map<String, InventoryItemExtendRespDto> getInventoryItemExtendMap(List<String> cargoCodes, List<String> batchs) {
        // Returns null, not an empty map, when either list is null or empty. Callers must check
        // for null before doing lookups.
        if (CollectionUtils.isEmpty(cargoCodes) || CollectionUtils.isEmpty(batchs)) {
            return null;
        }
        InventoryItemExtendReqDto inventoryItemExtendReqDto = new InventoryItemExtendReqDto();
        inventoryItemExtendReqDto.setItemCodes(cargoCodes);
        inventoryItemExtendReqDto.setBatchs(batchs);
        // The request DTO is serialised to JSON because the extend service takes its filters as a
        // query string.
        List<InventoryItemExtendRespDto> inventoryItemExtendRespDtos = inventoryItemExtendService
                .queryInventoryItemExtend(JSON.toJSONString(inventoryItemExtendReqDto));
        // A null result counts as empty. The key is item code joined to batch with no separator,
        // for example "C01" and "B2" give "C01B2". If two rows share a key, the later row wins.
        return Optional.ofNullable(inventoryItemExtendRespDtos)
                .orElse(Lists.newArrayList())
                .stream()
                .collect(Collectors.toMap(key -> key.getItemCode() + key.getBatch(), val -> val, (v1, v2) -> v2));
    }

    /**
     * 查询子商品，按父商品编码+父批次分组
     */
    public Map<String, List<InventorySubItemRespDto>> getInventorySubItem(List<String> cargoCodes, List<String> batchs) {
        // Returns an empty map when either input list is empty, so callers can do lookups without
        // a null check.
        if (CollectionUtils.isEmpty(cargoCodes) || CollectionUtils.isEmpty(batchs)) {
            return Maps.newHashMap();
        }
        InventorySubItemReqDto inventorySubItemReqDto = new InventorySubItemReqDto();
        inventorySubItemReqDto.setParentItemCodes(cargoCodes);
        inventorySubItemReqDto.setParentBatchs(batchs);
        // Asks for page 1 with size Integer.MAX_VALUE, so that every matching sub-item comes back
        // in a single page.
        PageInfo<InventorySubItemRespDto> inventorySubItemRespDtoPageInfo = iInventorySubItemService
                .queryByPage(JSON.toJSONString(inventorySubItemReqDto), 1, Integer.MAX_VALUE);
        List<InventorySubItemRespDto> list = inventorySubItemRespDtoPageInfo.getList();
        // A null list counts as empty. Sub-items are grouped under parent item code plus parent
        // batch, so parent "C01" with batch "B2" collects all its children under "C01B2". This is
        // the same key format as getInventoryItemExtendMap.
        return Optional.ofNullable(list)
                .orElse(Lists.newArrayList())
                .stream()
                .collect(Collectors.groupingBy(key -> key.getParentItemCode() + key.getParentBatch()));
    }
}
