/*
 * Declares the mapper for logic inventory total rows, with only the operations BaseMapper
 * supplies.
 */
package com.ralrorix.dg.base.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryTotalEo;

public interface LogicInventoryTotalMapper extends BaseMapper<LogicInventoryTotalEo> {
}
