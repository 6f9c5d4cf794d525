/*
 * Maps one advance entry onto table columns through @Column, exposing each column as a field with
 * a plain getter and setter and no validation. It extends CubeBaseEo, which holds any state shared
 * with other entities. status, advanceMode and sendBack are free-form strings, so their allowed
 * values are fixed only by the code that fills and reads them.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;

/**
 * StdGiftBalanceAdvanceEo
 */
public class StdGiftBalanceAdvanceEo extends CubeBaseEo {

    @Column(name = "advance_no")
    private String advanceNo;

    @Column(name = "status")
    private String status;

    /**
     * advanceTime, advanceGrantTime and advanceSendBackTime are three independent columns: setting
     * one never updates the others. Each getter returns the stored Date object itself, not a copy.
     */
    @Column(name = "advance_time")
    private Date advanceTime;

    @Column(name = "customer_id")
    private Long customerId;

    /**
     * Exact BigDecimal amount that stays null until set, so any arithmetic on it must handle null
     * first.
     */
    @Column(name = "advance_amount")
    private BigDecimal advanceAmount;

    @Column(name = "advance_mode")
    private String advanceMode;

    /**
     * sendBack is a plain String, not a boolean, so tests against it must compare exact string
     * values.
     */
    @Column(name = "send_back")
    private String sendBack;

    @Column(name = "advance_grant_time")
    private Date advanceGrantTime;

    @Column(name = "advance_send_back_time")
    private Date advanceSendBackTime;

    public String getAdvanceNo() {
        return advanceNo;
    }

    public void setAdvanceNo(String advanceNo) {
        this.advanceNo = advanceNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getAdvanceTime() {
        return advanceTime;
    }

    public void setAdvanceTime(Date advanceTime) {
        this.advanceTime = advanceTime;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getAdvanceMode() {
        return advanceMode;
    }

    public void setAdvanceMode(String advanceMode) {
        this.advanceMode = advanceMode;
    }

    public String getSendBack() {
        return sendBack;
    }

    public void setSendBack(String sendBack) {
        this.sendBack = sendBack;
    }

    public Date getAdvanceGrantTime() {
        return advanceGrantTime;
    }

    public void setAdvanceGrantTime(Date advanceGrantTime) {
        this.advanceGrantTime = advanceGrantTime;
    }

    public Date getAdvanceSendBackTime() {
        return advanceSendBackTime;
    }

    public void setAdvanceSendBackTime(Date advanceSendBackTime) {
        this.advanceSendBackTime = advanceSendBackTime;
    }
}
