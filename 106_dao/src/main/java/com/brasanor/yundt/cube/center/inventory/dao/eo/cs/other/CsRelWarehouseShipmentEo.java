/*
 * Maps a row of the cs_rel_warehouse_shipment table to a Lombok bean linking a warehouse code and
 * name to a shipment enterprise code and name, with a priority and a validity flag.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_rel_warehouse_shipment")
public class CsRelWarehouseShipmentEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    @Column(name = "shipment_enterprise_name")
    private String shipmentEnterpriseName;

    /**
     * shipmentPriority is an Integer that may be null; sorting by it with a natural-order
     * comparator throws NullPointerException on null values.
     */
    @Column(name = "shipment_priority")
    private Integer shipmentPriority;

    @Column(name = "valid_flag")
    private String validFlag;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    public static CsRelWarehouseShipmentEo newInstance() {
        return new CsRelWarehouseShipmentEo();
    }
}
