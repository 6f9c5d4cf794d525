/*
 * Represents one balance freeze entry in a list response. It holds a business number, status and
 * type strings, the frozen amount, a reason, and the freeze, unfreeze and creation times. Fields
 * are nullable and filled by setters, and the class holds no rule tying status to any of the
 * times.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceFreezeListRespDto
 */
@ApiModel(value = "BalanceFreezeListRespDto", description = "BalanceFreezeListRespDto")
public class BalanceFreezeListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * businessNo is text and is kept apart from the numeric id.
     */
    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * unFreezeTime is independent of freezeTime and may stay null, and nothing here requires it to
     * fall after freezeTime.
     */
    @ApiModelProperty(name = "unFreezeTime", value = "unFreezeTime")
    private Date unFreezeTime;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    /**
     * BigDecimal keeps the frozen amount exact, with no scale set by this class.
     */
    @ApiModelProperty(name = "freezeAmount", value = "freezeAmount")
    private BigDecimal freezeAmount;

    /**
     * freezeType and status are free Strings with no fixed set of values here.
     */
    @ApiModelProperty(name = "freezeType", value = "freezeType")
    private String freezeType;

    @ApiModelProperty(name = "freezeTime", value = "freezeTime")
    private Date freezeTime;

    @ApiModelProperty(name = "reason", value = "reason")
    private String reason;

    /**
     * The Date fields are mutable and are handed in and out by reference, so a caller that edits a
     * returned Date edits this row.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
