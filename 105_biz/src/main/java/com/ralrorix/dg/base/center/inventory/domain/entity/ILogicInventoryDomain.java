package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.dao.vo.InventoryWarehouseVo;
import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;

import java.util.List;

public interface ILogicInventoryDomain extends IBaseDomain<LogicInventoryEo> {

    /**
     * Inventory rows of the given warehouses and SKUs; an empty batch list means any batch.
     */
    List<LogicInventoryEo> queryByWarehouseCodesAndSkuCodesAndBatches(List<String> warehouseCodes, List<String> skuCodes, List<String> batches);

    /**
     * Inserts the rows, skipping any that already exist.
     */
    void batchIgnoreInsertNew(List<LogicInventoryEo> list);

    /**
     * Inventory rows holding stock that expire by the given time, filtered by the warehouse, SKU
     * (long code) and batch set on the query.
     */
    List<InventoryWarehouseVo> queryQualifiedCargoInventory(InventoryWarehouseVo queryVo);
}
