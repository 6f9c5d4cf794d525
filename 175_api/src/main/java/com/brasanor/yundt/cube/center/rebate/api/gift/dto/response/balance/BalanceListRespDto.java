/*
 * Carries one balance account row for a list view. It declares the same seventeen fields as
 * BalanceDetailRespDto: ids of organization, merchant and customer, the three balance amounts and
 * the give-related settings. As a plain mutable bean, each field starts null and takes whatever
 * its setter is given. Nothing is computed, defaulted or validated here, so the row shows only
 * what its producer filled in.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceListRespDto
 */
@ApiModel(value = "BalanceListRespDto", description = "BalanceListRespDto")
public class BalanceListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * organizationId, merchantId and merchantName are stored independently, and no consistency
     * between them is checked here.
     */
    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "merchantId", value = "merchantId")
    private Long merchantId;

    @ApiModelProperty(name = "merchantName", value = "merchantName")
    private String merchantName;

    /**
     * createTime is a java.util.Date passed in and out by reference, so edits to the returned
     * object change this row.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    /**
     * customerCode and customerName sit apart from customerId, which is declared last. Filling one
     * of them leaves the others null.
     */
    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    /**
     * balance, freezeBalance and usableBalance are each assigned separately. This class derives
     * none of them from the others, so a row shows exactly the three values it was given.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "freezeBalance", value = "freezeBalance")
    private BigDecimal freezeBalance;

    @ApiModelProperty(name = "usableBalance", value = "usableBalance")
    private BigDecimal usableBalance;

    /**
     * giveFlag, giveType and givePriceType are free Strings with no allowed values defined in this
     * class.
     */
    @ApiModelProperty(name = "giveFlag", value = "giveFlag")
    private String giveFlag;

    @ApiModelProperty(name = "giveType", value = "giveType")
    private String giveType;

    @ApiModelProperty(name = "givePriceType", value = "givePriceType")
    private String givePriceType;

    /**
     * giveProportion, quantityScaleAmount and quantityScaleSum are BigDecimal with no scale or
     * rounding applied here, so they keep the precision the producer used.
     */
    @ApiModelProperty(name = "giveProportion", value = "giveProportion")
    private BigDecimal giveProportion;

    @ApiModelProperty(name = "quantityScaleAmount", value = "quantityScaleAmount")
    private BigDecimal quantityScaleAmount;

    @ApiModelProperty(name = "quantityScaleSum", value = "quantityScaleSum")
    private BigDecimal quantityScaleSum;

    /**
     * customerId is the only Long id not grouped with organizationId and merchantId. Its accessors
     * behave the same as the others.
     */
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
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

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
}
