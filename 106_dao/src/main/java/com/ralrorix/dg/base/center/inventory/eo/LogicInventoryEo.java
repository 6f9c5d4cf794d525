/*
 * Maps a row of cs_logic_inventory to a Lombok-generated bean extending CubeBaseEo. The row holds
 * SKU, warehouse, batch, produce and expire date fields next to a set of BigDecimal stock figures.
 * It keeps no rule tying those figures together, so any arithmetic between balance, available,
 * preempt and the rest happens outside this class.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_logic_inventory")
public class LogicInventoryEo extends CubeBaseEo {
    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "batch")
    private String batch;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    /**
     * Every stock figure is a BigDecimal and is null when its column is null, so callers that add
     * them must guard against null and compare with compareTo, not equals.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "allocate")
    private BigDecimal allocate;

    @Column(name = "activity_allocate")
    private BigDecimal activityAllocate;

    @Column(name = "intransit")
    private BigDecimal intransit;

    @Column(name = "transfer")
    private BigDecimal transfer;

    @Column(name = "completed")
    private BigDecimal completed;

    @Column(name = "future_in")
    private BigDecimal futureIn;

    @Column(name = "future_retreat")
    private BigDecimal futureRetreat;

    @Column(name = "lock_inventory")
    private BigDecimal lockInventory;

    @Column(name = "remark")
    private String remark;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "batch_type")
    private String batchType;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "is_gift")
    private Integer isGift;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "cargo_id")
    private Long cargoId;

    /**
     * negativeValidate and isGift are Integer flags, so an unset column reads as null rather than
     * 0.
     */
    @Column(name = "negative_validate")
    private Integer negativeValidate;
}
