/*
 * Binds the in_shipping_rule table to StdShippingRuleEo and inherits all its fields unchanged.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_shipping_rule")
public class ShippingRuleEo extends StdShippingRuleEo {
    /**
     * Returns a new, empty instance on every call.
     */
    public static ShippingRuleEo newInstance() {
        return new ShippingRuleEo();
    }
}
