/*
 * Maps in_ref_warehouse rows that pair a warehouse with a referenced warehouse for a cargo, with
 * names, types, sub types and a sort value. StdRefWarehouseEo maps the same table, so an instance
 * carries both sets of columns: the parent's id-based fields and proportion plus the code- and
 * name-based fields declared here.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_ref_warehouse")
public class RefWarehouseEo extends StdRefWarehouseEo {
    @Column(name = "ref_warehouse_code")
    private String refWarehouseCode;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "type")
    private Integer type;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "ref_warehouse_name")
    private String refWarehouseName;

    @Column(name = "ref_warehouse_sub_type")
    private Integer refWarehouseSubType;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_type")
    private Integer warehouseType;

    @Column(name = "warehouse_sub_type")
    private Integer warehouseSubType;

    @Column(name = "sort")
    private Integer sort;

    public static RefWarehouseEo newInstance() {
        return new RefWarehouseEo();
    }
}
