/*
 * Spring repository for physics warehouse rows, with one lookup that returns every row of a
 * warehouse code.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity.impl;

import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PhysicsWarehouseDomainImpl extends AbstractDas<PhysicsWarehouseEo, Long> implements IPhysicsWarehouseDomain {

    @Override
    public List<PhysicsWarehouseEo> queryByWarehouseCode(String warehouseCode) {
        return filter().eq("warehouse_code", warehouseCode).list();
    }
}
