/*
 * Maps table in_inventory_activity, rows tying an activity, by id and code, to a cargo, warehouse
 * and batch, with BigDecimal figures activity_balance, activity_surplus, activity_sold and
 * per_activity_balance and an Integer finish_flag.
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
@Table(name = "in_inventory_activity")
public class InventoryActivityEo extends CubeBaseEo {
    @Column(name = "activity_balance")
    private BigDecimal activityBalance;

    @Column(name = "activity_surplus")
    private BigDecimal activitySurplus;

    @Column(name = "activity_sold")
    private BigDecimal activitySold;

    @Column(name = "activity_id")
    private Long activityId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "batch")
    private String batch;

    @Column(name = "per_activity_balance")
    private BigDecimal perActivityBalance;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "activity_code")
    private String activityCode;

    /**
     * finish_flag is an Integer, so an unset flag reads as null rather than as any flag value.
     */
    @Column(name = "finish_flag")
    private Integer finishFlag;
}
