package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 *
 * 出库平账单明细
 *
 */
@Repository
public class CsOutPlannedOrderDetailDas extends AbstractDas<CsOutPlannedOrderDetailEo, Long> {
}
