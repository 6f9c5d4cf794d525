/*
 * Implements the physical-warehouse inventory strategy over two tables: per-batch rows
 * (CsPhysicsInventoryEo) and per warehouse-and-cargo total rows (CsPhysicsInventoryTotalEo). Each
 * operation picks its table by whether the cargo line's batch is blank. sortList orders the cargo
 * lines and stamps existing row ids on them. existWarehouse validates and fills in warehouse data,
 * and existInventory returns a row id or null. doInitInventory inserts a missing row under a lock
 * in its own transaction, and doUpdateInventory adjusts or overwrites an existing row. When
 * updateTotalFlag is set and is not NO, batch inserts and updates are carried on to the matching
 * total row.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.AbstractCsInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventoryBasicsOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsPhysicsWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryCoverInventoryFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPhysicsWarehouseStatusEnum;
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

@Component(value = "CsphysicsinventoryStrategyService")
public class CsPhysicsInventoryServiceImpl extends AbstractCsInventoryService {

    private Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryServiceImpl.class);

    /**
     * Mappers serve the reads, the batch-sum query and some direct updates. The Das fields below
     * handle inserts and most updates.
     */
    @Autowired
    private CsPhysicsInventoryMapper csPhysicsInventoryMapper;

    @Autowired
    private CsPhysicsInventoryTotalMapper csPhysicsInventoryTotalMapper;

    @Autowired
    private CsPhysicsWarehouseMapper csPhysicsWarehouseMapper;

    @Autowired
    private CsPhysicsInventoryDas csPhysicsInventoryDas;

    @Autowired
    private CsPhysicsInventoryTotalDas csPhysicsInventoryTotalDas;

    @Autowired
    private IContext context;

    /**
     * Self-reference through the Spring container. Calling initInventory through this field goes
     * through the proxy, so its REQUIRES_NEW transaction takes effect. A plain this-call would
     * bypass the proxy and the transaction annotation.
     */
    @Autowired
    @Qualifier(value = "CsphysicsinventoryStrategyService")
    private ICsInventoryBasicsOperateService physicsBasicsOperateService;

    @Override
    public String getStrategy() {
        // The strategy key under which this implementation is selected.
        return CsInventoryStrategyEnum.PHYSICS.getCode();
    }

    /**
     * 获取日志表的表名
     *
     * @param inOutBasicDto
     * @param basicDetailDto
     * @return
     */
    @Override
    protected String getInventoryLogTableName(CsInventoryInOutBasicsDto inOutBasicDto, CsInventoryInOutBasicsCargoDto basicDetailDto) {
        // A non-blank batch selects the batch entity's @Table name and a blank or null batch
        // selects the total entity's. This mirrors the table choice made by existInventory,
        // doInitInventory and doUpdateInventory.
        String batch = basicDetailDto.getBatch();
        Table tableAnnotation = null;
        if (StringUtils.isNotBlank(batch)) {
            tableAnnotation = CsPhysicsInventoryEo.class.getAnnotation(Table.class);
        } else {
            tableAnnotation = CsPhysicsInventoryTotalEo.class.getAnnotation(Table.class);
        }
        return tableAnnotation.name();
    }

    /**
     * 需要对批量入库的集合重新排序
     *
     * @param inParamDto
     */
    @Override
    protected void sortList(CsInventoryInOutBasicsDto inParamDto) {
        final List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList = inParamDto.getInOutBasicsCargoDtoList();

        // Lines are split by batch with StringUtils.isBlank, so a batch of only spaces counts as
        // no batch, the same test used everywhere else in this class.
        List<CsInventoryInOutBasicsCargoDto> batchDtoList = Lists.newArrayList();
        List<CsInventoryInOutBasicsCargoDto> unBatchDtoList = Lists.newArrayList();
        for (CsInventoryInOutBasicsCargoDto inOutBasicsCargoDto : inOutBasicsCargoDtoList) {
            String batch = inOutBasicsCargoDto.getBatch();
            if (StringUtils.isBlank(batch)) {
                unBatchDtoList.add(inOutBasicsCargoDto);
                continue;
            }
            batchDtoList.add(inOutBasicsCargoDto);
        }

        Map<String, CsPhysicsInventoryEo> batchInventoryEoMap = Maps.newHashMap();
        Map<String, CsPhysicsInventoryTotalEo> unBatchInventoryEoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(batchDtoList)) {
            // The three IN lists are independent, so the query can also return rows for warehouse,
            // cargo and batch combinations no line asked for. The exact-key lookup below ignores
            // those extra rows.
            List<String> batchList = batchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getBatch).collect(Collectors.toList());
            List<String> warehouseCodeList = batchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getWarehouseCode).collect(Collectors.toList());
            List<String> cargoCodeList = batchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getCargoCode).collect(Collectors.toList());
            QueryWrapper<CsPhysicsInventoryEo> csPhysicsInventoryEoQueryWrapper = new QueryWrapper<>();
            csPhysicsInventoryEoQueryWrapper.in("batch", batchList);
            csPhysicsInventoryEoQueryWrapper.in("warehouse_code", warehouseCodeList);
            csPhysicsInventoryEoQueryWrapper.in("cargo_code", cargoCodeList);
            csPhysicsInventoryEoQueryWrapper.eq("dr", 0);
            List<CsPhysicsInventoryEo> batchCsPhysicsInventoryEoList = csPhysicsInventoryMapper.selectList(csPhysicsInventoryEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(batchCsPhysicsInventoryEoList)) {
                batchInventoryEoMap = batchCsPhysicsInventoryEoList.stream().collect(Collectors.toMap(eo -> eo.getWarehouseCode() + "_" + eo.getCargoCode() + "_" + eo.getBatch(), Function.identity()));
            }
        }

        if (CollectionUtils.isNotEmpty(unBatchDtoList)) {
            List<String> warehouseCodeList = unBatchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getWarehouseCode).collect(Collectors.toList());
            List<String> cargoCodeList = unBatchDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getCargoCode).collect(Collectors.toList());
            QueryWrapper<CsPhysicsInventoryTotalEo> csPhysicsInventoryTotalEoQueryWrapper = new QueryWrapper<>();
            csPhysicsInventoryTotalEoQueryWrapper.in("warehouse_code", warehouseCodeList);
            csPhysicsInventoryTotalEoQueryWrapper.in("cargo_code", cargoCodeList);
            csPhysicsInventoryTotalEoQueryWrapper.eq("dr", 0);
            List<CsPhysicsInventoryTotalEo> unBatchCsPhysicsInventoryEoList = csPhysicsInventoryTotalMapper.selectList(csPhysicsInventoryTotalEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(unBatchCsPhysicsInventoryEoList)) {
                unBatchInventoryEoMap = unBatchCsPhysicsInventoryEoList.stream().collect(Collectors.toMap(eo -> eo.getWarehouseCode() + "_" + eo.getCargoCode(), Function.identity()));
            }
        }

        // Final order: batch lines with existing rows sorted by id, then new batch lines, then
        // total lines with existing rows sorted by id, then new total lines. For example, A
        // (batch, row id 7), B (no batch, row id 3), C (batch, no row) and D (batch, row id 2)
        // become D, A, C, B.
        List<CsInventoryInOutBasicsCargoDto> sortOperateList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(batchDtoList)) {
            List<CsInventoryInOutBasicsCargoDto> sortBatchOperateList = Lists.newArrayList();
            List<CsInventoryInOutBasicsCargoDto> unSortBatchOperateList = Lists.newArrayList();
            for (CsInventoryInOutBasicsCargoDto batchDto : batchDtoList) {
                String key = batchDto.getWarehouseCode() + "_" + batchDto.getCargoCode() + "_" + batchDto.getBatch();
                CsPhysicsInventoryEo inventoryEo = batchInventoryEoMap.get(key);
                if (null == inventoryEo) {
                    unSortBatchOperateList.add(batchDto);
                    continue;
                }
                // Mutates the caller's DTO: its id is overwritten with the stored row's primary
                // key, and that id is the sort key below.
                batchDto.setId(inventoryEo.getId());
                sortBatchOperateList.add(batchDto);
            }

            if (CollectionUtils.isNotEmpty(sortBatchOperateList)) {
                // Sorts ascending by row id. Any two requests touching the same existing rows
                // therefore visit them in the same order. Collections.sort is stable, and lines
                // without a row keep their input order.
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
                String key = unBatchDto.getWarehouseCode() + "_" + unBatchDto.getCargoCode();
                CsPhysicsInventoryTotalEo csLogicInventoryTotalEo = unBatchInventoryEoMap.get(key);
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

        // Replaces the request's list, so later processing sees the reordered lines with ids
        // filled in.
        inParamDto.setInOutBasicsCargoDtoList(sortOperateList);
        logger.info("sortList==>物理库存排序处理后,inParamDto:{}", LogUtils.buildLogContent(inParamDto));
    }

    /**
     * 仓库是否存在
     *
     * @param csInventoryInOutBasicsDto 入参
     * @return 通过标识
     */
    @Override
    public Boolean existWarehouse(CsInventoryInOutBasicsDto csInventoryInOutBasicsDto) {
        List<CsInventoryInOutBasicsCargoDto> inOutBasicDetailDtoList = csInventoryInOutBasicsDto.getInOutBasicsCargoDtoList();
        // 仓库是否存在
        List<String> warehouseCodeList = inOutBasicDetailDtoList.stream().map(CsInventoryInOutBasicsCargoDto::getWarehouseCode).distinct().collect(Collectors.toList());
        // Codes are de-duplicated before the query, so many lines for one warehouse cost a single
        // lookup.
        QueryWrapper<CsPhysicsWarehouseEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("warehouse_code", warehouseCodeList);
        // Only warehouses that are not deleted and have enabled status count as existing.
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("warehouse_status", CsPhysicsWarehouseStatusEnum.ENABLE.getCode());
        List<CsPhysicsWarehouseEo> csPhysicsWarehouseEoList = csPhysicsWarehouseMapper.selectList(queryWrapper);
        // Fails when none of the codes matches an enabled, not deleted warehouse. A code with no
        // match fails the check after the map is built.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csPhysicsWarehouseEoList), "仓库不存在");

        Map<String, CsPhysicsWarehouseEo> physicsWarehouseEoMap = csPhysicsWarehouseEoList.stream().collect(Collectors.toMap(CsPhysicsWarehouseEo::getWarehouseCode, Function.identity()));
        // Every requested code must be among the enabled warehouses found. One unknown or disabled
        // code rejects the whole request.
        AssertUtil.isTrue(physicsWarehouseEoMap.keySet().containsAll(warehouseCodeList), "仓库不存在");
        for (CsInventoryInOutBasicsCargoDto detailDto : inOutBasicDetailDtoList) {
            String warehouseCode = detailDto.getWarehouseCode();
            CsPhysicsWarehouseEo csPhysicsWarehouseEo = physicsWarehouseEoMap.get(warehouseCode);
            if (null == csPhysicsWarehouseEo) {
                continue;
            }
            // Each line is enriched from the stored warehouse: id, type, name, and the PHYSICS
            // classify code.
            detailDto.setWarehouseCode(csPhysicsWarehouseEo.getWarehouseCode());
            detailDto.setWarehouseId(csPhysicsWarehouseEo.getId());
            detailDto.setWarehouseType(csPhysicsWarehouseEo.getWarehouseType());
            detailDto.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
            detailDto.setWarehouseName(csPhysicsWarehouseEo.getWarehouseName());
        }

        // Returns true whenever both assertions pass.
        return true;
    }

    /**
     * 判断物理仓库存是否存在
     *
     * @param detailDto 入参
     * @return null:不存在 非null:库存主键id
     */
    @Override
    public Long existInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto detailDto) {
        // Same blank-batch rule as the other dispatchers. The result is the row's primary key, or
        // null when no live row exists.
        String batch = detailDto.getBatch();
        if (StringUtils.isNotBlank(batch)) {
            return batchExistInventory(detailDto);
        }
        return totalExistInventory(detailDto);
    }

    /**
     * 不带批次的库存是否存在判断
     *
     * @param detailDto
     * @return
     */
    private Long totalExistInventory(CsInventoryInOutBasicsCargoDto detailDto) {
        String warehouseCode = detailDto.getWarehouseCode();
        String cargoCode = detailDto.getCargoCode();
        QueryWrapper<CsPhysicsInventoryTotalEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", warehouseCode);
        queryWrapper.eq("cargo_code", cargoCode);
        queryWrapper.eq("dr", 0);
        // Matches a live total row by warehouse and cargo code (dr = 0).
        CsPhysicsInventoryTotalEo csPhysicsInventoryTotalEo = csPhysicsInventoryTotalMapper.selectOne(queryWrapper);
        if (null == csPhysicsInventoryTotalEo) {
            return null;
        }
        // Side effect: the line's isGift is overwritten with the stored row's value whenever a row
        // is found.
        detailDto.setIsGift(csPhysicsInventoryTotalEo.getIsGift());
        return csPhysicsInventoryTotalEo.getId();
    }

    /**
     * 带批次的库存是否存在判断
     *
     * @param detailDto
     * @return
     */
    private Long batchExistInventory(CsInventoryInOutBasicsCargoDto detailDto) {
        String batch = detailDto.getBatch();
        String warehouseCode = detailDto.getWarehouseCode();
        String cargoCode = detailDto.getCargoCode();
        QueryWrapper<CsPhysicsInventoryEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("warehouse_code", warehouseCode);
        queryWrapper.eq("cargo_code", cargoCode);
        queryWrapper.eq("batch", batch);
        queryWrapper.eq("dr", 0);
        // Matches a live batch row by warehouse, cargo and batch (dr = 0). Like the total lookup,
        // it copies isGift onto the line.
        CsPhysicsInventoryEo csPhysicsInventoryEo = csPhysicsInventoryMapper.selectOne(queryWrapper);
        if (null == csPhysicsInventoryEo) {
            return null;
        }
        detailDto.setIsGift(csPhysicsInventoryEo.getIsGift());
        return csPhysicsInventoryEo.getId();
    }

    @Override
    public Boolean doInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto detailDto) {
        // Stays null if lock throws, and unLock then receives null.
        Mutex mutex = null;
        try {
            mutex = lock(inParamDto, detailDto);
            // The proxied call returns only after its REQUIRES_NEW transaction has finished. The
            // insert is therefore committed or rolled back before the finally block releases the
            // lock.
            return physicsBasicsOperateService.initInventory(inParamDto, detailDto);
        } finally {
            unLock(mutex);
        }
    }

    /**
     * 初始化库存
     *
     * @param inParamDto 入参
     * @param inDetailDto 明细数量
     */
    @Override
    @Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRES_NEW)
    public Boolean initInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        logger.info("physics,initInventory==>即将执行初始化库存操作,inParamDto:{},inDetailDto:{}", LogUtils.buildLogContent(inParamDto), LogUtils.buildLogContent(inDetailDto));
        // 调库存的时候要进行判断库存是否存在,不存在-》插入库存 存在-》不处理
        if (null != existInventory(inParamDto, inDetailDto)) {
            return true;
        }
        // 执行初始化库存操作
        return executeInitInventory(inParamDto, inDetailDto);
    }

    private Boolean executeInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        String batch = inDetailDto.getBatch();
        Boolean result = true;
        if (StringUtils.isNotBlank(batch)) {
            result = batchInitInventory(inParamDto, inDetailDto);
        } else {
            result = totalInitInventory(inParamDto, inDetailDto);
        }

        // Turns a false insert result into a BizException. The rollbackFor = Exception on
        // initInventory then rolls back the new transaction, including a batch row inserted before
        // a failed total insert.
        if (!result) {
            throw new BizException("初始化库存异常");
        }

        return result;
    }

    /**
     * 不带批次 总仓 直接新增一条库存即可
     *
     * @param inParamDto
     * @param inDetailDto
     * @return
     */
    private Boolean totalInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        // Rejects a negative opening balance. compareTo ignores scale, so 0.00 passes and -1
        // fails.
        AssertUtil.isTrue(inDetailDto.getBalance().compareTo(BigDecimal.valueOf(0)) >= 0,
                CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getCode(),
                CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getMsg());

        CsPhysicsInventoryTotalEo physicsInventoryTotalEo = new CsPhysicsInventoryTotalEo();
        // Copies matching DTO fields (for example balance) into the new row. The setters after it
        // pin the identifying fields explicitly.
        CubeBeanUtils.copyProperties(physicsInventoryTotalEo, inDetailDto);
        physicsInventoryTotalEo.setWarehouseId(inDetailDto.getWarehouseId());
        physicsInventoryTotalEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        physicsInventoryTotalEo.setCargoId(inDetailDto.getCargoId());
        physicsInventoryTotalEo.setCargoCode(inDetailDto.getCargoCode());
        physicsInventoryTotalEo.setIsGift(inDetailDto.getIsGift());
        // Available stock is not taken from the DTO as copied but computed by the inherited
        // calculateInsertAvailableInventory.
        physicsInventoryTotalEo.setAvailable(calculateInsertAvailableInventory(inParamDto, inDetailDto));
        physicsInventoryTotalEo.setUpdateTime(new Date());
        physicsInventoryTotalEo.setCreateTime(new Date());
        // Missing tenant, instance or user in the context fall back to -1 / "-1", here and in
        // every other write in this class.
        physicsInventoryTotalEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        physicsInventoryTotalEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        physicsInventoryTotalEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        physicsInventoryTotalEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());

        int result = csPhysicsInventoryTotalDas.insert(physicsInventoryTotalEo);
        // Success means at least one row inserted.
        return result > 0;
    }

    /**
     * 带批次 需要先插入批次表 然后更新总仓
     *
     * @param inParamDto
     * @param inDetailDto
     * @return
     */
    private Boolean batchInitInventory(CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        // Same non-negative balance rule as totalInitInventory, checked before any write.
        AssertUtil.isTrue(inDetailDto.getBalance().compareTo(BigDecimal.valueOf(0)) >= 0,
                CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getCode(),
                CsInventoryExceptionCode.INVENTORY_IS_NEGATIVE.getMsg());

        // 1. 初始化物理仓库存
        CsPhysicsInventoryEo batchEo = new CsPhysicsInventoryEo();
        CubeBeanUtils.copyProperties(batchEo, inDetailDto);
        batchEo.setWarehouseId(inDetailDto.getWarehouseId());
        batchEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        batchEo.setCargoId(inDetailDto.getCargoId());
        batchEo.setCargoCode(inDetailDto.getCargoCode());
        batchEo.setBatch(inDetailDto.getBatch());
        batchEo.setIsGift(inDetailDto.getIsGift());
        batchEo.setAvailable(calculateInsertAvailableInventory(inParamDto, inDetailDto));
        batchEo.setUpdateTime(new Date());
        batchEo.setCreateTime(new Date());
        batchEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        batchEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        batchEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        batchEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());

        // The batch row is inserted first. If that fails, nothing is done to the total table.
        int result = csPhysicsInventoryDas.insert(batchEo);

        if (result <= 0) {
            return false;
        }

        Integer updateTotalFlag = inParamDto.getUpdateTotalFlag();
        // The total table is touched only when updateTotalFlag is non-null and differs from NO.
        // Null or NO leaves only the batch row written.
        if (null != updateTotalFlag && !YesNoEnum.NO.getValue().equals(updateTotalFlag)) {
            // 是否更新总仓为是，插入总仓，更新总仓
            CsInventoryInOutBasicsCargoDto tempDto = new CsInventoryInOutBasicsCargoDto();
            // The lookup goes through a copy so that totalExistInventory's isGift overwrite does
            // not alter the caller's line.
            CubeBeanUtils.copyProperties(tempDto, inDetailDto);
            Long totalId = totalExistInventory(tempDto);

            CsPhysicsInventoryTotalEo physicsInventoryTotalEo = new CsPhysicsInventoryTotalEo();
            CubeBeanUtils.copyProperties(physicsInventoryTotalEo, tempDto);

            physicsInventoryTotalEo.setWarehouseId(inDetailDto.getWarehouseId());
            physicsInventoryTotalEo.setWarehouseCode(inDetailDto.getWarehouseCode());
            physicsInventoryTotalEo.setCargoId(inDetailDto.getCargoId());
            physicsInventoryTotalEo.setCargoCode(inDetailDto.getCargoCode());

            String coverInventoryFlag = inParamDto.getCoverInventoryFlag();

            if (null == totalId) {

                // No total row yet: a total row is created from the same quantities as the batch
                // row, and its insert result becomes the return value.
                return totalInitInventory(inParamDto, tempDto);

            } else {

                CsPhysicsInventoryTotalEo physicsInventoryTotalUpdateEo = new CsPhysicsInventoryTotalEo();
                physicsInventoryTotalUpdateEo.setUpdateTime(new Date());
                physicsInventoryTotalUpdateEo.setCreateTime(new Date());
                physicsInventoryTotalUpdateEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
                physicsInventoryTotalUpdateEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
                physicsInventoryTotalUpdateEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
                physicsInventoryTotalUpdateEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
                physicsInventoryTotalUpdateEo.setId(totalId);

                // UPDATE mode hands the batch row's balance and available to updateInventoryTotal
                // for the existing total row.
                if (CsInventoryCoverInventoryFlagEnum.UPDATE.getCode().equals(coverInventoryFlag)) {

                    physicsInventoryTotalUpdateEo.setBalance(batchEo.getBalance());
                    physicsInventoryTotalUpdateEo.setAvailable(batchEo.getAvailable());
                    csPhysicsInventoryTotalMapper.updateInventoryTotal(physicsInventoryTotalUpdateEo);

                } else if (CsInventoryCoverInventoryFlagEnum.COVER.getCode().equals(coverInventoryFlag)) {

                    // 根据商品和仓库统计批次表库存
                    CsPhysicsInventoryEo csPhysicsInventoryEo = csPhysicsInventoryMapper.sumCargoInventory(inDetailDto.getCargoCode(), inDetailDto.getWarehouseCode());
                    if (null != csPhysicsInventoryEo) {
                        physicsInventoryTotalUpdateEo.setBalance(csPhysicsInventoryEo.getBalance());
                        physicsInventoryTotalUpdateEo.setAvailable(csPhysicsInventoryEo.getAvailable());
                        physicsInventoryTotalUpdateEo.setPreempt(csPhysicsInventoryEo.getPreempt());
                        // Nulling createTime keeps updateById, under MyBatis-Plus's default
                        // not-null field strategy, from overwriting the stored creation time.
                        physicsInventoryTotalUpdateEo.setCreateTime(null);
                        csPhysicsInventoryTotalMapper.updateById(physicsInventoryTotalUpdateEo);
                    }

                }


            }

            // The batch insert already returned a positive count here, so this is true; the total
            // update results do not affect it.
            return result > 0;
        }

        // Reached only when the flag skips the total table, so success rests on the batch insert
        // alone.
        return true;
    }

    @Override
    public boolean doUpdateInventory(Long inventoryId, CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto detailDto) {
        // Chooses the batch-row or total-row update by the same blank-batch rule. inventoryId is
        // the id existInventory returned for the matching table.
        String batch = detailDto.getBatch();
        if (StringUtils.isNotBlank(batch)) {
            return batchUpdateInventory(inventoryId, detailDto, inParamDto);
        }
        return totalUpdateInventory(inventoryId, inParamDto, detailDto);
    }

    /**
     * 不带批次 按调整或覆盖方式更新总仓库存
     *
     * @param inventoryId
     * @param inParamDto
     * @param inDetailDto
     * @return
     */
    private boolean totalUpdateInventory(Long inventoryId, CsInventoryInOutBasicsDto inParamDto, CsInventoryInOutBasicsCargoDto inDetailDto) {
        logger.info("添加日志排查问题，物理仓总表更新,inventoryId：{}", inventoryId);
        // The update entity starts from the line's fields, balance included. In UPDATE mode the
        // line's quantities go to updateInventoryTotal, and in COVER mode the quantities are
        // replaced by batch sums below.
        CsPhysicsInventoryTotalEo csPhysicsInventoryTotalEo = new CsPhysicsInventoryTotalEo();
        CubeBeanUtils.copyProperties(csPhysicsInventoryTotalEo, inDetailDto);
        csPhysicsInventoryTotalEo.setWarehouseId(inDetailDto.getWarehouseId());
        csPhysicsInventoryTotalEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        csPhysicsInventoryTotalEo.setCargoId(inDetailDto.getCargoId());
        csPhysicsInventoryTotalEo.setCargoCode(inDetailDto.getCargoCode());
        csPhysicsInventoryTotalEo.setIsGift(inDetailDto.getIsGift());
        csPhysicsInventoryTotalEo.setId(inventoryId);
        csPhysicsInventoryTotalEo.setUpdateTime(new Date());
        csPhysicsInventoryTotalEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        csPhysicsInventoryTotalEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        csPhysicsInventoryTotalEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        csPhysicsInventoryTotalEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());
        // Passes the request's negativeValidate setting to the update entity for the update call
        // to use.
        csPhysicsInventoryTotalEo.setNegativeValidate(inParamDto.getNegativeValidate());

        String coverInventoryFlag = inParamDto.getCoverInventoryFlag();

        int result = 0;
        if (CsInventoryCoverInventoryFlagEnum.UPDATE.getCode().equals(coverInventoryFlag)) {
            logger.info("添加日志排查问题，物理仓总表更新,balance：{}", csPhysicsInventoryTotalEo.getBalance());
            // UPDATE mode passes the line's quantities to updateInventoryTotal for the row with
            // this inventoryId.
            result = csPhysicsInventoryTotalDas.updateInventoryTotal(csPhysicsInventoryTotalEo);
        } else if (CsInventoryCoverInventoryFlagEnum.COVER.getCode().equals(coverInventoryFlag)) {
            //  根据商品和仓库统计批次表库存
            CsPhysicsInventoryEo csPhysicsInventoryEo = csPhysicsInventoryMapper.sumCargoInventory(inDetailDto.getCargoCode(), inDetailDto.getWarehouseCode());
            if (null != csPhysicsInventoryEo) {
                csPhysicsInventoryTotalEo.setBalance(csPhysicsInventoryEo.getBalance());
                csPhysicsInventoryTotalEo.setAvailable(csPhysicsInventoryEo.getAvailable());
                csPhysicsInventoryTotalEo.setPreempt(csPhysicsInventoryEo.getPreempt());
                logger.info("添加日志排查问题，物理仓总表更新 覆盖,balance：{}", csPhysicsInventoryTotalEo.getBalance());
                result = csPhysicsInventoryTotalMapper.updateById(csPhysicsInventoryTotalEo);
            }

        }
        // Returns false when the flag is neither UPDATE nor COVER, when COVER finds no sum, or
        // when no row was affected.
        return result > 0;
    }

    /**
     * updateTotalFlag 为否 只更新批次仓
     * updateTotalFlag 为是 只更新批次仓，并更新总仓
     *
     * @param inventoryId
     * @param inDetailDto
     * @param inParamDto
     * @return
     */
    private boolean batchUpdateInventory(Long inventoryId, CsInventoryInOutBasicsCargoDto inDetailDto, CsInventoryInOutBasicsDto inParamDto) {
        logger.info("添加日志排查问题，物理仓更新,inventoryId：{}", inventoryId);
        // The batch entity carries the line's quantities and batch. The id pins the update to the
        // row found by existInventory.
        CsPhysicsInventoryEo csPhysicsInventoryEo = new CsPhysicsInventoryEo();
        CubeBeanUtils.copyProperties(csPhysicsInventoryEo, inDetailDto);
        csPhysicsInventoryEo.setWarehouseId(inDetailDto.getWarehouseId());
        csPhysicsInventoryEo.setWarehouseCode(inDetailDto.getWarehouseCode());
        csPhysicsInventoryEo.setCargoId(inDetailDto.getCargoId());
        csPhysicsInventoryEo.setCargoCode(inDetailDto.getCargoCode());
        csPhysicsInventoryEo.setIsGift(inDetailDto.getIsGift());
        csPhysicsInventoryEo.setBatch(inDetailDto.getBatch());
        csPhysicsInventoryEo.setId(inventoryId);
        // Passes the request's negativeValidate setting to the batch update entity.
        csPhysicsInventoryEo.setNegativeValidate(inParamDto.getNegativeValidate());

        csPhysicsInventoryEo.setUpdateTime(new Date());
        csPhysicsInventoryEo.setTenantId(null == context.tenantId() ? -1L : context.tenantId());
        csPhysicsInventoryEo.setInstanceId(null == context.instanceId() ? -1L : context.instanceId());
        csPhysicsInventoryEo.setUpdatePerson(null == context.userName() ? "-1" : context.userName());
        csPhysicsInventoryEo.setCreatePerson(null == context.userName() ? "-1" : context.userName());

        String coverInventoryFlag = inParamDto.getCoverInventoryFlag();
        int batchResult = 0;
        if (CsInventoryCoverInventoryFlagEnum.UPDATE.getCode().equals(coverInventoryFlag)) {
            // UPDATE mode goes through updateInventory, and COVER mode through updateSelective.
            // Any other flag leaves batchResult at 0.
            batchResult = csPhysicsInventoryDas.updateInventory(csPhysicsInventoryEo);
        } else if (CsInventoryCoverInventoryFlagEnum.COVER.getCode().equals(coverInventoryFlag)) {
            batchResult = csPhysicsInventoryDas.updateSelective(csPhysicsInventoryEo);
        }

        // No batch row affected (or an unknown flag) ends the method before the total table is
        // touched.
        if (batchResult <= 0) {
            return false;
        }

        if (batchResult <= 0) {
            return false;
        }

        Integer updateTotalFlag = inParamDto.getUpdateTotalFlag();
        // As with inserts, the total row is updated only when updateTotalFlag is non-null and not
        // NO.
        if (null != updateTotalFlag && !YesNoEnum.NO.getValue().equals(updateTotalFlag)) {
            // 是否更新总仓为是，更新总仓
            Long totalId = totalExistInventory(inDetailDto);
            logger.info("添加日志排查问题，物理仓更新,totalId：{}", totalId);
            if (null == totalId) {
                // Returns false with the batch row already written. Whether that write stays
                // depends on the caller's transaction.
                return false;
            }
            // The result of the total update is not used; the method returns true once the batch
            // row is updated and a total row exists.
            totalUpdateInventory(totalId, inParamDto, inDetailDto);
            logger.info("添加日志排查问题，物理仓、总表更新结束");
        }

        // Reached after the batch update succeeded, and, when the flag asks for it, after a total
        // row was found and its update attempted.
        return true;
    }

}
