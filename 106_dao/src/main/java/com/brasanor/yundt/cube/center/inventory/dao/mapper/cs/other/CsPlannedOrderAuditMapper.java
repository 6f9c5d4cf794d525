/*
 * Data access for CsPlannedOrderAuditEo rows, adding nothing to BaseMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;

public interface CsPlannedOrderAuditMapper extends BaseMapper<CsPlannedOrderAuditEo> {
}
