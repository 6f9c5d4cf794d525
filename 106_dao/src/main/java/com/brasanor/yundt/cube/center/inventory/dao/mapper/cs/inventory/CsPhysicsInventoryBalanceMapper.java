/*
 * Data access for CsPhysicsInventoryBalanceEo rows, with all operations inherited from BaseMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryBalanceEo;

public interface CsPhysicsInventoryBalanceMapper extends BaseMapper<CsPhysicsInventoryBalanceEo> {
}
