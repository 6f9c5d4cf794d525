/*
 * Maps the cs_inventory_log table, which records one inventory change against a source document.
 * Each row holds warehouse and cargo identity along with before, change and after values for
 * balance, preempt, available, allocate, activity allocate, in-transit, transfer and lock
 * inventory. For completed there is only a change column. Rows are built with newInstance and
 * filled through Lombok setters, and no value is derived inside the class.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.log;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_log")
public class CsInventoryLogEo extends CubeBaseEo {
    @Column(name = "source_table_name")
    private String sourceTableName;

    @Column(name = "batch")
    private String batch;

    @Column(name = "after_balance")
    private BigDecimal afterBalance;

    @Column(name = "before_balance")
    private BigDecimal beforeBalance;

    @Column(name = "source_no")
    private String sourceNo;

    @Column(name = "source_type")
    private String sourceType;

    @Column(name = "change_time")
    private Date changeTime;

    @Column(name = "after_preempt")
    private BigDecimal afterPreempt;

    @Column(name = "before_preempt")
    private BigDecimal beforePreempt;

    /**
     * Here version is a String, unlike the Integer version in CsPhysicsInventoryBalanceEo, so
     * copying one into the other needs an explicit conversion such as String.valueOf.
     */
    @Column(name = "version")
    private String version;

    @Column(name = "change_available")
    private BigDecimal changeAvailable;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "batch_type")
    private String batchType;

    @Column(name = "is_gift")
    private Integer isGift;

    /**
     * Each change column is stored exactly as assigned, and nothing here checks that before plus
     * change equals after. For BigDecimal, equals also compares scale: 3.0 and 3.00 differ under
     * equals, but compareTo gives 0.
     */
    @Column(name = "change_balance")
    private BigDecimal changeBalance;

    @Column(name = "change_preempt")
    private BigDecimal changePreempt;

    @Column(name = "change_allocate")
    private BigDecimal changeAllocate;

    @Column(name = "change_activity_allocate")
    private BigDecimal changeActivityAllocate;

    @Column(name = "change_intransit")
    private BigDecimal changeIntransit;

    @Column(name = "change_transfer")
    private BigDecimal changeTransfer;

    /**
     * completed has only this change column; it has no before and after pair like the other
     * measures.
     */
    @Column(name = "change_completed")
    private BigDecimal changeCompleted;

    @Column(name = "remark")
    private String remark;

    @Column(name = "in_out_flag")
    private String inOutFlag;

    @Column(name = "before_activity_allocate")
    private BigDecimal beforeActivityAllocate;

    @Column(name = "before_allocate")
    private BigDecimal beforeAllocate;

    @Column(name = "before_available")
    private BigDecimal beforeAvailable;

    @Column(name = "before_intransit")
    private BigDecimal beforeIntransit;

    @Column(name = "before_transfer")
    private BigDecimal beforeTransfer;

    @Column(name = "before_lock_inventory")
    private BigDecimal beforeLockInventory;

    /**
     * externalSourceNo is a second reference string alongside sourceNo, and the two are set
     * independently.
     */
    @Column(name = "external_source_no")
    private String externalSourceNo;

    @Column(name = "after_activity_allocate")
    private BigDecimal afterActivityAllocate;

    @Column(name = "after_allocate")
    private BigDecimal afterAllocate;

    @Column(name = "after_available")
    private BigDecimal afterAvailable;

    @Column(name = "after_intransit")
    private BigDecimal afterIntransit;

    @Column(name = "after_transfer")
    private BigDecimal afterTransfer;

    @Column(name = "after_lock_inventory")
    private BigDecimal afterLockInventory;

    @Column(name = "change_lock_inventory")
    private BigDecimal changeLockInventory;

    /**
     * This is a separate BigDecimal column that sits outside the before, change and after groups.
     */
    @Column(name = "supply_change_num")
    private BigDecimal supplyChangeNum;

    /**
     * Returns a fresh row on each call, and any field left unset stays null.
     */
    public static CsInventoryLogEo newInstance() {
        return new CsInventoryLogEo();
    }
}
