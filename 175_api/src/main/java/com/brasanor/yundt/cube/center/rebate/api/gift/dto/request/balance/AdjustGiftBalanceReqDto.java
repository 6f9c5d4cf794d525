/*
 * Request body for changing a gift balance. It carries the target id, an amount and a direction
 * code. It also holds a trade type, a remark and a customer code. Fields have plain getters and
 * setters and no validation, so any field may arrive null.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.TradeTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;

/**
 * AdjustGiftBalanceReqDto
 */
@ApiModel(value = "AdjustGiftBalanceReqDto", description = "AdjustGiftBalanceReqDto")
public class AdjustGiftBalanceReqDto {

    /**
     * Identifies the balance row to adjust.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * Kept separate from adjustType, so the amount and its direction travel in different fields.
     */
    @ApiModelProperty(name = "adjustAmount", value = "adjustAmount")
    private BigDecimal adjustAmount;

    /**
     * Integer code of the same kind that GiftBalanceAdjustTypeEnum.getType returns.
     */
    @ApiModelProperty(name = "adjustType", value = "adjustType")
    private Integer adjustType;

    /**
     * As JSON this is the constant name, which for TradeTypeEnum equals its code.
     */
    @ApiModelProperty(name = "tradeTypeEnum", value = "tradeTypeEnum")
    private TradeTypeEnum tradeTypeEnum;

    @ApiModelProperty(name = "adjustRemark", value = "adjustRemark")
    private String adjustRemark;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getAdjustAmount() {
        return adjustAmount;
    }

    public void setAdjustAmount(BigDecimal adjustAmount) {
        this.adjustAmount = adjustAmount;
    }

    public Integer getAdjustType() {
        return adjustType;
    }

    public void setAdjustType(Integer adjustType) {
        this.adjustType = adjustType;
    }

    public TradeTypeEnum getTradeTypeEnum() {
        return tradeTypeEnum;
    }

    public void setTradeTypeEnum(TradeTypeEnum tradeTypeEnum) {
        this.tradeTypeEnum = tradeTypeEnum;
    }

    public String getAdjustRemark() {
        return adjustRemark;
    }

    public void setAdjustRemark(String adjustRemark) {
        this.adjustRemark = adjustRemark;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }
}
