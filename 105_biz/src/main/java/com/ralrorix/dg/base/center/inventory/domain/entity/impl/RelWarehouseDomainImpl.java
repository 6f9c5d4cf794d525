/*
 * Reads the warehouse relation rows with a given warehouse code and classification.
 * BaseOrderFacade reads the same table with classify "physics" to find a logic warehouse's physics
 * warehouse.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RelWarehouseDomainImpl extends AbstractDas<RelWarehouseEo, Long> implements IRelWarehouseDomain {

    @Override
    public List<RelWarehouseEo> queryByWarehouseCode(String warehouseCode, String warehouseClassify) {
        return filter().eq("warehouse_code", warehouseCode).eq("warehouse_classify", warehouseClassify).list();
    }
}
