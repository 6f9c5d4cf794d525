/*
 * Data access for CsInventoryAdjustEo rows, relying only on what BaseMapper declares.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.adjust;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustEo;

public interface CsInventoryAdjustMapper extends BaseMapper<CsInventoryAdjustEo> {
}
