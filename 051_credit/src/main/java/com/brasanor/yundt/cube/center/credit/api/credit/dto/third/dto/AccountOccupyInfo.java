/*
 * Mutable bean for one credit account's quota occupation on an order. It holds the account's
 * identity, its quota, the amount occupied and what stays available afterwards. It also holds ids
 * for the term model, the occupy configuration, the quota and overdue strategies, three dimensions
 * and the account status. EngineResult carries a list of these, one per account. Every field
 * starts null and changes only through its setter, with no validation or derived values, so each
 * amount is whatever the producer computed.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@SuppressWarnings("serial")
public class AccountOccupyInfo {
    @ApiModelProperty(name = "accountId", value = "信用账户id")
    private Long accountId;
    @ApiModelProperty(name = "accountCode", value = "信用账户")
    private String accountCode;
    /**
     * Balance left on the account once this occupation is applied, while accountQuota holds the
     * account's quota; nothing here checks that these two agree with occupyQuota.
     */
    @ApiModelProperty(name = "availableCredit", value = "占用后可用额度")
    private BigDecimal availableCredit;
    /**
     * Amount taken from this account for the order. BigDecimal keeps money exact, but equals also
     * compares scale: 100.0 and 100.00 are unequal under equals yet equal under compareTo, so use
     * compareTo for amounts.
     */
    @ApiModelProperty(name = "occupyQuota", value = "占用额度")
    private BigDecimal occupyQuota;
    @ApiModelProperty(name = "accountQuota", value = "账号额度")
    private BigDecimal accountQuota;
    private Long creditTermModelId;
    private Long creditOccupyConfigId;
    /**
     * Only the id of the quota-check strategy is kept; its rules are not held here, and
     * overdueStrategyId below works the same way.
     */
    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验策略")
    private Long quotaStrategyId;
    private Long overdueStrategyId;
    private Long dim3Id;
    private Long dim2Id;
    private Long dim1Id;
    /**
     * Status is a boxed Integer, so an unset status is null rather than 0; guard against null
     * before comparing it to a primitive, or unboxing throws NullPointerException.
     */
    @ApiModelProperty(name = "creditAccountStatus", value = "账号状态")
    private Integer creditAccountStatus;

    public Long getCreditOccupyConfigId() {
        return creditOccupyConfigId;
    }

    public void setCreditOccupyConfigId(Long creditOccupyConfigId) {
        this.creditOccupyConfigId = creditOccupyConfigId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public BigDecimal getAvailableCredit() {
        return availableCredit;
    }

    public void setAvailableCredit(BigDecimal availableCredit) {
        this.availableCredit = availableCredit;
    }

    public BigDecimal getOccupyQuota() {
        return occupyQuota;
    }

    public void setOccupyQuota(BigDecimal occupyQuota) {
        this.occupyQuota = occupyQuota;
    }

    public BigDecimal getAccountQuota() {
        return accountQuota;
    }

    public void setAccountQuota(BigDecimal accountQuota) {
        this.accountQuota = accountQuota;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setQuotaStrategyId(Long quotaStrategyId) {
        this.quotaStrategyId = quotaStrategyId;
    }

    public Long getQuotaStrategyId() {
        return quotaStrategyId;
    }

    public void setOverdueStrategyId(Long overdueStrategyId) {
        this.overdueStrategyId = overdueStrategyId;
    }

    public Long getOverdueStrategyId() {
        return overdueStrategyId;
    }

    public void setDim3Id(Long dim3Id) {
        this.dim3Id = dim3Id;
    }

    public Long getDim3Id() {
        return dim3Id;
    }

    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }

    public Long getDim2Id() {
        return dim2Id;
    }

    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }

    public Long getDim1Id() {
        return dim1Id;
    }

    public Integer getCreditAccountStatus() {
        return creditAccountStatus;
    }

    public void setCreditAccountStatus(Integer creditAccountStatus) {
        this.creditAccountStatus = creditAccountStatus;
    }
}
