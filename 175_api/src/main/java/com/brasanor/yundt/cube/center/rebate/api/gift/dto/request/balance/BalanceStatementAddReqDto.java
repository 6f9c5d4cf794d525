/*
 * Carries one balance statement entry: a trade type enum, an income-or-expenditure enum, a trade
 * time, the balance and the trade amount as BigDecimal, the customer, tenant and instance ids, and
 * a business number. Instances are gathered in the statement list of BalanceRelModifyReqDto. The
 * class only stores values. balance is not derived from tradeAmount here, so the caller must set
 * both.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.IncomeExpenditureEnum;
import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.TradeTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceStatementAddReqDto
 */
@ApiModel(value = "BalanceStatementAddReqDto", description = "BalanceStatementAddReqDto")
public class BalanceStatementAddReqDto {

    /**
     * Both enum fields are typed, so they can hold only constants of TradeTypeEnum and
     * IncomeExpenditureEnum, or null.
     */
    @ApiModelProperty(name = "tradeTypeEnum", value = "tradeTypeEnum")
    private TradeTypeEnum tradeTypeEnum;

    @ApiModelProperty(name = "incomeExpenditureEnum", value = "incomeExpenditureEnum")
    private IncomeExpenditureEnum incomeExpenditureEnum;

    /**
     * tradeTime is a mutable Date kept by reference. Changing the passed or returned Date changes
     * this field.
     */
    @ApiModelProperty(name = "tradeTime", value = "tradeTime")
    private Date tradeTime;

    /**
     * Compare balance and tradeAmount with compareTo rather than equals. BigDecimal equals also
     * compares scale, so 5.0 and 5.00 are not equal under equals.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "tradeAmount", value = "tradeAmount")
    private BigDecimal tradeAmount;

    /**
     * tenantId and instanceId are Long and null until set. Unboxing either to long while it is
     * unset throws NullPointerException.
     */
    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    /**
     * businessNo is text, and this class applies no format to it.
     */
    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;

    public TradeTypeEnum getTradeTypeEnum() {
        return tradeTypeEnum;
    }

    public void setTradeTypeEnum(TradeTypeEnum tradeTypeEnum) {
        this.tradeTypeEnum = tradeTypeEnum;
    }

    public IncomeExpenditureEnum getIncomeExpenditureEnum() {
        return incomeExpenditureEnum;
    }

    public void setIncomeExpenditureEnum(IncomeExpenditureEnum incomeExpenditureEnum) {
        this.incomeExpenditureEnum = incomeExpenditureEnum;
    }

    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }
}
