/*
 * Defines one inventory strategy. Each implementation reports the strategy enum that
 * ItemInventoryStrategyHelper uses as its key, and answers inventory and warehouse queries for a
 * shop and customer.
 */
package com.brasanor.yundt.module.bitem.biz.inventory;

import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;

import java.util.List;

public interface ItemInventoryStrategyService {

    ItemInventoryStrategyEnum getStrategy ();

    List<CsLogicInventoryTotalRespDto> getInventoryList (List<String> cargoCodeList, Long shopId, Long customerId);

    List<String> getWarehouseList (Long shopId, Long customerId);
}
