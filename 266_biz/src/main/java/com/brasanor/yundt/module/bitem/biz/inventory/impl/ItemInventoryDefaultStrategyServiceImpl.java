/*
 * Default inventory strategy: the shop's warehouse is looked up through IBInventoryService, and
 * stock for the requested cargo codes is read from that warehouse through the logic-inventory
 * query API. getInventoryList and getWarehouseList both resolve the warehouse from shopId alone.
 * customerId is accepted to fit the ItemInventoryStrategyService contract, but it is never read.
 */
package com.brasanor.yundt.module.bitem.biz.inventory.impl;

import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalBatchQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyHelper;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyService;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 默认库存查询策略
 */
@Component
public class ItemInventoryDefaultStrategyServiceImpl implements ItemInventoryStrategyService {

    private static final Logger log = LoggerFactory.getLogger(ItemInventoryDefaultStrategyServiceImpl.class);

    @Resource
    private IBInventoryService inventoryService;

    @Resource
    private ItemInventoryStrategyHelper itemInventoryStrategyHelper;

    @Resource
    private ICsLogicInventoryTotalQueryApi csLogicInventoryTotalQueryApi;

    @Override
    public ItemInventoryStrategyEnum getStrategy() {
        // Identifies this implementation as the DEFAULT value of ItemInventoryStrategyEnum.
        return ItemInventoryStrategyEnum.DEFAULT;
    }

    @Override
    public List<CsLogicInventoryTotalRespDto> getInventoryList(List<String> cargoCodeList, Long shopId, Long customerId) {

        log.info("默认库存查询策略 req params , cargoCodeList : {} ,shopId : {} ,customerId : {} .",cargoCodeList,shopId,customerId);

        // The shop must have a warehouse: if the lookup returns null, getCode() below throws
        // NullPointerException.
        WarehouseRespDto warehouseRespDto = inventoryService.queryWarehouseByShopId(shopId);

        //仓库库存查询
        CsLogicInventoryTotalBatchQueryDto tcbjAvilableReqDto = new CsLogicInventoryTotalBatchQueryDto();
        tcbjAvilableReqDto.setWarehouseCode(warehouseRespDto.getCode());
        tcbjAvilableReqDto.setCargoCodeList(cargoCodeList);
        // The response data is returned as is, so an empty or null list from the API reaches the
        // caller unchanged.
        return csLogicInventoryTotalQueryApi.queryWarehouseInventory(tcbjAvilableReqDto).getData();
    }

    @Override
    public List<String> getWarehouseList(Long shopId, Long customerId) {
        WarehouseRespDto warehouseRespDto = inventoryService.queryWarehouseByShopId(shopId);
        // Wrapped in a mutable one-element list, giving callers the same shape as the separate
        // strategy's multi-warehouse result.
        return Lists.newArrayList(warehouseRespDto.getCode());
    }
}
