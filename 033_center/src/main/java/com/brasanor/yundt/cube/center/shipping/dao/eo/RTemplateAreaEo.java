/*
 * Entity for the in_r_template_area table, holding two ids: a shipping template id and a service
 * area id. Each is mapped to its own column, and Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.shipping.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_r_template_area")
public class RTemplateAreaEo extends CubeBaseEo {
    @Column(name = "shipping_tpl_id")
    private Long shippingTplId;

    @Column(name = "service_area_id")
    private Long serviceAreaId;
}
