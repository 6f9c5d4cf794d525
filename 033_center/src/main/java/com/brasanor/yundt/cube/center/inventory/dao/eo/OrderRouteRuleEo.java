/*
 * Binds the inherited StdOrderRouteRuleEo mapping to in_order_route_rule; newInstance returns a
 * new, empty object on each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_order_route_rule")
public class OrderRouteRuleEo extends StdOrderRouteRuleEo {
    public static OrderRouteRuleEo newInstance() {
        return new OrderRouteRuleEo();
    }
}
