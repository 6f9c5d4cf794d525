/*
 * Binds in_warehouse_delivery to the CubeBaseEo fields and declares nothing of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Table;

@Table(name = "in_warehouse_delivery")
public class WarehouseDeliveryEo extends CubeBaseEo {
}
