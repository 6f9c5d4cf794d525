/*
 * Maps one row of cs_inventory_shared through Lombok accessors. The row holds a sharing rule's
 * code, name, type, status, numeric value and item scope, along with the virtual warehouse it
 * belongs to.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_shared")
public class InventorySharedEo extends CubeBaseEo {
    @Column(name = "virtual_warehouse_code")
    private String virtualWarehouseCode;

    @Column(name = "shared_status")
    private String sharedStatus;

    /**
     * The item, warehouse and operation-log entities each declare a shared_code column of the same
     * name, so those rows refer back to this row through this code.
     */
    @Column(name = "shared_code")
    private String sharedCode;

    @Column(name = "shared_name")
    private String sharedName;

    @Column(name = "shared_type")
    private String sharedType;

    /**
     * This is a BigDecimal, so the stored value keeps its scale, and equality checks should use
     * compareTo.
     */
    @Column(name = "shared_numerical")
    private BigDecimal sharedNumerical;

    @Column(name = "virtual_warehouse_name")
    private String virtualWarehouseName;

    @Column(name = "shared_item_scope")
    private String sharedItemScope;

    @Column(name = "warehouse_name")
    private String warehouseName;
}
