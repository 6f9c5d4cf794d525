/*
 * Keeps logic-warehouse stock for the LOGIC strategy in two tables: per-batch rows when a detail
 * carries a non-blank batch, and per warehouse-and-cargo total rows when it does not. Every hook
 * branches on that blank-batch test. sortList orders details by the ids of their existing rows,
 * existWarehouse checks and fills in warehouse data, and existInventory finds the row id.
 * doInitInventory creates a missing row under a mutex in its own transaction, and
 * doUpdateInventory changes an existing row. Batch writes can also refresh the matching total row
 * when the request's update-total flag is set, either from the batch figures (UPDATE) or from the
 * aggregate over the cargo's batch rows (COVER). Audit columns come from the injected context,
 * with -1 fallbacks.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.AbstractCsInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogicInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogicInventoryTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsLogicWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.persistence.Table;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name CslogicinventoryStrategyService; the logicBasicsOperateService
 * field injects by this same name, so renaming the bean here breaks that self-reference.
 */
@Component("CslogicinventoryStrategyService")
public class CsLogicInventoryServiceImpl extends AbstractCsInventoryService {

    private Logger logger = LoggerFactory.getLogger(CsLogicInventoryServiceImpl.class);

    /**
     * Mappers serve direct queries, sumCargoInventory and MyBatis-Plus updateById calls, while the
     * Das beans below serve inserts and the UPDATE or selective update paths.
     */
    @Autowired
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Autowired
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;
    @Autowired
    private CsLogicWarehouseMapper csLogicWarehouseMapper;

    @Autowired
    private CsLogicInventoryDas csLogicInventoryDas;

    @Autowired
    private CsLogicInventoryTotalDas csLogicInventoryTotalDas;

    /**
     * Supplies tenant id, instance id and user name for the audit columns; each missing value is
     * replaced with -1 for ids or "-1" for names.
     */
    @Autowired
    private IContext context;
    @Autowired
    @Qualifier("CslogicinventoryStrategyService")
    private ICsInventoryBasicsOperateService logicBasicsOperateService;

    @Override
    public String getStrategy() {
        return CsInventoryStrategyEnum.LOGIC.getCode();
    }

    @Override
    protected String getInventoryLogTableName(CsInventoryInOutBasicsDto inOutBasicDto,
            CsInventoryInOutBasicsCargoDto basicDetailDto) {
        // The blank-batch test picks the table: batch "B1" gives the batch entity's @Table name,
        // while a null, empty or whitespace batch gives the total entity's.
        String batch = basicDetailDto.getBatch();
        Table tableAnnotation = null;
        if (StringUtils.isNotBlank(batch)) {
            tableAnnotation = CsLogicInventoryEo.class.getAnnotation(Table.class);
        } else {
            tableAnnotation = CsLogicInventoryTotalEo.class.getAnnotation(Table.class);
        }
        return tableAnnotation.name();
    }

