/*
 * Repository for OrderDeliveryEo rows keyed by String with one lookup that builds a filter entity
 * and runs the inherited select.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OrderDeliveryDas extends AbstractBaseDas<OrderDeliveryEo, String> {

    public List<OrderDeliveryEo> getByTradeOrderNo(List<String> tradeOrderNo) {
        OrderDeliveryEo deliveryOrderEo = new OrderDeliveryEo();

        // The IN filter is on the delivery_no column, so the values in tradeOrderNo are matched as
        // delivery numbers.
        deliveryOrderEo.setSqlFilters(Collections.singletonList(SqlFilter.in("delivery_no", tradeOrderNo)));
        return this.select(deliveryOrderEo);
    }
}
