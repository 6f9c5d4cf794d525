/*
 * Data access for AdjustmentInventoryDetailEo rows; every operation is inherited from BaseMapper,
 * none added.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryDetailEo;

public interface AdjustmentInventoryDetailMapper extends BaseMapper<AdjustmentInventoryDetailEo> {
}
