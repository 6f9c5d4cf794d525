package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_logic_inventory_total")
public class CsLogicInventoryTotalEo extends CubeBaseEo {
    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "sku_code")
    private String skuCode;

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

    @Column(name = "activity_allocate")
    private BigDecimal activityAllocate;

    @Column(name = "allocate")
    private BigDecimal allocate;

    @Column(name = "intransit")
    private BigDecimal intransit;

    @Column(name = "transfer")
    private BigDecimal transfer;

    @Column(name = "lock_inventory")
    private BigDecimal lockInventory;

    @Column(name = "cargo_name")
    private String cargoName;

    public static CsLogicInventoryTotalEo newInstance() {
        return new CsLogicInventoryTotalEo();
    }
}
