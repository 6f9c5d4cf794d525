/*
 * Binds the in_shipping_partner_config table to StdShippingPartnerConfigEo and inherits all its
 * fields without adding any.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_shipping_partner_config")
public class ShippingPartnerConfigEo extends StdShippingPartnerConfigEo {
    /**
     * Returns a new, empty instance on every call.
     */
    public static ShippingPartnerConfigEo newInstance() {
        return new ShippingPartnerConfigEo();
    }
}
