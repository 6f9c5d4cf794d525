/*
 * Maps a row of in_storage_check, a stock-check record for a cargo in a warehouse, identified by a
 * batch number and a begin and end time. It holds the available, balance, appending, allocate,
 * intransit, presell and activity quantities as nullable Longs, matching the bucket fields of the
 * detail entity except that it has no position id. Getters and setters only store and return
 * values, and this class does not sum detail rows into its own quantities.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>盘点单</p>
 *
 */
@Table(name = "in_storage_check")
public class StdStorageCheckEo extends CubeBaseEo {

    /**
     * batchNo is the string this record shares with the detail entity; the class enforces no
     * format or uniqueness on it.
     */
    @Column(name = "batch_no")
    private String batchNo;
    @Column(name = "check_begin_time")
    private Date checkBeginTime;
    @Column(name = "check_end_time")
    private Date checkEndTime;

    @Column(name = "warehouse_id")
    private Long warehouseId;
    @Column(name = "cargo_id")
    private Long cargoId;
    /**
     * available is a column of its own, not derived here from balance or the other buckets, and it
     * may be null when not set.
     */
    @Column(name = "available")
    private Long available;
    @Column(name = "balance")
    private Long balance;
    @Column(name = "appending")
    private Long appending;
    @Column(name = "allocate")
    private Long allocate;
    @Column(name = "intransit")
    private Long intransit;
    @Column(name = "presell")
    private Long presell;
    @Column(name = "activity")
    private Long activity;

    public void setBatchNo( String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
    }

    /**
     * The Date is stored by reference, so mutating the passed object afterwards also changes this
     * record's begin time.
     */
    public void setCheckBeginTime( Date checkBeginTime) {
        this.checkBeginTime = checkBeginTime;
    }

    public Date getCheckBeginTime() {
        return checkBeginTime;
    }

    public void setCheckEndTime( Date checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    public Date getCheckEndTime() {
        return checkEndTime;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setCargoId( Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public Long getAvailable() {
        return available;
    }

    public void setAvailable(Long available) {
        this.available = available;
    }

    public void setBalance( Long balance) {
        this.balance = balance;
    }

    public Long getBalance() {
        return balance;
    }

    public void setAppending( Long appending) {
        this.appending = appending;
    }

    public Long getAppending() {
        return appending;
    }

    public void setAllocate( Long allocate) {
        this.allocate = allocate;
    }

    public Long getAllocate() {
        return allocate;
    }

    public void setIntransit( Long intransit) {
        this.intransit = intransit;
    }

    public Long getIntransit() {
        return intransit;
    }

    public void setPresell( Long presell) {
        this.presell = presell;
    }

    public Long getPresell() {
        return presell;
    }

    public void setActivity( Long activity) {
        this.activity = activity;
    }

    public Long getActivity() {
        return activity;
    }

}
