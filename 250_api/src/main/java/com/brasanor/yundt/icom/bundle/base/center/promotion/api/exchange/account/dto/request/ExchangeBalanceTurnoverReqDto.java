/*
 * Request object for exchange quota turnover records. Each record names an account and activity,
 * the customer and order behind a change, a change type and a quota type, and the quota and used
 * quota before, during and after the change, plus paging fields. It extends RequestDto, writes its
 * accessors by hand and computes nothing, so the before, change and after values are whatever the
 * caller supplies.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ExchangeBalanceTurnoverReqDto", description = "换购额度流水请求Dto")
public class ExchangeBalanceTurnoverReqDto extends RequestDto {

    /**
     * Fixed so the serialized form stays stable across compatible edits.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * Links the record to a quota account by its ID; activityId and customerId are held
     * separately, and this class does not check that they match that account.
     */
    @ApiModelProperty(name = "balanceAccountId", value = "额度账户ID")
    private Long balanceAccountId;

    @ApiModelProperty(name = "activityId", value = "换购活动ID")
    private Long activityId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * A free String; no enum or check limits its values here.
     */
    @ApiModelProperty(name = "changeType", value = "变动类型")
    private String changeType;

    /**
     * The old, change and new balances sit side by side with no formula binding them: given old
     * 100, change 30 and new 130, the class stores each figure as given, and it would equally
     * store a new value of 70.
     */
    @ApiModelProperty(name = "oldBalance", value = "变动前额度")
    private BigDecimal oldBalance;

    @ApiModelProperty(name = "changeBalance", value = "变动额度")
    private BigDecimal changeBalance;

    @ApiModelProperty(name = "newBalance", value = "变动后额度")
    private BigDecimal newBalance;

    /**
     * The same before, change and after trio for used quota, kept apart from the trio above.
     */
    @ApiModelProperty(name = "oldUsedBalance", value = "变动前已用额度")
    private BigDecimal oldUsedBalance;

    @ApiModelProperty(name = "changeUsedBalance", value = "变动已用额度")
    private BigDecimal changeUsedBalance;

    @ApiModelProperty(name = "newUsedBalance", value = "变动后已用额度")
    private BigDecimal newUsedBalance;

    /**
     * An Integer status whose values this class does not define; null when unset.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * Held as text rather than as an enum type. ExchangeBalanceTypeEnum's keys are strings of this
     * form, since each is the constant's name, such as ADVANCE or USER_FREEZE.
     */
    @ApiModelProperty(name = "balanceType", value = "额度类型")
    private String balanceType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBalanceAccountId() {
        return balanceAccountId;
    }

    public void setBalanceAccountId(Long balanceAccountId) {
        this.balanceAccountId = balanceAccountId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public BigDecimal getOldBalance() {
        return oldBalance;
    }

    public void setOldBalance(BigDecimal oldBalance) {
        this.oldBalance = oldBalance;
    }

    public BigDecimal getChangeBalance() {
        return changeBalance;
    }

    public void setChangeBalance(BigDecimal changeBalance) {
        this.changeBalance = changeBalance;
    }

    public BigDecimal getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(BigDecimal newBalance) {
        this.newBalance = newBalance;
    }

    public BigDecimal getOldUsedBalance() {
        return oldUsedBalance;
    }

    public void setOldUsedBalance(BigDecimal oldUsedBalance) {
        this.oldUsedBalance = oldUsedBalance;
    }

    public BigDecimal getChangeUsedBalance() {
        return changeUsedBalance;
    }

    public void setChangeUsedBalance(BigDecimal changeUsedBalance) {
        this.changeUsedBalance = changeUsedBalance;
    }

    public BigDecimal getNewUsedBalance() {
        return newUsedBalance;
    }

    public void setNewUsedBalance(BigDecimal newUsedBalance) {
        this.newUsedBalance = newUsedBalance;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getBalanceType() {
        return balanceType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    /**
     * Defaults to page 1, and pageSize below defaults to 10 rows, as in the account request;
     * because both are Integers, a caller can set null in place of either default.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "每页数量")
    private Integer pageSize = 10;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Stores the value unchecked, so zero or negative sizes pass through this class.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
