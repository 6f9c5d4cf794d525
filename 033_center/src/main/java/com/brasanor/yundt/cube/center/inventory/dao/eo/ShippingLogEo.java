/*
 * Binds StdShippingLogEo's mapping to in_shipping_log; newInstance returns a new, empty object on
 * each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_shipping_log")
public class ShippingLogEo extends StdShippingLogEo {
    public static ShippingLogEo newInstance() {
        return new ShippingLogEo();
    }
}
