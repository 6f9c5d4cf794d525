package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 *
 * 入库平账单
 *
 */
@Repository
public class CsInPlannedOrderDas extends AbstractDas<CsInPlannedOrderEo, Long> {
}
