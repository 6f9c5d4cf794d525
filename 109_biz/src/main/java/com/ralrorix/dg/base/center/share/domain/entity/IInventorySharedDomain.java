/*
 * Declares generic IBaseDomain row access for shared-inventory rule entities, with no further
 * methods.
 */
package com.ralrorix.dg.base.center.share.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedEo;

public interface IInventorySharedDomain extends IBaseDomain<InventorySharedEo> {
}
