/*
 * Represents one advance record in a list response. It holds ids, a status, a mode and a send-back
 * marker as strings, an amount, and four timestamps. It is a plain mutable bean with no logic:
 * each field starts null and is filled through its setter by whoever builds the response.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceAdvanceListRespDto
 */
@ApiModel(value = "BalanceAdvanceListRespDto", description = "BalanceAdvanceListRespDto")
public class BalanceAdvanceListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * advanceNo is text and is separate from the numeric id, so a row can carry both or only one.
     */
    @ApiModelProperty(name = "advanceNo", value = "advanceNo")
    private String advanceNo;

    /**
     * status, advanceMode and sendBack are free Strings with no allowed values fixed in this
     * class, so the codes they hold are defined outside it.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * All four Date fields are java.util.Date, a mutable type. The accessors pass the same
     * instance in and out without copying, so changing a returned Date changes this object too.
     */
    @ApiModelProperty(name = "advanceTime", value = "advanceTime")
    private Date advanceTime;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    /**
     * BigDecimal keeps the amount exact. No scale or rounding is set here, so the value keeps
     * whatever precision the producer gives it.
     */
    @ApiModelProperty(name = "advanceAmount", value = "advanceAmount")
    private BigDecimal advanceAmount;

    @ApiModelProperty(name = "advanceMode", value = "advanceMode")
    private String advanceMode;

    @ApiModelProperty(name = "sendBack", value = "sendBack")
    private String sendBack;

    /**
     * advanceGrantTime and advanceSendBackTime are independent of status in this class. Either may
     * stay null whatever the status says.
     */
    @ApiModelProperty(name = "advanceGrantTime", value = "advanceGrantTime")
    private Date advanceGrantTime;

    @ApiModelProperty(name = "advanceSendBackTime", value = "advanceSendBackTime")
    private Date advanceSendBackTime;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
