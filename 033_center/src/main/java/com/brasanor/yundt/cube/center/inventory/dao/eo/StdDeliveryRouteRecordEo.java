/*
 * Base mapping for in_delivery_route_record that records only a warehouse code beyond the
 * CubeBaseEo fields.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_delivery_route_record")
public class StdDeliveryRouteRecordEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;
}
