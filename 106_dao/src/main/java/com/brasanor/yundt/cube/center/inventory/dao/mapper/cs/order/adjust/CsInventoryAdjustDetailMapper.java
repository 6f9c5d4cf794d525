/*
 * Data access for CsInventoryAdjustDetailEo rows, adding nothing to the operations BaseMapper
 * declares.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustDetailEo;

public interface CsInventoryAdjustDetailMapper extends BaseMapper<CsInventoryAdjustDetailEo> {
}
