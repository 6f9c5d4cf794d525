package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 *
 * 出库平账单
 *
 */
@Repository
public class CsOutPlannedOrderDas extends AbstractDas<CsOutPlannedOrderEo, Long> {
}
