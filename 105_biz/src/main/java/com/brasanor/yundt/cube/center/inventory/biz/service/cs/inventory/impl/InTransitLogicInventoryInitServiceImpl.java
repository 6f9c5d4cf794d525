/*
 * Reacts to an in-transit warehouse inbound success message by making sure the logic warehouse
 * that owns the in-transit warehouse has an inventory row for each received SKU and batch. Guards
 * run in a fixed order: message and details present, warehouse code present, warehouse found,
 * classified as in-transit, owning warehouse configured and valid. Each failed guard logs a
 * warning and returns without writing. Details are de-duplicated by SKU and batch, existing rows
 * are looked up in one query, and only missing keys are built as zero-quantity rows and passed to
 * one batch insert.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IInTransitLogicInventoryInitService;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.enums.ValidFlagEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.mq.InTransitInventoryInSuccessDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.mq.InTransitInventoryInSuccessMessageDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 在途仓入库成功后，为其所属逻辑仓创建零库存。
 */
@Service
public class InTransitLogicInventoryInitServiceImpl implements IInTransitLogicInventoryInitService {

    private static final Logger log = LoggerFactory.getLogger(InTransitLogicInventoryInitServiceImpl.class);

    /**
     * Recorded as both creator and updater on every generated inventory row.
     */
    private static final String SYSTEM_USER = "system";

    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    private ILogicInventoryDomain logicInventoryDomain;

