/*
 * Declares generic IBaseDomain row access for shared-inventory operation log entities, with no
 * further methods.
 */
package com.ralrorix.dg.base.center.share.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.share.eo.InventorySharedOperationLogEo;

public interface IInventorySharedOperationLogDomain extends IBaseDomain<InventorySharedOperationLogEo> {
}
