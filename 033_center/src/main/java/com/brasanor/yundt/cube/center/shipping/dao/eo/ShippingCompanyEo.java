/*
 * Entity for the in_shipping_company table, carrying a code and a name, each bound to its column,
 * with Lombok-generated getters and setters.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_shipping_company")
public class ShippingCompanyEo extends CubeBaseEo {
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;
}
