/*
 * Maps table in_cargo_occupy, where each row records a num of one cargo for an order_no in a
 * warehouse, warepos and batch, optionally tied to an activity by activity_id and activity_type.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_cargo_occupy")
public class CargoOccupyEo extends CubeBaseEo {
    @Column(name = "batch")
    private String batch;

    /**
     * num is an Integer here, while count columns in related entities such as BillDetailEo use
     * Long or BigDecimal, so converting between them can lose range or fractions.
     */
    @Column(name = "num")
    private Integer num;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "cargo_no")
    private String cargoNo;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warepos")
    private String warepos;

    @Column(name = "valid")
    private Integer valid;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "combination_flag")
    private Integer combinationFlag;

    @Column(name = "activity_type")
    private String activityType;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "activity_id")
    private Long activityId;
}