    /**
     * Rewrites the request's detail list and stamps each detail that matches a live row with that
     * row's id. The final order is matched batch details by ascending id, then unmatched batch
     * details, then matched total details by ascending id, then unmatched total details; unmatched
     * groups keep their input order. Example: batch details A (row 7), B (no row) and C (row 3),
     * plus a non-batch D (row 5), end up as C, A, B, D.
     */
    @Override
    protected void sortList(CsInventoryInOutBasicsDto inParamDto) {
        //按已有库存记录id对出入库明细排序，分批明细在前，未分批明细在后
        List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = inParamDto.getInOutBasicsCargoDtoList();
        List<CsInventoryInOutBasicsCargoDto> batchDtoList = Lists.newArrayList();
        List<CsInventoryInOutBasicsCargoDto> unBatchDtoList = Lists.newArrayList();
        for (CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto : inOutBasicsCargoDtoList) {
            String batch = inOutBasicsCargoDto.getBatch();
            // Blank covers null, empty and whitespace, the same test the other branches use to
            // choose between batch and total rows.
            if (StringUtils.isBlank(batch)) {
                unBatchDtoList.add(inOutBasicsCargoDto);
                continue;
            }
            batchDtoList.add(inOutBasicsCargoDto);
        }
        Map<String, CsLogicInventoryEo> batchInventoryEoMap = Maps.newHashMap();
        Map<String, CsLogicInventoryTotalEo> unBatchInventoryEoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(batchDtoList)) {
            List<String> batchList = batchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getBatch).collect(Collectors.toList());
            List<String> warehouseCodeList = batchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getWarehouseCode).collect(Collectors.toList());
            List<String> cargoCodeList = batchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getCargoCode).collect(Collectors.toList());
            // Each column gets its own IN filter, so the result can hold rows for combinations
            // that no detail asked for; those rows are loaded but never read, because only keys
            // built from the details are looked up below.
            QueryWrapper<CsLogicInventoryEo> csLogicInventoryEoQueryWrapper = new QueryWrapper();
            csLogicInventoryEoQueryWrapper.in("batch", batchList);
            csLogicInventoryEoQueryWrapper.in("warehouse_code", warehouseCodeList);
            csLogicInventoryEoQueryWrapper.in("cargo_code", cargoCodeList);
            // Only rows with dr 0 are considered, as in the other inventory lookups here.
            csLogicInventoryEoQueryWrapper.eq("dr", 0);
            List<CsLogicInventoryEo> batchCsLogicInventoryEoList = csLogicInventoryMapper.selectList(csLogicInventoryEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(batchCsLogicInventoryEoList)) {
                // Keys join warehouse, cargo and batch with underscores, and the loop below builds
                // the same format from each detail; for example W1, C1 and B1 give "W1_C1_B1".
                batchInventoryEoMap = batchCsLogicInventoryEoList.stream().collect(Collectors.toMap(eo -> eo.getWarehouseCode() + "_" + eo.getCargoCode() + "_" + eo.getBatch(), Function.identity()));
            }
        }
        if (CollectionUtils.isNotEmpty(unBatchDtoList)) {
            List<String> warehouseCodeList = unBatchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getWarehouseCode).collect(Collectors.toList());
            List<String> cargoCodeList = unBatchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getCargoCode).collect(Collectors.toList());
            QueryWrapper<CsLogicInventoryTotalEo> csLogicInventoryTotalEoQueryWrapper = new QueryWrapper();
            csLogicInventoryTotalEoQueryWrapper.in("warehouse_code", warehouseCodeList);
            csLogicInventoryTotalEoQueryWrapper.in("cargo_code", cargoCodeList);
            csLogicInventoryTotalEoQueryWrapper.eq("dr", 0);
            List<CsLogicInventoryTotalEo> unBatchCsLogicInventoryEoList = csLogicInventoryTotalMapper.selectList(csLogicInventoryTotalEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(unBatchCsLogicInventoryEoList)) {
                unBatchInventoryEoMap = unBatchCsLogicInventoryEoList.stream().collect(Collectors.toMap(eo -> eo.getWarehouseCode() + "_" + eo.getCargoCode(), Function.identity()));
            }
        }
        List<CsInventoryInOutBasicsCargoDto> sortOperateList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(batchDtoList)) {
            List<CsInventoryInOutBasicsCargoDto> sortBatchOperateList = Lists.newArrayList();
            List<CsInventoryInOutBasicsCargoDto> unSortBatchOperateList = Lists.newArrayList();
            for (CsInventoryInOutBasicsCargoDto batchDto : batchDtoList) {
                String key = batchDto.getWarehouseCode() + "_" + batchDto.getCargoCode() + "_" + batchDto.getBatch();
                CsLogicInventoryEo inventoryEo = batchInventoryEoMap.get(key);
                if (null == inventoryEo) {
                    unSortBatchOperateList.add(batchDto);
                    continue;
                }
                // The id set here is the value the comparator sorts on. Unmatched details keep
                // whatever id they already had and are appended without sorting.
                batchDto.setId(inventoryEo.getId());
                sortBatchOperateList.add(batchDto);
            }
            if (CollectionUtils.isNotEmpty(sortBatchOperateList)) {
                // Ascending order by the existing row id, e.g. ids 7 and 3 become 3 then 7.
                Collections.sort(sortBatchOperateList, Comparator.comparing(CsInventoryInOutBasicsCargoDto::getId));
                sortOperateList.addAll(sortBatchOperateList);
            }
            if (CollectionUtils.isNotEmpty(unSortBatchOperateList)) {
                sortOperateList.addAll(unSortBatchOperateList);
            }
        }
        if (CollectionUtils.isNotEmpty(unBatchDtoList)) {
            List<CsInventoryInOutBasicsCargoDto> sortUnBatchOperateList = Lists.newArrayList();
            List<CsInventoryInOutBasicsCargoDto> unSortUnBatchOperateList = Lists.newArrayList();
            for (CsInventoryInOutBasicsCargoDto unBatchDto : unBatchDtoList) {
                // Total rows are keyed by warehouse and cargo only, e.g. "W1_C1", matching the map
                // built from the total query.
                String key = unBatchDto.getWarehouseCode() + "_" + unBatchDto.getCargoCode();
                CsLogicInventoryTotalEo csLogicInventoryTotalEo = unBatchInventoryEoMap.get(key);
                if (null == csLogicInventoryTotalEo) {
                    unSortUnBatchOperateList.add(unBatchDto);
                    continue;
                }
                unBatchDto.setId(csLogicInventoryTotalEo.getId());
                sortUnBatchOperateList.add(unBatchDto);
            }
            if (CollectionUtils.isNotEmpty(sortUnBatchOperateList)) {
                Collections.sort(sortUnBatchOperateList, Comparator.comparing(CsInventoryInOutBasicsCargoDto::getId));
                sortOperateList.addAll(sortUnBatchOperateList);
            }
            if (CollectionUtils.isNotEmpty(unSortUnBatchOperateList)) {
                sortOperateList.addAll(unSortUnBatchOperateList);
            }
        }
        // Replaces the list reference on the request, so a caller still holding the old list
        // object does not see the new order.
        inParamDto.setInOutBasicsCargoDtoList(sortOperateList);
        logger.info("sortList==>逻辑库存排序处理后,inParamDto:{}", LogUtils.buildLogContent(inParamDto));
    }

    /**
     * Fills warehouse id, type, name and the LOGIC classify on each detail from live, enabled
     * logic warehouses. It fails when any of the codes does not match, and the method returns
     * true whenever it does not throw.
     */
    @Override
    public Boolean existWarehouse(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto) {
        List<CsInventoryInOutBasicsCargoDto> inOutBasicDetailDtoList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList();
        // Distinct codes keep the IN list short, and the containsAll check below compares the
        // result against this same list.
        List<String> warehouseCodeList = inOutBasicDetailDtoList.stream()
                .map(CsInventoryInOutBasicsCargoDto::getWarehouseCode).distinct().collect(Collectors.toList());
        QueryWrapper<CsLogicWarehouseEo> queryWrapper = new QueryWrapper();
        queryWrapper.in("warehouse_code", warehouseCodeList);
        // Only rows with dr NO and ENABLE status count, so a disabled or deleted warehouse fails
        // the same way as an unknown code.
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode());

        List<CsLogicWarehouseEo> csPhysicsWarehouseEoList = csLogicWarehouseMapper.selectList(queryWrapper);
        // Catches the case where no code resolves at all. The containsAll check below catches
        // partial matches: codes W1 and W2 with only W1 live and enabled fail there.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csPhysicsWarehouseEoList), "仓库不存在");
        Map<String, CsLogicWarehouseEo> logicWarehouseEoMap = csPhysicsWarehouseEoList.stream()
                .collect(Collectors.toMap(CsLogicWarehouseEo::getWarehouseCode, Function.identity()));
        AssertUtil.isTrue(logicWarehouseEoMap.keySet().containsAll(warehouseCodeList), "仓库不存在");
        for (CsInventoryInOutBasicsCargoDto detailDto : inOutBasicDetailDtoList) {
            String warehouseCode = detailDto.getWarehouseCode();
            CsLogicWarehouseEo csLogicWarehouseEo = logicWarehouseEoMap.get(warehouseCode);
            if (null == csLogicWarehouseEo) {
                continue;
            }
            // Copies the stored code, id, type and name, plus the LOGIC classify, onto each detail
            // so it carries the warehouse data without another query.
            detailDto.setWarehouseCode(csLogicWarehouseEo.getWarehouseCode());
            detailDto.setWarehouseId(csLogicWarehouseEo.getId());
            detailDto.setWarehouseType(csLogicWarehouseEo.getWarehouseType());
            detailDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            detailDto.setWarehouseName(csLogicWarehouseEo.getWarehouseName());
        }
        return true;
    }

    /**
     * Returns the id of the live row matching the detail, or null when none exists. When a row is
     * found, its isGift also overwrites the detail's.
     */
    @Override
    public Long existInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        String batch = inDetailDto.getBatch();
        //存在批次，表示在逻辑仓分批库存中查询，否则就是在逻辑仓总表中查询
        if (StringUtils.isNotBlank(batch)) {
            return batchExistInventory(inDetailDto);
        }
        return totalExistInventory(inDetailDto);
    }

    private Long totalExistInventory(CsInventoryInOutBasicsCargoDto inDetailDto) {
        String warehouseCode = inDetailDto.getWarehouseCode();
        String cargoCode = inDetailDto.getCargoCode();
        QueryWrapper<CsLogicInventoryTotalEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("warehouse_code", warehouseCode);
        queryWrapper.eq("cargo_code", cargoCode);
        queryWrapper.eq("dr", 0);
        // MyBatis-Plus selectOne expects at most one live row per warehouse and cargo and fails
        // when the filter matches more.
        CsLogicInventoryTotalEo csLogicInventoryTotalEo = csLogicInventoryTotalMapper.selectOne(queryWrapper);
        logger.info("query csLogicInventoryTotalEo result is {} .", JSON.toJSONString(csLogicInventoryTotalEo));
        if (null == csLogicInventoryTotalEo) {
            return null;
        }
        // Side effect: the detail's isGift is replaced with the stored value, which the update
        // paths later copy into their entities.
        inDetailDto.setIsGift(csLogicInventoryTotalEo.getIsGift());
        return csLogicInventoryTotalEo.getId();
    }

    private Long batchExistInventory(CsInventoryInOutBasicsCargoDto inDetailDto) {
        String batch = inDetailDto.getBatch();
        String warehouseCode = inDetailDto.getWarehouseCode();
        String cargoCode = inDetailDto.getCargoCode();
        QueryWrapper<CsLogicInventoryEo> queryWrapper = new QueryWrapper();
        queryWrapper.eq("warehouse_code", warehouseCode);
        queryWrapper.eq("cargo_code", cargoCode);
        queryWrapper.eq("batch", batch);
        queryWrapper.eq("dr", 0);
        // Same lookup as for totals with batch added to the filter; it also expects at most one
        // live row per warehouse, cargo and batch.
        CsLogicInventoryEo csLogicInventoryEo = csLogicInventoryMapper.selectOne(queryWrapper);
        if (null == csLogicInventoryEo) {
            return null;
        }
        inDetailDto.setIsGift(csLogicInventoryEo.getIsGift());
        return csLogicInventoryEo.getId();
    }

    /**
     * Holds the mutex from lock around the proxied call, so the REQUIRES_NEW transaction commits
     * or rolls back before unLock runs in finally. If lock itself throws, mutex is still null when
     * unLock is called.
     */
    @Override
    public Boolean doInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        Mutex mutex = null;
        try {
            mutex = lock(inParamDto, inDetailDto);
            return logicBasicsOperateService.initInventory(inParamDto, inDetailDto);
        } finally {
            unLock(mutex);
        }
    }

    /**
     * REQUIRES_NEW suspends any caller transaction so the new row commits on its own, and
     * rollbackFor Exception rolls back on checked exceptions too. Reached through doInitInventory,
     * the existence check runs under the mutex, so a row made by an earlier call is seen and true
     * is returned without inserting.
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Boolean initInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        logger.info("logic,initInventory==>即将执行初始化库存操作,inParamDto:{},inDetailDto:{}", LogUtils.buildLogContent(inParamDto), LogUtils.buildLogContent(inDetailDto));
        if (null != existInventory(inParamDto, inDetailDto)) {
            return true;
        }
        return executeInitInventory(inParamDto, inDetailDto);
    }

    private Boolean executeInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        String batch = inDetailDto.getBatch();
        //存在批次，表示初始化逻辑仓分批库存，否则就是初始化逻辑仓总表
        Boolean result = true;
        // A non-blank batch inserts a batch row and may also maintain the total; a blank batch
        // inserts only a total row.
        if (StringUtils.isNotBlank(batch)) {
            result = batchInitInventory(inParamDto, inDetailDto);
        } else {
            result = totalInitInventory(inParamDto, inDetailDto);
        }
        // A false insert result becomes a BizException, so the new transaction rolls back instead
        // of false reaching the caller.
        if (!result) {
            throw new BizException("初始化库存异常");
        }
        return result;
    }

    private Boolean totalInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        // Balance must be present and not negative: null fails with INVENTORY_IS_NOT_EXIST
        // prefixed by the cargo code, -1 fails with INVENTORY_IS_NEGATIVE, and 0 passes.
        AssertUtil.isTrue(null != inDetailDto.getBalance(), CsInventoryExceptionCode.INVENTORY_IS_NOT_EXIST.getCode(), inDetailDto.getCargoCode() + CsInventoryExceptionCode.INVENTORY_IS_NOT_EXIST.getMsg());
        AssertUtil.isTrue(inDetailDto.getBalance().compareTo(BigDecimal.valueOf(0)) >= 0, CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getCode(), CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getMsg());
        CsLogicInventoryTotalEo logicInventoryTotalEo = new CsLogicInventoryTotalEo();
        // 赋值相应属性
        CubeBeanUtils.copyProperties(logicInventoryTotalEo, inDetailDto);
        // The explicit setters after the bulk copy pin the key columns to the detail's values,
        // whatever the copy mapped.
        logicInventoryTotalEo.setWarehouseId(inDetailDto.getWarehouseId());
        logicInventoryTotalEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        logicInventoryTotalEo.setCargoId(inDetailDto.getCargoId());
        logicInventoryTotalEo.setCargoCode(inDetailDto.getCargoCode());
        // skuCode falls back to the cargo code when longCode is blank: a null longCode with
        // cargoCode C1 gives C1.
        logicInventoryTotalEo.setSkuCode(StringUtils.defaultIfBlank(inDetailDto.getLongCode(), inDetailDto.getCargoCode()));
        logicInventoryTotalEo.setIsGift(inDetailDto.getIsGift());
        //生成可售数量
        logicInventoryTotalEo.setAvailable(calculateInsertAvailableInventory(inParamDto, inDetailDto));
        logicInventoryTotalEo.setUpdateTime(new Date());
        logicInventoryTotalEo.setCreateTime(new Date());
        // Missing context values fall back to -1 for ids and "-1" for user names; the same pattern
        // repeats in every write below.
        logicInventoryTotalEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        logicInventoryTotalEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        logicInventoryTotalEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        logicInventoryTotalEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        int result = csLogicInventoryTotalDas.insert(logicInventoryTotalEo);
        // Success means at least one row was inserted.
        return result > 0;
    }

    /**
     * 初始化逻辑仓分批库存
     */
    private Boolean batchInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        // Same balance rules as the total insert: present and at least zero.
        AssertUtil.isTrue(null != inDetailDto.getBalance(), CsInventoryExceptionCode.INVENTORY_IS_NOT_EXIST.getCode(), inDetailDto.getCargoCode() + CsInventoryExceptionCode.INVENTORY_IS_NOT_EXIST.getMsg());
        AssertUtil.isTrue(inDetailDto.getBalance().compareTo(BigDecimal.valueOf(0)) >= 0, CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getCode(), CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getMsg());
        CsLogicInventoryEo batchEo = new CsLogicInventoryEo();
        CubeBeanUtils.copyProperties(batchEo, inDetailDto);
        batchEo.setWarehouseId(inDetailDto.getWarehouseId());
        batchEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        batchEo.setCargoId(inDetailDto.getCargoId());
        batchEo.setCargoCode(inDetailDto.getCargoCode());
        batchEo.setSkuCode(StringUtils.defaultIfBlank(inDetailDto.getLongCode(), inDetailDto.getCargoCode()));
        batchEo.setBatch(inDetailDto.getBatch());
        batchEo.setIsGift(inDetailDto.getIsGift());
        batchEo.setAvailable(calculateInsertAvailableInventory(inParamDto, inDetailDto));
        batchEo.setUpdateTime(new Date());
        batchEo.setCreateTime(new Date());
        batchEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        batchEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        batchEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        batchEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        // A failed batch insert returns false before the total table is touched, and
        // executeInitInventory then turns that into an exception.
        int result = csLogicInventoryDas.insert(batchEo);
        if (result <= 0) {
            return false;
        }
        //是否要更新逻辑仓总表
        Integer updateTotalFlag = inParamDto.getUpdateTotalFlag();
        // A null flag counts as no; any value other than NO's goes on to maintain the total row.
        if (null != updateTotalFlag && !YesNoEnum.NO.getValue().equals(updateTotalFlag)) {
            //更新逻辑仓总表
            CsInventoryInOutBasicsCargoDto tempDto = new CsInventoryInOutBasicsCargoDto();
            // Working on a copy keeps totalExistInventory from overwriting isGift on inDetailDto
            // with the total row's value. When no total row exists, that same copy feeds
            // totalInitInventory.
            CubeBeanUtils.copyProperties(tempDto, inDetailDto);
            Long totalId = totalExistInventory(tempDto);
            CsLogicInventoryTotalEo logicInventoryTotalEo = new CsLogicInventoryTotalEo();
            CubeBeanUtils.copyProperties(logicInventoryTotalEo, tempDto);
            logicInventoryTotalEo.setWarehouseId(inDetailDto.getWarehouseId());
            logicInventoryTotalEo.setWarehouseCode(inDetailDto.getWarehouseCode());
            logicInventoryTotalEo.setCargoId(inDetailDto.getCargoId());
            logicInventoryTotalEo.setCargoCode(inDetailDto.getCargoCode());
            logicInventoryTotalEo.setSkuCode(StringUtils.defaultIfBlank(inDetailDto.getLongCode(), inDetailDto.getCargoCode()));
            String coverInventoryFlag = inParamDto.getCoverInventoryFlag();
            if (null == totalId) {
                // With no total row yet, one is created through totalInitInventory from the copied
                // values, including its balance checks, and its result becomes this method's
                // result.
                return totalInitInventory(inParamDto, tempDto);
            } else {
                CsLogicInventoryTotalEo logicInventoryTotalUpdateEo = new CsLogicInventoryTotalEo();
                logicInventoryTotalUpdateEo.setUpdateTime(new Date());
                logicInventoryTotalUpdateEo.setCreateTime(new Date());
                logicInventoryTotalUpdateEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
                logicInventoryTotalUpdateEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
                logicInventoryTotalUpdateEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
                logicInventoryTotalUpdateEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
                logicInventoryTotalUpdateEo.setId(totalId);
                // UPDATE passes the new batch row's balance and available to updateInventoryTotal;
                // how they combine with the stored total is decided by that mapper statement.
                if (CsInventoryCoverInventoryFlagEnum.UPDATE.getCode().equals(coverInventoryFlag)) {
                    logicInventoryTotalUpdateEo.setBalance(batchEo.getBalance());
                    logicInventoryTotalUpdateEo.setAvailable(batchEo.getAvailable());
                    csLogicInventoryTotalMapper.updateInventoryTotal(logicInventoryTotalUpdateEo);
                } else if (CsInventoryCoverInventoryFlagEnum.COVER.getCode().equals(coverInventoryFlag)) {
                    // COVER replaces balance, available and preempt with the aggregate
                    // sumCargoInventory returns for this cargo and warehouse. When it returns
                    // null, the total row is left unchanged.
                    CsLogicInventoryEo csLogicInventoryEo
                            = csLogicInventoryMapper.sumCargoInventory(inDetailDto.getCargoCode(), inDetailDto.getWarehouseCode());
                    if (null != csLogicInventoryEo) {
                        logicInventoryTotalUpdateEo.setBalance(csLogicInventoryEo.getBalance());
                        logicInventoryTotalUpdateEo.setAvailable(csLogicInventoryEo.getAvailable());
                        logicInventoryTotalUpdateEo.setPreempt(csLogicInventoryEo.getPreempt());
                        // Clearing createTime keeps the stored creation time, since updateById
                        // under default MyBatis-Plus settings skips null fields.
                        logicInventoryTotalUpdateEo.setCreateTime(null);
                        csLogicInventoryTotalMapper.updateById(logicInventoryTotalUpdateEo);
                    }
                }
            }
            // result still holds the batch insert count, already known to be positive here. A
            // cover flag that is neither UPDATE nor COVER leaves the total unchanged and still
            // returns true.
            return result > 0;
        }
        return true;
    }


    @Override
    public boolean doUpdateInventory(Long inventoryId, CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        // Routes on the blank-batch test like the other hooks; the two private methods take the
        // request and the detail in opposite argument orders.
        String batch = inDetailDto.getBatch();
        if (StringUtils.isNotBlank(batch)) {
            return batchUpdateInventory(inventoryId, inDetailDto, inParamDto);
        }
        return totalUpdateInventory(inventoryId, inParamDto, inDetailDto);

    }

    /**
     * Writes to the total row with the given id from the detail's copied values and passes
     * negativeValidate through to the update. Returns false when the cover flag matches neither
     * mode, when COVER gets no aggregate, or when no row is changed.
     */
    private boolean totalUpdateInventory(Long inventoryId, CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        logger.info("添加日志排查问题，逻辑仓总表更新,inventoryId：{}", inventoryId);
        CsLogicInventoryTotalEo csLogicInventoryTotalEo = new CsLogicInventoryTotalEo();
        // 赋值相应属性
        CubeBeanUtils.copyProperties(csLogicInventoryTotalEo, inDetailDto);
        csLogicInventoryTotalEo.setWarehouseId(inDetailDto.getWarehouseId());
        csLogicInventoryTotalEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        csLogicInventoryTotalEo.setCargoId(inDetailDto.getCargoId());
        csLogicInventoryTotalEo.setCargoCode(inDetailDto.getCargoCode());
        csLogicInventoryTotalEo.setIsGift(inDetailDto.getIsGift());
        csLogicInventoryTotalEo.setId(inventoryId);
        csLogicInventoryTotalEo.setUpdateTime(new Date());
        csLogicInventoryTotalEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        csLogicInventoryTotalEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        csLogicInventoryTotalEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        csLogicInventoryTotalEo.setNegativeValidate(inParamDto.getNegativeValidate());
        String coverInventoryFlag = inParamDto.getCoverInventoryFlag();
        int result = 0;
        // UPDATE hands the detail's copied balance to the Das update; COVER ignores it and writes
        // the aggregate's balance and available instead.
        if (CsInventoryCoverInventoryFlagEnum.UPDATE.getCode().equals(coverInventoryFlag)) {
            logger.info("添加日志排查问题，逻辑仓总表更新,balance：{}", csLogicInventoryTotalEo.getBalance());
            result = csLogicInventoryTotalDas.updateInventoryTotal(csLogicInventoryTotalEo);
        } else if (CsInventoryCoverInventoryFlagEnum.COVER.getCode().equals(coverInventoryFlag)) {
            CsLogicInventoryEo csLogicInventoryEo
                    = csLogicInventoryMapper.sumCargoInventory(inDetailDto.getCargoCode(), inDetailDto.getWarehouseCode());
            if (null != csLogicInventoryEo) {
                csLogicInventoryTotalEo.setBalance(csLogicInventoryEo.getBalance());
                csLogicInventoryTotalEo.setAvailable(csLogicInventoryEo.getAvailable());
                logger.info("添加日志排查问题，逻辑仓总表更新 覆盖,balance：{}", csLogicInventoryTotalEo.getBalance());
                // Unlike the COVER step after a batch insert, this one does not overwrite preempt,
                // so the stored preempt stays as it was unless the copied detail carried one.
                result = csLogicInventoryTotalMapper.updateById(csLogicInventoryTotalEo);
            }
        }
        logger.info("添加日志排查问题，逻辑仓总表更新,result：{}", result);
        return result > 0;
    }

    /**
     * 更新逻辑仓分批库存
     */
    private boolean batchUpdateInventory(Long inventoryId, CsInventoryInOutBasicsCargoDto inDetailDto, CsInventoryInOutBasicsDto inParamDto) {
        logger.info("添加日志排查问题，逻辑仓更新,inventoryId：{}", inventoryId);
        String coverInventoryFlag = inParamDto.getCoverInventoryFlag();
        // The entity carries the row id and negativeValidate, so the Das update method can apply
        // them.
        CsLogicInventoryEo csLogicInventoryEo = new CsLogicInventoryEo();
        CubeBeanUtils.copyProperties(csLogicInventoryEo, inDetailDto);
        csLogicInventoryEo.setWarehouseId(inDetailDto.getWarehouseId());
        csLogicInventoryEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        csLogicInventoryEo.setCargoId(inDetailDto.getCargoId());
        csLogicInventoryEo.setCargoCode(inDetailDto.getCargoCode());
        csLogicInventoryEo.setIsGift(inDetailDto.getIsGift());
        csLogicInventoryEo.setBatch(inDetailDto.getBatch());
        csLogicInventoryEo.setId(inventoryId);
        csLogicInventoryEo.setNegativeValidate(inParamDto.getNegativeValidate());
        csLogicInventoryEo.setUpdateTime(new Date());
        csLogicInventoryEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        csLogicInventoryEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        csLogicInventoryEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        int batchResult = 0;
        // UPDATE goes through updateInventory and COVER through updateSelective. Any other flag
        // leaves batchResult at 0, so the method returns false without touching the total.
        if (CsInventoryCoverInventoryFlagEnum.UPDATE.getCode().equals(coverInventoryFlag)) {
            batchResult = csLogicInventoryDas.updateInventory(csLogicInventoryEo);
        } else if (CsInventoryCoverInventoryFlagEnum.COVER.getCode().equals(coverInventoryFlag)) {
            batchResult = csLogicInventoryDas.updateSelective(csLogicInventoryEo);
        }
        if (batchResult <= 0) {
            return false;
        }
        //是否要更新逻辑仓总表
        Integer updateTotalFlag = inParamDto.getUpdateTotalFlag();
        // Here the total lookup uses inDetailDto itself, so its isGift is replaced by the total
        // row's value before totalUpdateInventory copies it. The total update's outcome becomes
        // the method's result, so a batch row updated while the total update changes nothing still
        // returns false.
        if (null != updateTotalFlag && !YesNoEnum.NO.getValue().equals(updateTotalFlag)) {
            Long totalId = totalExistInventory(inDetailDto);
            logger.info("添加日志排查问题，逻辑仓更新,totalId：{}", totalId);
            boolean totalResult = totalUpdateInventory(totalId, inParamDto, inDetailDto);
            logger.info("添加日志排查问题，逻辑仓、总表更新结束");
            return totalResult;
        }
        return true;
    }
}
