package com.brasanor.yundt.cube.center.inventory.dao.das.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 盘点/平账审核表 DAS
 * </p>
 *
 */
@Repository
public class CsPlannedOrderAuditDas extends AbstractDas<CsPlannedOrderAuditEo, Long> {
}
