/*
 * Request object for exchange quota accounts. It carries one customer's account figures for an
 * activity and organization, the fields for a page of results, and a list of customer IDs for
 * asking about several customers at once. Every balance is a BigDecimal, and none is derived from
 * another here: the class stores what it is given and computes nothing. It extends RequestDto and
 * writes its accessors by hand, with no equals, hashCode or toString of its own, so those come
 * from RequestDto or Object.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "ExchangeBalanceAccountReqDto", description = "换购额度账户请求Dto")
public class ExchangeBalanceAccountReqDto extends RequestDto {

    /**
     * Fixed at 1 so the serialized form stays stable across compatible edits of this class.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "activityId", value = "换购活动ID")
    private Long activityId;

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Held as BigDecimal so quota amounts keep their exact scale; no balance has a default, so any
     * left unset is null, not zero.
     */
    @ApiModelProperty(name = "availableBalance", value = "可用额度")
    private BigDecimal availableBalance;

    @ApiModelProperty(name = "usedBalance", value = "已用额度")
    private BigDecimal usedBalance;

    @ApiModelProperty(name = "totalBalance", value = "总额度")
    private BigDecimal totalBalance;

    @ApiModelProperty(name = "advanceTotalBalance", value = "预支总额度")
    private BigDecimal advanceTotalBalance;

    /**
     * Named without a Balance suffix, but it is a BigDecimal quota like the fields around it.
     */
    @ApiModelProperty(name = "freeze", value = "冻结额度")
    private BigDecimal freeze;

    @ApiModelProperty(name = "advanceSurplusBalance", value = "预支剩余额度")
    private BigDecimal advanceSurplusBalance;

    @ApiModelProperty(name = "advanceUsedBalance", value = "预支已用额度")
    private BigDecimal advanceUsedBalance;

    /**
     * A separate field, not a sum this class works out from availableBalance and
     * advanceSurplusBalance; it stays null unless a caller sets it.
     */
    @ApiModelProperty(name = "totalAvailableBalance", value = "总可用额度")
    private BigDecimal totalAvailableBalance;

    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;

    /**
     * Integer code of the discount unit; discountUnitName carries its text, and the two are set
     * independently.
     */
    @ApiModelProperty(name = "discountUnit", value = "优惠单位")
    private Integer discountUnit;

    @ApiModelProperty(name = "discountUnitName", value = "优惠单位名称")
    private String discountUnitName;

    @ApiModelProperty(name = "advanceReturnedBalance", value = "预支已还额度")
    private BigDecimal advanceReturnedBalance;

    @ApiModelProperty(name = "advanceFreezeBalance", value = "预支冻结额度")
    private BigDecimal advanceFreezeBalance;

    @ApiModelProperty(name = "useFreezeBalance", value = "使用冻结额度")
    private BigDecimal useFreezeBalance;

    /**
     * Distinct from useFreezeBalance; both are plain fields, and nothing here adds one to the
     * other.
     */
    @ApiModelProperty(name = "addUseFreezeBalance", value = "新增使用冻结额度")
    private BigDecimal addUseFreezeBalance;

    /**
     * Accessors are written out by hand, so each new field needs its own getter and setter before
     * bean-based mappers and copiers will see it.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public BigDecimal getUsedBalance() {
        return usedBalance;
    }

    public void setUsedBalance(BigDecimal usedBalance) {
        this.usedBalance = usedBalance;
    }

    public BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    public BigDecimal getAdvanceTotalBalance() {
        return advanceTotalBalance;
    }

    public void setAdvanceTotalBalance(BigDecimal advanceTotalBalance) {
        this.advanceTotalBalance = advanceTotalBalance;
    }

    public BigDecimal getFreeze() {
        return freeze;
    }

    public void setFreeze(BigDecimal freeze) {
        this.freeze = freeze;
    }

    public BigDecimal getAdvanceSurplusBalance() {
        return advanceSurplusBalance;
    }

    public void setAdvanceSurplusBalance(BigDecimal advanceSurplusBalance) {
        this.advanceSurplusBalance = advanceSurplusBalance;
    }

    public BigDecimal getAdvanceUsedBalance() {
        return advanceUsedBalance;
    }

    public void setAdvanceUsedBalance(BigDecimal advanceUsedBalance) {
        this.advanceUsedBalance = advanceUsedBalance;
    }

    public BigDecimal getTotalAvailableBalance() {
        return totalAvailableBalance;
    }

    public void setTotalAvailableBalance(BigDecimal totalAvailableBalance) {
        this.totalAvailableBalance = totalAvailableBalance;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getDiscountUnit() {
        return discountUnit;
    }

    public void setDiscountUnit(Integer discountUnit) {
        this.discountUnit = discountUnit;
    }

    public String getDiscountUnitName() {
        return discountUnitName;
    }

    public void setDiscountUnitName(String discountUnitName) {
        this.discountUnitName = discountUnitName;
    }

    public BigDecimal getAdvanceReturnedBalance() {
        return advanceReturnedBalance;
    }

    public void setAdvanceReturnedBalance(BigDecimal advanceReturnedBalance) {
        this.advanceReturnedBalance = advanceReturnedBalance;
    }

    public BigDecimal getAdvanceFreezeBalance() {
        return advanceFreezeBalance;
    }

    public void setAdvanceFreezeBalance(BigDecimal advanceFreezeBalance) {
        this.advanceFreezeBalance = advanceFreezeBalance;
    }

    public BigDecimal getUseFreezeBalance() {
        return useFreezeBalance;
    }

    public void setUseFreezeBalance(BigDecimal useFreezeBalance) {
        this.useFreezeBalance = useFreezeBalance;
    }

    public BigDecimal getAddUseFreezeBalance() {
        return addUseFreezeBalance;
    }

    public void setAddUseFreezeBalance(BigDecimal addUseFreezeBalance) {
        this.addUseFreezeBalance = addUseFreezeBalance;
    }

    /**
     * Defaults to 1, so a request that never sets it asks for page 1; because it is an Integer, a
     * caller can still replace the default with null.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum = 1;

    /**
     * Defaults to 10, so an untouched request asks for page 1 with 10 rows per page.
     */
    @ApiModelProperty(name = "pageSize", value = "每页数量")
    private Integer pageSize = 10;

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Accepts any value, including null, zero or a negative number; this class applies no range
     * check.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Lets one request name many customers beside the single customerId; it is null until set, and
     * this class does not merge the two.
     */
    @ApiModelProperty(name = "customerIds", value = "客户ID集合")
    private List<Long> customerIds;

    /**
     * A primitive boolean, so it is false unless set; it asks whether the discount unit should
     * also be looked up.
     */
    @ApiModelProperty(name = "needDiscountUnit", value = "是否需要查询赠送单位，true-需要，false-不需要")
    private boolean needDiscountUnit;

    public List<Long> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<Long> customerIds) {
        this.customerIds = customerIds;
    }

    /**
     * Uses the JavaBean "is" form for a boolean, so bean tools and JSON mappers see a property
     * called needDiscountUnit.
     */
    public boolean isNeedDiscountUnit() {
        return needDiscountUnit;
    }

    public void setNeedDiscountUnit(boolean needDiscountUnit) {
        this.needDiscountUnit = needDiscountUnit;
    }
}
