/*
 * Maps a row of in_storage_check_detail, one counted stock figure for a cargo at a warehouse
 * position within a check batch and time window. It carries the same quantity buckets as the check
 * header entity (available, balance, appending, allocate, intransit, presell, activity), plus a
 * position id that the header lacks. batchNo is the string both entities hold. No logic here links
 * detail rows to a header, so grouping by batch number and cargo is left to callers.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>商品盘点明细表</p>
 *
 */
@Table(name = "in_storage_check_detail")
public class StdStorageCheckDetailEo extends CubeBaseEo {

    /**
     * checkBeginTime and checkEndTime are java.util.Date values stored as given; nothing here
     * checks that either is set or that the begin time precedes the end time.
     */
    @Column(name="check_begin_time")
    private Date checkBeginTime;
    @Column(name="check_end_time")
    private Date checkEndTime;
    @Column(name="batch_no")
    private String batchNo;
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "cargo_id")
    private Long cargoId;
    @Column(name = "position_id")
    private Long positionId;
    /**
     * available is stored as its own column rather than computed from balance and the other
     * buckets, so updating those buckets leaves it unchanged.
     */
    @Column(name = "available")
    private Long available;
    @Column(name="balance")
    private Long balance;
    @Column(name="appending")
    private Long appending;
    @Column(name="allocate")
    private Long allocate;
    @Column(name="intransit")
    private Long intransit;
    @Column(name="presell")
    private Long presell;
    @Column(name="activity")
    private Long activity;


    /**
     * The setter keeps the caller's Date reference, so if the caller later mutates that object,
     * this entity's begin time changes too.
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

    public void setBatchNo( String batchNo) {
        this.batchNo = batchNo;
    }

    public String getBatchNo() {
        return batchNo;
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

    public void setPositionId( Long positionId) {
        this.positionId = positionId;
    }

    public Long getPositionId() {
        return positionId;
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
