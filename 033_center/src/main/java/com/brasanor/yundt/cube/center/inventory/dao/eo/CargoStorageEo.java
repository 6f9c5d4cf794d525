/*
 * Maps table in_cargo_storage, extending StdCargoStorageEo with stock figures for a cargo per
 * warehouse and batch, cargo and warehouse names, production and expiry dates, and a change_type
 * and order_no; newInstance returns a new empty instance.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_cargo_storage")
public class CargoStorageEo extends StdCargoStorageEo {
    @Column(name = "group_id")
    private Long groupId;

    /**
     * preempt and intransit are BigDecimal while futures_inventory, futures_issued, pending,
     * imperfections and indemnity are Long, so arithmetic across these groups needs explicit
     * conversion.
     */
    @Column(name = "preempt")
    private BigDecimal preempt;

    @Column(name = "intransit")
    private BigDecimal intransit;

    @Column(name = "futures_inventory")
    private Long futuresInventory;

    @Column(name = "futures_issued")
    private Long futuresIssued;

    @Column(name = "pending")
    private Long pending;

    @Column(name = "imperfections")
    private Long imperfections;

    @Column(name = "indemnity")
    private Long indemnity;

    @Column(name = "cargo_name")
    private String cargoName;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "art_no")
    private String artNo;

    @Column(name = "warehouse_type")
    private String warehouseType;

    @Column(name = "warehouse_sub_type")
    private Integer warehouseSubType;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "inventory_share_status")
    private Integer inventoryShareStatus;

    @Column(name = "position_id")
    private Long positionId;

    @Column(name = "batch")
    private String batch;

    /**
     * version is an ordinary Integer column; nothing in this class increments or checks it, so any
     * concurrency control depends on the code that writes rows.
     */
    @Column(name = "version")
    private Integer version;

    @Column(name = "bar_code")
    private String barCode;

    @Column(name = "produce_time")
    private Date produceTime;

    @Column(name = "expire_time")
    private Date expireTime;

    @Column(name = "change_type")
    private String changeType;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "status")
    private String status;

    public static CargoStorageEo newInstance() {
        return new CargoStorageEo();
    }
}
