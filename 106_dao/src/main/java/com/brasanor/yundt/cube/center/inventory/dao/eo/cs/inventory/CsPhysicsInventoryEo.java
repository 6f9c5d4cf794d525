/*
 * Maps the cs_physics_inventory table, which holds warehouse, cargo and batch keys together with
 * balance, available and preempt quantities. Lombok generates the accessors, and newInstance
 * returns an empty object for callers to fill.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_physics_inventory")
public class CsPhysicsInventoryEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "batch")
    private String batch;

    /**
     * This is a boxed Integer flag, so Lombok names its accessors getIsGift and setIsGift, and the
     * value may be null.
     */
    @Column(name = "is_gift")
    private Integer isGift;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "negative_validate")
    private Integer negativeValidate;

    public static CsPhysicsInventoryEo newInstance() {
        return new CsPhysicsInventoryEo();
    }
}
