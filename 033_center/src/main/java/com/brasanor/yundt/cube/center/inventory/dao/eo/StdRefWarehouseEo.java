/*
 * Base mapping for in_ref_warehouse holding the id side of a warehouse reference, a BigDecimal
 * proportion and a reference type; RefWarehouseEo maps the same table and adds codes and names.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_ref_warehouse")
public class StdRefWarehouseEo extends CubeBaseEo {
    /**
     * Held as String, unlike the Long warehouse ids used by most other mappings in this package.
     */
    @Column(name = "warehouse_id")
    private String warehouseId;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "ref_warehouse_id")
    private String refWarehouseId;

    @Column(name = "proportion")
    private BigDecimal proportion;

    @Column(name = "ref_warehouse_type")
    private Integer refWarehouseType;
}
