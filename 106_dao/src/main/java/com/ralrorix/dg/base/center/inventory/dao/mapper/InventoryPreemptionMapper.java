/*
 * Declares the mapper for inventory preemption rows, with only the operations BaseMapper supplies.
 */
package com.ralrorix.dg.base.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;

public interface InventoryPreemptionMapper extends BaseMapper<InventoryPreemptionEo> {
}
