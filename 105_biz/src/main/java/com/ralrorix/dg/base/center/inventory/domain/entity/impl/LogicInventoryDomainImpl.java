/*
 * Reads and writes logic inventory rows in three ways: a lookup by warehouse, SKU and optional
 * batch lists; an insert that skips rows already present; and a filtered, expiry-ordered list of
 * stocked lots mapped to InventoryWarehouseVo. The last keeps PageHelper paging figures, so the
 * returned list can be read as a page.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.github.pagehelper.Page;
import com.ralrorix.dg.base.center.inventory.dao.vo.InventoryWarehouseVo;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Repository;

@Repository
public class LogicInventoryDomainImpl extends AbstractDas<LogicInventoryEo, Long> implements ILogicInventoryDomain {

    @Override
    public List<LogicInventoryEo> queryByWarehouseCodesAndSkuCodesAndBatches(List<String> warehouseCodes, List<String> skuCodes, List<String> batches) {
        // The batch condition is added only for a non-empty batch list; an empty list matches
        // every batch.
        return filter().in("warehouse_code", warehouseCodes)
                .in("sku_code", skuCodes)
                .in(!batches.isEmpty(), "batch", batches)
                .list();
    }

    @Override
    public void batchIgnoreInsertNew(List<LogicInventoryEo> list) {
        // Rows are inserted one at a time, so a duplicate key fails only its own row and the rest
        // are still inserted.
        for (LogicInventoryEo eo : list) {
            try {
                getMapper().insert(eo);
            } catch (DuplicateKeyException e) {
                // the row already exists
            }
        }
    }

    @Override
    public List<InventoryWarehouseVo> queryQualifiedCargoInventory(InventoryWarehouseVo queryVo) {
        // Only rows with a positive balance and an expiry date are kept. Near overdue 1 keeps
        // expiry on or before expireTime, 0 keeps it after, and any other value applies neither.
        // Lock 1 needs lock_inventory above zero. Blank filters are not applied, longCode matches
        // SKU or cargo code inside one bracketed OR, and the soonest expiry comes first.
        ExtQueryChainWrapper<LogicInventoryEo> filter = filter().gt("balance", 0)
                .isNotNull("expire_time")
                // Near overdue: expiring by the cutoff in expireTime; locked: holding locked stock.
                .le(Integer.valueOf(1).equals(queryVo.getIsNearOverdue()), "expire_time", queryVo.getExpireTime())
                .gt(Integer.valueOf(0).equals(queryVo.getIsNearOverdue()), "expire_time", queryVo.getExpireTime())
                .gt(Integer.valueOf(1).equals(queryVo.getIsLockInventory()), "lock_inventory", 0)
                .eq(StringUtils.isNotBlank(queryVo.getWarehouseCode()), "warehouse_code", queryVo.getWarehouseCode())
                .and(StringUtils.isNotBlank(queryVo.getLongCode()), w -> w.eq("sku_code", queryVo.getLongCode()).or().eq("cargo_code", queryVo.getLongCode()))
                .eq(StringUtils.isNotBlank(queryVo.getBatch()), "batch", queryVo.getBatch())
                .orderByAsc("expire_time");
        List<LogicInventoryEo> list = filter.list();
        // Keeps the page figures when the caller started a page.
        Page<InventoryWarehouseVo> result = new Page<>();
        // Only page number, size and total are copied; the mapped rows are added below, so an
        // unpaged call returns a Page with default figures.
        if (list instanceof Page) {
            Page<?> page = (Page<?>) list;
            result = new Page<>(page.getPageNum(), page.getPageSize());
            result.setTotal(page.getTotal());
        }
        for (LogicInventoryEo eo : list) {
            InventoryWarehouseVo vo = new InventoryWarehouseVo();
            vo.setWarehouseCode(eo.getWarehouseCode());
            // The long code is the SKU code, or the cargo code when the SKU code is null.
            vo.setLongCode(eo.getSkuCode() != null ? eo.getSkuCode() : eo.getCargoCode());
            vo.setBatch(eo.getBatch());
            vo.setExpireTime(eo.getExpireTime());
            vo.setProduceTime(eo.getProduceTime());
            vo.setCreateTime(eo.getCreateTime());
            result.add(vo);
        }
        return result;
    }
}
