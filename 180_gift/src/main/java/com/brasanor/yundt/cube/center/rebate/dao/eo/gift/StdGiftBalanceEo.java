/*
 * Maps one gift-balance row onto table columns through @Column, with getters and setters that only
 * read and write the fields. The class keeps no relation between its values: balance,
 * freezeBalance and usableBalance are each stored exactly as set, so any rule tying them together
 * has to be kept by the code that writes them. Identifiers are boxed Long and amounts are
 * BigDecimal, so any field may be null.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo.gift;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;

/**
 * StdGiftBalanceEo
 */
public class StdGiftBalanceEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    /**
     * balance, freezeBalance and usableBalance are independent columns. For example, setting
     * balance to 100 and freezeBalance to 30 leaves usableBalance unchanged, because this class
     * derives nothing from them.
     */
    @Column(name = "balance")
    private BigDecimal balance;

    /**
     * Boxed Long, so null means unset, and auto-unboxing a null value throws NullPointerException.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "freeze_balance")
    private BigDecimal freezeBalance;

    @Column(name = "usable_balance")
    private BigDecimal usableBalance;

    /**
     * Held as BigDecimal, so a value like 0.05 stays exact instead of picking up binary rounding
     * error.
     */
    @Column(name = "give_proportion")
    private BigDecimal giveProportion;

    /**
     * quantityScaleAmount and quantityScaleSum are separate columns with no computed link between
     * them; each one changes only through its own setter.
     */
    @Column(name = "quantity_scale_amount")
    private BigDecimal quantityScaleAmount;

    @Column(name = "quantity_scale_sum")
    private BigDecimal quantityScaleSum;

    /**
     * giveFlag, giveType and givePriceType are free-form strings. Nothing here restricts their
     * values, so every reader must agree on the exact strings used.
     */
    @Column(name = "give_flag")
    private String giveFlag;

    @Column(name = "give_type")
    private String giveType;

    @Column(name = "give_price_type")
    private String givePriceType;

    /**
     * merchantId and merchantName are stored separately, and nothing in this class keeps them
     * consistent with each other.
     */
    @Column(name = "merchant_id")
    private Long merchantId;

    @Column(name = "merchant_name")
    private String merchantName;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public BigDecimal getFreezeBalance() {
        return freezeBalance;
    }

    public void setFreezeBalance(BigDecimal freezeBalance) {
        this.freezeBalance = freezeBalance;
    }

    public BigDecimal getUsableBalance() {
        return usableBalance;
    }

    public void setUsableBalance(BigDecimal usableBalance) {
        this.usableBalance = usableBalance;
    }

    public BigDecimal getGiveProportion() {
        return giveProportion;
    }

    public void setGiveProportion(BigDecimal giveProportion) {
        this.giveProportion = giveProportion;
    }

    public BigDecimal getQuantityScaleAmount() {
        return quantityScaleAmount;
    }

    public void setQuantityScaleAmount(BigDecimal quantityScaleAmount) {
        this.quantityScaleAmount = quantityScaleAmount;
    }

    public BigDecimal getQuantityScaleSum() {
        return quantityScaleSum;
    }

    public void setQuantityScaleSum(BigDecimal quantityScaleSum) {
        this.quantityScaleSum = quantityScaleSum;
    }

    public String getGiveFlag() {
        return giveFlag;
    }

    public void setGiveFlag(String giveFlag) {
        this.giveFlag = giveFlag;
    }

    public String getGiveType() {
        return giveType;
    }

    public void setGiveType(String giveType) {
        this.giveType = giveType;
    }

    public String getGivePriceType() {
        return givePriceType;
    }

    public void setGivePriceType(String givePriceType) {
        this.givePriceType = givePriceType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
}
