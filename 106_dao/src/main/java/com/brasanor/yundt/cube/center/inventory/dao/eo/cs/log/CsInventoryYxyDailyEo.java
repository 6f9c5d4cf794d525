/*
 * Maps the cs_inventory_yxy_daily table, which holds balance, quantity and difference amounts with
 * a valid flag for a warehouse, cargo and batch. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_yxy_daily")
public class CsInventoryYxyDailyEo extends CubeBaseEo {
    @Column(name = "remark")
    private String remark;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "quantity")
    private BigDecimal quantity;

    /**
     * difference is stored exactly as given; this class does not compute it from balance and
     * quantity.
     */
    @Column(name = "difference")
    private BigDecimal difference;

    @Column(name = "valid")
    private String valid;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "batch")
    private String batch;
}
