/*
 * Holds a party's invoicing details: the invoice title, content and status code, the company name
 * and tax number, and bank, Alipay and WeChat account identifiers, scoped by tenant, application
 * instance, user and organisation ids. It adds these to whatever BaseDto declares, using only
 * plain getter and setter pairs with no checks, so any field can be null. Swagger's @ApiModel and
 * @ApiModelProperty annotations describe the model and each property for generated API
 * documentation, and each property's name attribute matches its Java field name.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 发票信息
 */
@ApiModel(value = "BillInfoDto", description = "发票信息")
public class BillInfoDto extends BaseDto {

    /**
     * The four id fields tie the invoice data to a tenant, an instance, a user and an
     * organisation, and this class requires none of them.
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "userId", value = "用户ID")
    private Long userId;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    /**
     * An Integer status code whose values are not defined here, and null when not set.
     */
    @ApiModelProperty(name = "invoiceStatus", value = "发票状态")
    private Integer invoiceStatus;

    @ApiModelProperty(name = "invoiceTitle", value = "发票抬头")
    private String invoiceTitle;

    @ApiModelProperty(name = "invoiceContent", value = "发票内容")
    private String invoiceContent;

    @ApiModelProperty(name = "companyName", value = "公司名称")
    private String companyName;

    /**
     * The tax number is kept as a String, so leading zeros and letters are stored exactly as
     * given.
     */
    @ApiModelProperty(name = "dutyNum", value = "税号")
    private String dutyNum;

    @ApiModelProperty(name = "depositBank", value = "开户银行")
    private String depositBank;

    /**
     * The bank account, like the Alipay and WeChat account fields below, is text rather than a
     * number, so separators and long digit runs are kept unchanged.
     */
    @ApiModelProperty(name = "bankAccount", value = "银行账号")
    private String bankAccount;

    @ApiModelProperty(name = "alipayNumber", value = "支付宝账号")
    private String alipayNumber;

    @ApiModelProperty(name = "wechatNumber", value = "微信账号")
    private String wechatNumber;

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

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public void setInvoiceContent(String invoiceContent) {
        this.invoiceContent = invoiceContent;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDutyNum() {
        return dutyNum;
    }

    public void setDutyNum(String dutyNum) {
        this.dutyNum = dutyNum;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAlipayNumber() {
        return alipayNumber;
    }

    public void setAlipayNumber(String alipayNumber) {
        this.alipayNumber = alipayNumber;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

}