    /**
     * 按实际入库成功的SKU/批次，在在途仓所属逻辑仓下初始化零库存。
     */
    @Override
    public void initLogicInventory(InTransitInventoryInSuccessMessageDto messageDto) {
        if (messageDto == null || CollectionUtils.isEmpty(messageDto.getDetails())) {
            log.warn("在途仓入库初始化所属逻辑仓库存行跳过, 消息为空或明细为空");
            return;
        }
        if (StringUtils.isBlank(messageDto.getInTransitWarehouseCode())) {
            log.warn("在途仓入库初始化所属逻辑仓库存行跳过, 在途仓编码为空, sourceNo: {}", messageDto.getSourceNo());
            return;
        }

        // The code from the message must resolve to a warehouse whose classify is the in-transit
        // code; only that warehouse's subordinate logic warehouse id is used afterwards.
        LogicWarehouseEo inTransitWarehouse = logicWarehouseDomain.queryByCode(messageDto.getInTransitWarehouseCode());
        if (inTransitWarehouse == null) {
            log.warn("在途仓入库初始化所属逻辑仓库存行跳过, 未找到在途仓, sourceNo: {}, inTransitWarehouseCode: {}",
                    messageDto.getSourceNo(), messageDto.getInTransitWarehouseCode());
            return;
        }
        if (!StringUtils.equals(CsWarehouseClassifyEnum.IN_TRANSIT.getCode(), inTransitWarehouse.getWarehouseClassify())) {
            log.warn("在途仓入库初始化所属逻辑仓库存行跳过, 仓库不是在途仓, sourceNo: {}, warehouseCode: {}, warehouseClassify: {}",
                    messageDto.getSourceNo(), inTransitWarehouse.getWarehouseCode(), inTransitWarehouse.getWarehouseClassify());
            return;
        }
        if (inTransitWarehouse.getSubordinateLogicWarehouseId() == null) {
            log.warn("在途仓入库初始化所属逻辑仓库存行跳过, 在途仓未配置所属逻辑仓, sourceNo: {}, inTransitWarehouseCode: {}",
                    messageDto.getSourceNo(), inTransitWarehouse.getWarehouseCode());
            return;
        }

        // The owning warehouse is loaded by primary key and must pass validLogicWarehouse; its
        // code becomes both the query filter and the key prefix below.
        LogicWarehouseEo logicWarehouse = logicWarehouseDomain.selectByPrimaryKey(inTransitWarehouse.getSubordinateLogicWarehouseId());
        if (!validLogicWarehouse(logicWarehouse)) {
            log.warn("在途仓入库初始化所属逻辑仓库存行跳过, 所属逻辑仓无效, sourceNo: {}, inTransitWarehouseCode: {}, subordinateLogicWarehouseId: {}",
                    messageDto.getSourceNo(),
                    inTransitWarehouse.getWarehouseCode(),
                    inTransitWarehouse.getSubordinateLogicWarehouseId());
            return;
        }

        // Duplicates and details with a null, blank SKU or blank batch are dropped here, so this
        // can be empty even when the message had details.
        List<InTransitInventoryInSuccessDetailDto> details = distinctDetails(messageDto.getDetails());
        if (CollectionUtils.isEmpty(details)) {
            return;
        }

        // SKU codes and batches are sent as two separate lists, so the query may return rows for
        // combinations not in the message, for example details (A,1) and (B,2) can also match a
        // row (A,2); the full-key filter below ignores such rows.
        List<String> skuCodes = details.stream()
                .map(InTransitInventoryInSuccessDetailDto::getSkuCode)
                .distinct()
                .collect(Collectors.toList());
        List<String> batches = details.stream()
                .map(InTransitInventoryInSuccessDetailDto::getBatch)
                .distinct()
                .collect(Collectors.toList());
        Set<String> existingKeys = logicInventoryDomain.queryByWarehouseCodesAndSkuCodesAndBatches(
                        Collections.singletonList(logicWarehouse.getWarehouseCode()),
                        skuCodes,
                        batches)
                .stream()
                .map(this::getInventoryKey)
                .collect(Collectors.toSet());

        // A detail is kept only when the key of owning warehouse code, SKU and batch has no
        // existing row, so a repeated message finds its earlier rows and inserts nothing.
        List<LogicInventoryEo> insertList = details.stream()
                .filter(detail -> !existingKeys.contains(getInventoryKey(
                        logicWarehouse.getWarehouseCode(),
                        detail.getSkuCode(),
                        detail.getBatch())))
                .map(detail -> buildZeroInventory(logicWarehouse, detail, messageDto.getSourceNo()))
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(insertList)) {
            log.info("在途仓入库初始化所属逻辑仓库存行无需处理, sourceNo: {}, logicWarehouseCode: {}", messageDto.getSourceNo(), logicWarehouse.getWarehouseCode());
            return;
        }
        logicInventoryDomain.batchIgnoreInsertNew(insertList);
        log.info("在途仓入库初始化所属逻辑仓库存行完成, sourceNo: {}, inTransitWarehouseCode: {}, logicWarehouseCode: {}, insertSize: {}",
                messageDto.getSourceNo(),
                inTransitWarehouse.getWarehouseCode(),
                logicWarehouse.getWarehouseCode(),
                insertList.size());
    }

    /**
     * Valid means present, dr equal to NO, status equal to the enable code, classify equal to the
     * logic code, and a non-blank warehouse code; a missing code would make both the lookup and
     * the keys meaningless.
     */
    private boolean validLogicWarehouse(LogicWarehouseEo logicWarehouse) {
        return logicWarehouse != null
                && Objects.equals(logicWarehouse.getDr(), YesNoHelper.NO)
                && StringUtils.equals(ValidFlagEnum.ENABLE.getCode(), logicWarehouse.getWarehouseStatus())
                && StringUtils.equals(CsWarehouseClassifyEnum.LOGIC.getCode(), logicWarehouse.getWarehouseClassify())
                && StringUtils.isNotBlank(logicWarehouse.getWarehouseCode());
    }

    /**
     * The key is built with a null warehouse code, which defaultString turns into "", giving for
     * example "__A__1"; all details share one warehouse, so SKU and batch alone identify them. On
     * duplicate keys the first detail is kept, for example (A,1,"x"), (A,1,"y"), (B,2) leaves
     * (A,1,"x") and (B,2). The result comes from the map's values, so input order is not
     * guaranteed.
     */
    private List<InTransitInventoryInSuccessDetailDto> distinctDetails(List<InTransitInventoryInSuccessDetailDto> details) {
        if (CollectionUtils.isEmpty(details)) {
            return Lists.newArrayList();
        }
        return details.stream()
                .filter(detail -> detail != null && StringUtils.isNotBlank(detail.getSkuCode()) && StringUtils.isNotBlank(detail.getBatch()))
                .collect(Collectors.toMap(
                        detail -> getInventoryKey(null, detail.getSkuCode(), detail.getBatch()),
                        Function.identity(),
                        (oldValue, newValue) -> oldValue))
                .values()
                .stream()
                .collect(Collectors.toList());
    }

    /**
     * Every quantity column starts at zero, and the id is generated here rather than by the
     * insert. Warehouse fields come from the owning logic warehouse and SKU, batch and dates from
     * the detail; the remark records the sourceNo for tracing.
     */
    private LogicInventoryEo buildZeroInventory(LogicWarehouseEo logicWarehouse,
                                                InTransitInventoryInSuccessDetailDto detail,
                                                String sourceNo) {
        LogicInventoryEo logicInventoryEo = new LogicInventoryEo();
        logicInventoryEo.setId(IdWorker.getId());
        logicInventoryEo.setWarehouseId(logicWarehouse.getId());
        logicInventoryEo.setWarehouseCode(logicWarehouse.getWarehouseCode());
        logicInventoryEo.setWarehouseName(logicWarehouse.getWarehouseName());
        logicInventoryEo.setSkuCode(detail.getSkuCode());
        logicInventoryEo.setSkuName(detail.getSkuName());
        logicInventoryEo.setBatch(detail.getBatch());
        logicInventoryEo.setBatchType(detail.getBatchType());
        logicInventoryEo.setBalance(BigDecimal.ZERO);
        logicInventoryEo.setPreempt(BigDecimal.ZERO);
        logicInventoryEo.setAllocate(BigDecimal.ZERO);
        logicInventoryEo.setActivityAllocate(BigDecimal.ZERO);
        logicInventoryEo.setIntransit(BigDecimal.ZERO);
        logicInventoryEo.setTransfer(BigDecimal.ZERO);
        logicInventoryEo.setCompleted(BigDecimal.ZERO);
        logicInventoryEo.setFutureIn(BigDecimal.ZERO);
        logicInventoryEo.setFutureRetreat(BigDecimal.ZERO);
        logicInventoryEo.setAvailable(BigDecimal.ZERO);
        logicInventoryEo.setLockInventory(BigDecimal.ZERO);
        logicInventoryEo.setProduceTime(detail.getProduceTime());
        logicInventoryEo.setExpireTime(detail.getExpireTime());
        logicInventoryEo.setRemark("在途仓入库初始化所属逻辑仓库存行, sourceNo=" + sourceNo);
        logicInventoryEo.setDr(YesNoHelper.NO);
        logicInventoryEo.setCreatePerson(SYSTEM_USER);
        logicInventoryEo.setUpdatePerson(SYSTEM_USER);
        return logicInventoryEo;
    }

    /**
     * Builds the key for an existing row from its own warehouse code, so it matches keys built
     * from the owning warehouse's code in the filter.
     */
    private String getInventoryKey(LogicInventoryEo logicInventoryEo) {
        return getInventoryKey(logicInventoryEo.getWarehouseCode(), logicInventoryEo.getSkuCode(), logicInventoryEo.getBatch());
    }

    /**
     * Parts are joined with "__", for example warehouse "W1", SKU "A", batch "1" gives "W1__A__1";
     * only the warehouse code is null-guarded, so a null SKU or batch would appear as the text
     * "null".
     */
    private String getInventoryKey(String warehouseCode, String skuCode, String batch) {
        return StringUtils.defaultString(warehouseCode) + "__" + skuCode + "__" + batch;
    }
}
