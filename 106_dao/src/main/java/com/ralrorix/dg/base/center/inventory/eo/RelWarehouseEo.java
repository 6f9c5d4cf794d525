/*
 * Maps a row of cs_rel_warehouse to a Lombok bean extending CubeBaseEo, pairing one warehouse with
 * a referenced warehouse, each given by id, code, name and classify value.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_rel_warehouse")
public class RelWarehouseEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "ref_warehouse_code")
    private String refWarehouseCode;

    @Column(name = "ref_warehouse_name")
    private String refWarehouseName;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "ref_warehouse_id")
    private Long refWarehouseId;

    /**
     * validFlag is a String, so its accepted values are set by whatever writes the row, not by
     * this class.
     */
    @Column(name = "valid_flag")
    private String validFlag;

    @Column(name = "ref_warehouse_classify")
    private String refWarehouseClassify;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warehouse_type")
    private String warehouseType;
}
