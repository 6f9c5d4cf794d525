/*
 * Declares IBaseDomain row access for shared-warehouse entities, plus updateStatus, which sets one
 * status on every row whose id is in the list.
 */
package com.ralrorix.dg.base.center.share.domain.entity;

import java.util.List;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedWarehouseEo;

public interface IInventorySharedWarehouseDomain extends IBaseDomain<InventorySharedWarehouseEo> {

    void updateStatus(List<Long> ids, String status);
}
