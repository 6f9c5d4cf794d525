/*
 * Request body for granting an advance to a customer. It combines a return flag, an effect mode,
 * two times and an amount. Plain setters, no checks.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.AdvanceModeEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.SendBackEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceAdvanceAddReqDto
 */
@ApiModel(value = "BalanceAdvanceAddReqDto", description = "BalanceAdvanceAddReqDto")
public class BalanceAdvanceAddReqDto {

    /**
     * Serialized by constant name (YES/NO), not by the "1"/"0" codes that SendBackEnum.toName
     * expects.
     */
    @ApiModelProperty(name = "sendBackEnum", value = "sendBackEnum")
    private SendBackEnum sendBackEnum;

    /**
     * Immediate or timed effect; its names and codes coincide, so either form reads the same.
     */
    @ApiModelProperty(name = "advanceModeEnum", value = "advanceModeEnum")
    private AdvanceModeEnum advanceModeEnum;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    /**
     * Grant time of the advance, alongside the separate return time below.
     */
    @ApiModelProperty(name = "advanceGrantTime", value = "advanceGrantTime")
    private Date advanceGrantTime;

    /**
     * Return deadline of the advance, separate from the grant time.
     */
    @ApiModelProperty(name = "advanceSendBackTime", value = "advanceSendBackTime")
    private Date advanceSendBackTime;

    /**
     * BigDecimal keeps the advance exact, with no binary rounding.
     */
    @ApiModelProperty(name = "advanceAmount", value = "advanceAmount")
    private BigDecimal advanceAmount;

    public SendBackEnum getSendBackEnum() {
        return sendBackEnum;
    }

    public void setSendBackEnum(SendBackEnum sendBackEnum) {
        this.sendBackEnum = sendBackEnum;
    }

    public AdvanceModeEnum getAdvanceModeEnum() {
        return advanceModeEnum;
    }

    public void setAdvanceModeEnum(AdvanceModeEnum advanceModeEnum) {
        this.advanceModeEnum = advanceModeEnum;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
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

    public BigDecimal getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(BigDecimal advanceAmount) {
        this.advanceAmount = advanceAmount;
    }
}
