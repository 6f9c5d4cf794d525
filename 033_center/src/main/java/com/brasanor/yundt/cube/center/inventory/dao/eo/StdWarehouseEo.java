/*
 * Base mapping for in_warehouse with a name, code, text type and sharing flag; WarehouseEo extends
 * it with the operational columns.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_warehouse")
public class StdWarehouseEo extends CubeBaseEo {
    @Column(name = "name")
    private String name;

    @Column(name = "code")
    private String code;

    /**
     * Boolean wrapper, so null is possible besides true and false.
     */
    @Column(name = "inventory_share_status")
    private Boolean inventoryShareStatus;

    @Column(name = "type")
    private String type;
}
