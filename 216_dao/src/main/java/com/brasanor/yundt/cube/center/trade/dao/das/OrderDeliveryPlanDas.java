/*
 * Spring repository for OrderDeliveryPlanEo records keyed by String ids, with all behaviour
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryPlanEo;

import org.springframework.stereotype.Repository;

@Repository
public class OrderDeliveryPlanDas extends AbstractBaseDas<OrderDeliveryPlanEo, String> {
}
