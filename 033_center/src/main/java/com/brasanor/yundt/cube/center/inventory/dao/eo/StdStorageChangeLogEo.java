/*
 * Maps a row of in_storage_change_log, recording one change to stock for a cargo at a warehouse
 * position, tied to an order number. Beside the change type, action type, action status and status
 * strings, it keeps a set of Long quantity columns: balance, appending, allocate, intransit,
 * presell, activity, activityAppending, imperfections and indemnity. The class does no arithmetic
 * on them, so whether a row holds deltas or resulting totals is decided by whoever fills it. Each
 * setter stores its argument as given.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>库存变动日志</p>
 *
 */
@Table(name = "in_storage_change_log")
public class StdStorageChangeLogEo extends CubeBaseEo {

    /**
     * changeType, actionType, actionStatus and status are four separate strings with no codes
     * defined here, so callers must agree on their values.
     */
    @Column(name="change_type")
    private String changeType;
    @Column(name = "action_type")
    private String actionType;
    @Column(name = "action_status")
    private String actionStatus;

    @Column(name="order_no")
    private String orderNo;
    @Column(name="warehouse_id")
    private Long warehouseId;
    @Column(name="position_id")
    private Long positionId;
    @Column(name="cargo_id")
    private Long cargoId;
    /**
     * The quantity fields are Long wrappers, so an unset bucket reads back as null rather than
     * zero; summing them without a null check would throw on unboxing.
     */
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
     * activityAppending is kept apart from both activity and appending; none of the three is
     * derived from another.
     */
    @Column(name = "activity_appending")
    private Long activityAppending;
    /**
     * imperfections and indemnity have no matching field in the stock-check entities of this
     * package, so those quantities have nowhere to go in a check row.
     */
    @Column(name="imperfections")
    private Long imperfections;
    @Column(name="indemnity")
    private Long indemnity;
    @Column(name="status")
    private String status;

    public Long getActivityAppending() {
        return activityAppending;
    }

    public void setActivityAppending(Long activityAppending) {
        this.activityAppending = activityAppending;
    }

    public void setChangeType( String changeType) {
        this.changeType = changeType;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setOrderNo( String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setWarehouseId( Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setPositionId( Long positionId) {
        this.positionId = positionId;
    }

    public Long getPositionId() {
        return positionId;
    }

    public void setCargoId( Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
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

    public Long getImperfections() {
        return imperfections;
    }

    public void setImperfections(Long imperfections) {
        this.imperfections = imperfections;
    }

    public Long getIndemnity() {
        return indemnity;
    }

    public void setIndemnity(Long indemnity) {
        this.indemnity = indemnity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }
}
