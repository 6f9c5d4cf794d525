/*
 * JSON body of IGiftBalanceFreezeApi.add. It describes one freeze: type, status, amount and time,
 * plus a business number, reason and customer. The businessNo and customerId pair is what
 * BalanceFreezeModifyReqDto later sends to release it. No field is validated here.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.enums.FreezeTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceFreezeAddReqDto
 */
@ApiModel(value = "BalanceFreezeAddReqDto", description = "BalanceFreezeAddReqDto")
public class BalanceFreezeAddReqDto {

    /**
     * Only THIS_USE exists, sent as its constant name.
     */
    @ApiModelProperty(name = "freezeTypeEnum", value = "freezeTypeEnum")
    private FreezeTypeEnum freezeTypeEnum;

    /**
     * Sent as the constant name (DEFAULT or FREEZEING), not the "00"/"01" code.
     */
    @ApiModelProperty(name = "statusEnum", value = "statusEnum")
    private FreezeStatusEnum statusEnum;

    /**
     * Exact decimal amount to hold back; no sign or range check here.
     */
    @ApiModelProperty(name = "freezeAmount", value = "freezeAmount")
    private BigDecimal freezeAmount;

    @ApiModelProperty(name = "freezeTime", value = "freezeTime")
    private Date freezeTime;

    /**
     * Business reference that, with customerId, is the only key the unfreeze request provides.
     */
    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;

    @ApiModelProperty(name = "reason", value = "reason")
    private String reason;

    /**
     * Customer whose balance the freeze applies to.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    public FreezeTypeEnum getFreezeTypeEnum() {
        return freezeTypeEnum;
    }

    public void setFreezeTypeEnum(FreezeTypeEnum freezeTypeEnum) {
        this.freezeTypeEnum = freezeTypeEnum;
    }

    public FreezeStatusEnum getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(FreezeStatusEnum statusEnum) {
        this.statusEnum = statusEnum;
    }

    public BigDecimal getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(BigDecimal freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    public Date getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(Date freezeTime) {
        this.freezeTime = freezeTime;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
