/*
 * Data access for physics warehouse records. Lookup by warehouse code returns a list, so several
 * rows may come back.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;

import java.util.List;

public interface IPhysicsWarehouseDomain extends IBaseDomain<PhysicsWarehouseEo> {

    List<PhysicsWarehouseEo> queryByWarehouseCode(String warehouseCode);
}
