/*
 * Data access for logic inventory total records, using only the inherited IBaseDomain operations.
 */
package com.ralrorix.dg.base.center.inventory.domain.entity;

import com.ralrorix.dg.base.center.inventory.domain.IBaseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryTotalEo;

public interface ILogicInventoryTotalDomain extends IBaseDomain<LogicInventoryTotalEo> {
}
