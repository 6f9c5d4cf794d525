package com.ralrorix.dg.base.center.inventory.service.entity;

import com.ralrorix.dg.base.center.inventory.dto.entity.LogicInventoryDto;

import java.util.List;
import java.util.Set;

/**
 * Reads the logic inventory of a warehouse.
 */
public interface ILogicInventoryService {

    /**
     * One row per SKU, its quantities summed over all batches.
     */
    List<LogicInventoryDto> queryBySkuCodesWithWarehouseCode(String warehouseCode, Set<String> skuCodes);

    /**
     * The rows of the SKUs in one batch.
     */
    List<LogicInventoryDto> queryByBatchAndSkuCodes(String warehouseCode, String batch, Set<String> skuCodes);
}
