/*
 * Persistence entity mapped to table cs_channel_inventory, one field per column named in its
 * @Column annotation, on top of whatever CubeBaseEo adds. Quantities such as balance, available
 * and preempt are BigDecimal, so they keep exact decimals; the class only stores them and never
 * computes one from another. Lombok generates getters and setters here, but no equals or hashCode.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_channel_inventory")
public class ChannelInventoryEo extends CubeBaseEo {
    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "sku_name")
    private String skuName;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "balance")
    private BigDecimal balance;

    @Column(name = "available")
    private BigDecimal available;

    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "warehouse_name")
    private String warehouseName;

    /**
     * warehouseType is an Integer while warehouseClassify is a String, so the two columns hold
     * values of different types.
     */
    @Column(name = "warehouse_type")
    private Integer warehouseType;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "cargo_id")
    private Long cargoId;

    @Column(name = "long_code")
    private String longCode;

    @Column(name = "cargo_code")
    private String cargoCode;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "batch")
    private String batch;

    @Column(name = "batch_type")
    private String batchType;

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

    @Column(name = "lock_inventory")
    private BigDecimal lockInventory;

    @Column(name = "remark")
    private String remark;

    /**
     * java.util.Date is mutable and the generated getter returns the stored instance, so changing
     * a returned Date also changes this entity.
     */
    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "produce_time")
    private Date produceTime;
}
