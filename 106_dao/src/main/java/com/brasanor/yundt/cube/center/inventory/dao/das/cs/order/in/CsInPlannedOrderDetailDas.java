package com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Repository;

/**
 *
 * 入库平账单明细
 *
 */
@Repository
public class CsInPlannedOrderDetailDas extends AbstractDas<CsInPlannedOrderDetailEo, Long> {
}
