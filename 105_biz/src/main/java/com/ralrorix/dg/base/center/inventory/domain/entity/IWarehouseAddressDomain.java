/*
 * Data access for warehouse addresses. Lookup by warehouse code returns a single record rather
 * than a list.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;

public interface IWarehouseAddressDomain extends IBaseDomain<WarehouseAddressEo> {

    WarehouseAddressEo queryByWarehouseCode(String warehouseCode);
}
