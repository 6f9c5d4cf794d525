/*
 * Binds the inherited StdRAreaWarehouseEo mapping to in_r_area_warehouse; newInstance returns a
 * new, empty object on each call.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_r_area_warehouse")
public class RAreaWarehouseEo extends StdRAreaWarehouseEo {
    public static RAreaWarehouseEo newInstance() {
        return new RAreaWarehouseEo();
    }
}
