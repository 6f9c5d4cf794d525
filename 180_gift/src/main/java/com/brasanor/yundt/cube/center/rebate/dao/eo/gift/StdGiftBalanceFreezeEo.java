/*
 * Maps one freeze entry onto table columns through @Column, with plain getters and setters and no
 * checks. Status, type and reason are free-form strings, and the class keeps no rule linking
 * status to the two timestamps, so setting one field never changes another.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import java.util.Date;
import javax.persistence.Column;

/**
 * StdGiftBalanceFreezeEo
 */
public class StdGiftBalanceFreezeEo extends CubeBaseEo {

    @Column(name = "business_no")
    private String businessNo;

    /**
     * status is a free-form String that is not tied to unFreezeTime. Setting unFreezeTime does not
     * change status, and the reverse is also true.
     */
    @Column(name = "status")
    private String status;

    /**
     * Mutable Date returned by reference, like freezeTime below; a caller that changes the
     * returned object changes this entity.
     */
    @Column(name = "un_freeze_time")
    private Date unFreezeTime;

    @Column(name = "customer_id")
    private Long customerId;

    /**
     * Exact BigDecimal amount, null until set; it is not compared against any balance in this
     * class.
     */
    @Column(name = "freeze_amount")
    private BigDecimal freezeAmount;

    @Column(name = "freeze_type")
    private String freezeType;

    @Column(name = "freeze_time")
    private Date freezeTime;

    @Column(name = "reason")
    private String reason;

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Date getUnFreezeTime() {
        return unFreezeTime;
    }

    public void setUnFreezeTime(Date unFreezeTime) {
        this.unFreezeTime = unFreezeTime;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public String getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(String freezeType) {
        this.freezeType = freezeType;
    }

    public Date getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(Date freezeTime) {
        this.freezeTime = freezeTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
