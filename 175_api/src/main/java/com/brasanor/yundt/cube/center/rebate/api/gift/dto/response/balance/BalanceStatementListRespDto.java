/*
 * Carries one row of a balance statement listing as a mutable bean with thirteen private fields.
 * Each field has a plain getter and setter that store or return the value unchanged. Swagger
 * builds the model description from the annotations, which repeat each field name. Every field is
 * a reference type and so starts null, and nothing here checks or derives any value.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.response.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;

/**
 * BalanceStatementListRespDto
 */
@ApiModel(value = "BalanceStatementListRespDto", description = "BalanceStatementListRespDto")
public class BalanceStatementListRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "tradeNo", value = "tradeNo")
    private String tradeNo;

    @ApiModelProperty(name = "tradeTime", value = "tradeTime")
    private Date tradeTime;

    /**
     * Kept as free text, and the class does not restrict it to any set of values. tradeAmount
     * carries no sign rule of its own, so how the two are combined is left to the code that fills
     * and reads the row.
     */
    @ApiModelProperty(name = "incomeExpenditure", value = "incomeExpenditure")
    private String incomeExpenditure;

    /**
     * balance and tradeAmount are stored independently; nothing recomputes balance from
     * tradeAmount or from other rows.
     */
    @ApiModelProperty(name = "balance", value = "balance")
    private BigDecimal balance;

    @ApiModelProperty(name = "tradeAmount", value = "tradeAmount")
    private BigDecimal tradeAmount;

    @ApiModelProperty(name = "businessNo", value = "businessNo")
    private String businessNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    @ApiModelProperty(name = "tradeType", value = "tradeType")
    private String tradeType;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Returns the mutable Date held in the field, so changes made through the result alter this
     * row.
     */
    public Date getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Date tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getIncomeExpenditure() {
        return incomeExpenditure;
    }

    public void setIncomeExpenditure(String incomeExpenditure) {
        this.incomeExpenditure = incomeExpenditure;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public BigDecimal getTradeAmount() {
        return tradeAmount;
    }

    public void setTradeAmount(BigDecimal tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
