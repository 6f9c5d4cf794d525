/*
 * Declares the mapper for logic warehouse rows, with only BaseMapper's operations.
 */
package com.ralrorix.dg.base.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;

public interface LogicWarehouseMapper extends BaseMapper<LogicWarehouseEo> {
}
