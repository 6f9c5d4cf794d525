/*
 * Data access for CsOutPlannedOrderEo rows, with all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;

public interface CsOutPlannedOrderMapper extends BaseMapper<CsOutPlannedOrderEo> {
}
