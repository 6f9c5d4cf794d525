/*
 * Carries one entry of a balance change log for a customer's account under an exchange activity,
 * as a plain bean extending BaseRespDto. Each entry records the balance before the change, the
 * amount changed and the balance after, plus the order, customer, organization and a rollback
 * status. Fields are only filled and read through the explicit setter and getter pairs below. No
 * method checks or computes anything, so whoever fills the object must keep the three balance
 * values consistent.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 换购额度账户变更日志表Eo对象
 * </p>
 *
 */
@ApiModel(value="ExchangeBalanceTurnoverRespDto", description="换购额度账户变更日志表Eo对象")
public class ExchangeBalanceTurnoverRespDto extends BaseRespDto {
    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 换购活动账户id
     */
    @ApiModelProperty(name = "balanceAccountId", value = "换购活动账户id")
    private Long balanceAccountId;

    /**
     * 换购活动ID
     */
    @ApiModelProperty(name = "activityId", value = "换购活动ID")
    private Long activityId;

    /**
     * 客户ID
     */
    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * 订单编号
     */
    @ApiModelProperty(name = "orderNo", value = "订单编号")
    private String orderNo;

    /**
     * 变动类型
     */
    @ApiModelProperty(name = "changeType", value = "变动类型")
    private String changeType;

    /**
     * 变动前可用额度
     */
    @ApiModelProperty(name = "oldBalance", value = "变动前可用额度")
    private BigDecimal oldBalance;

    /**
     * 变动额度
     */
    @ApiModelProperty(name = "changeBalance", value = "变动额度")
    private BigDecimal changeBalance;

    /**
     * 变动后可用额度
     */
    @ApiModelProperty(name = "newBalance", value = "变动后可用额度")
    private BigDecimal newBalance;

    /**
     *0-未回滚，1-已回滚,默认：0
     */
    @ApiModelProperty(name = "status", value = "0-未回滚，1-已回滚,默认：0")
    private Integer status;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Every setter assigns its argument as given, with no null check, and every getter returns the
     * stored field, so any field never set reads back as null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setBalanceAccountId(Long balanceAccountId) {
        this.balanceAccountId = balanceAccountId;
    }

    public Long getBalanceAccountId() {
        return this.balanceAccountId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityId() {
        return this.activityId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    /**
     * changeType is held here as free text rather than a numeric code, and the setter accepts any
     * string, including null, without checking it against a list of kinds.
     */
    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getChangeType() {
        return this.changeType;
    }

    /**
     * The three balance setters each store the BigDecimal reference as passed. Nothing links them,
     * so oldBalance, changeBalance and newBalance agree only if the caller sets all three from the
     * same calculation.
     */
    public void setOldBalance(BigDecimal oldBalance) {
        this.oldBalance = oldBalance;
    }

    public BigDecimal getOldBalance() {
        return this.oldBalance;
    }

    public void setChangeBalance(BigDecimal changeBalance) {
        this.changeBalance = changeBalance;
    }

    public BigDecimal getChangeBalance() {
        return this.changeBalance;
    }

    public void setNewBalance(BigDecimal newBalance) {
        this.newBalance = newBalance;
    }

    public BigDecimal getNewBalance() {
        return this.newBalance;
    }

    /**
     * The field's comment gives 0 for not rolled back and 1 for rolled back, with 0 as the
     * default, but this setter neither validates the value nor supplies that default. A fresh
     * object therefore returns null here, not 0.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

}
