/*
 * Spring-managed data access for PtFinanceOrder, keyed by Long; every operation is inherited.
 */
package com.brasanor.yundt.cube.center.settlement.dao.das;

import com.brasanor.yundt.cube.center.settlement.dao.eo.PtFinanceOrder;

import org.springframework.stereotype.Service;

@Service
public class PtFinanceOrderDas extends AbstractBaseDas<PtFinanceOrder, Long> {
}
