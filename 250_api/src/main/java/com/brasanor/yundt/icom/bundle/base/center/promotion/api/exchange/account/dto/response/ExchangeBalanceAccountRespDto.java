/*
 * Carries one customer's exchange-quota account within one exchange activity as a response object.
 * Plain fields hold the identities (account, activity, customer, organization), the activity
 * balances, the advance balances and several frozen amounts, and get/set pairs expose them with no
 * checks or derivation. Every balance arrives already computed by whoever fills the object, so the
 * relations stated on the field comments hold only if that caller keeps them. equals, hashCode and
 * toString each walk all twenty-two declared fields, canEqual lets a subclass refuse equality, and
 * fields inherited from BaseRespDto take no part in equals or hashCode.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>Description: [换购额度账户表Eo对象]</p>
 */
@ApiModel(value = "ExchangeBalanceAccountRespDto", description = "换购额度账户表Eo对象")
public class ExchangeBalanceAccountRespDto extends BaseRespDto {

    /**主键ID*/
    @ApiModelProperty(name = "id",value = "主键ID")
    private Long id;

    /**换购活动ID*/
    @ApiModelProperty(name = "activityId",value = "换购活动ID")
    private Long activityId;

    /**客户ID*/
    @ApiModelProperty(name = "customerId",value = "客户ID")
    private Long customerId;

    /**客户编号*/
    @ApiModelProperty(name = "customerCode",value = "客户编号")
    private String customerCode;

    /**客户名称*/
    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;

    /**可用额度*/
    @ApiModelProperty(name = "availableBalance",value = "可用额度")
    private BigDecimal availableBalance;

    /**已用额度*/
    @ApiModelProperty(name = "usedBalance",value = "已用额度")
    private BigDecimal usedBalance;

    /**累积额度=剩余额度+已用额度*/
    @ApiModelProperty(name = "totalBalance",value = "累积额度=剩余额度+已用额度")
    private BigDecimal totalBalance;

    /**预支-累计额度*/
    @ApiModelProperty(name = "advanceTotalBalance",value = "预支-累计额度")
    private BigDecimal advanceTotalBalance;

    /**冻结数量-换货额度*/
    @ApiModelProperty(name = "freeze",value = "冻结数量-换货额度")
    private BigDecimal freeze;

    /**预支-剩余额度*/
    @ApiModelProperty(name = "advanceSurplusBalance",value = "预支-剩余额度")
    private BigDecimal advanceSurplusBalance;

    /**预支-已用额度= 累积额度-剩余额度*/
    @ApiModelProperty(name = "advanceUsedBalance",value = "预支-已用额度= 累积额度-剩余额度")
    private BigDecimal advanceUsedBalance;

    /**可用额度（剩余额度≥预支额度，可用额度=活动剩余额度-预支已用额度；剩余额度<预支额度，可用额度=预支剩余额度）*/
    @ApiModelProperty(name = "totalAvailableBalance",value = "可用额度（剩余额度≥预支额度，可用额度=活动剩余额度-预支已用额度；剩余额度<预支额度，可用额度=预支剩余额度）")
    private BigDecimal totalAvailableBalance;

    /**组织id*/
    @ApiModelProperty(name = "organizationId",value = "组织id")
    private Long organizationId;

    /**额度类型: 1 金额，2 数量*/
    @ApiModelProperty(name = "discountUnit",value = "额度类型: 1 金额，2 数量")
    private Integer discountUnit;

    /**额度类型*/
    @ApiModelProperty(name = "discountUnitName",value = "额度类型")
    private String discountUnitName;

    /**预支是否已归还，累计剩余可用 > 预支累计额度*/
    @ApiModelProperty(name = "advanceReturn",value = "预支是否已归还，累计剩余可用 > 预支累计额度")
    private boolean advanceReturn;
    /**预支是否已归还，累计剩余可用 > 预支累计额度*/
    @ApiModelProperty(name = "advanceReturnedBalance",value = "预支是否已归还，累计剩余可用 > 预支累计额度")
    private BigDecimal advanceReturnedBalance;

    /**预支冻结额度, 已提交未审核通过的单子使用的预支*/
    @ApiModelProperty(name = "advanceFreezeBalance",value = "预支冻结额度, 已提交未审核通过的单子使用的预支")
    private BigDecimal advanceFreezeBalance;

    /**累计增量使用冻结*/
    @ApiModelProperty(name = "useFreezeBalance",value = "累计增量使用冻结")
    private BigDecimal useFreezeBalance;

    /**增量使用冻结*/
    @ApiModelProperty(name = "addUseFreezeBalance",value = "增量使用冻结")
    private BigDecimal addUseFreezeBalance;

    /**是否优先使用预支额度*/
    @ApiModelProperty(name = "isPriorityAdvance",value = "是否优先使用预支额度")
    private boolean isPriorityAdvance;

    /**
     * Returns the Long as stored. It is null until setId is called, because nothing in this class
     * assigns a default to any reference field.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Nothing here links activityId to customerId or organizationId. equals compares each of them
     * on its own, so two objects for the same activity and customer but with different ids are
     * unequal.
     */
    public Long getActivityId() {
        return this.activityId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    /**
     * Each BigDecimal balance starts null and stays null unless set, so a caller doing arithmetic
     * on this or any other balance getter must handle null itself.
     */
    public BigDecimal getAvailableBalance() {
        return this.availableBalance;
    }

    public BigDecimal getUsedBalance() {
        return this.usedBalance;
    }

    /**
     * Returned as stored. The sum described on the field is never recomputed, so a caller that
     * changes one of its parts must also set this value again.
     */
    public BigDecimal getTotalBalance() {
        return this.totalBalance;
    }

    public BigDecimal getAdvanceTotalBalance() {
        return this.advanceTotalBalance;
    }

    public BigDecimal getFreeze() {
        return this.freeze;
    }

    public BigDecimal getAdvanceSurplusBalance() {
        return this.advanceSurplusBalance;
    }

    /**
     * Stored, not derived. With an advance total of 50 and an advance surplus of 20, the rule on
     * the field calls for 30 here, but this getter returns whatever the last setAdvanceUsedBalance
     * call gave it.
     */
    public BigDecimal getAdvanceUsedBalance() {
        return this.advanceUsedBalance;
    }

    /**
     * The two-branch rule on the field is applied by whoever fills the object, not here. For
     * example, with a remaining balance of 100, an advance of 40 and 10 of the advance used, the
     * first branch gives 100 - 10 = 90. With a remaining balance of 30, which is below the advance
     * of 40, the second branch gives the advance surplus instead.
     */
    public BigDecimal getTotalAvailableBalance() {
        return this.totalAvailableBalance;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    /**
     * Returns the raw code as stored. A value other than 1 or 2, or null, passes through
     * unchanged, and discountUnitName is held separately, so setting one does not update the
     * other.
     */
    public Integer getDiscountUnit() {
        return this.discountUnit;
    }

    public String getDiscountUnitName() {
        return this.discountUnitName;
    }

    /**
     * Backed by a primitive, so it is false until set and can never be null. equals compares it
     * with != rather than through equals.
     */
    public boolean isAdvanceReturn() {
        return this.advanceReturn;
    }

    /**
     * Independent of the advanceReturn flag: setting either one leaves the other as it was, so a
     * true flag can sit beside a null or zero amount.
     */
    public BigDecimal getAdvanceReturnedBalance() {
        return this.advanceReturnedBalance;
    }

    public BigDecimal getAdvanceFreezeBalance() {
        return this.advanceFreezeBalance;
    }

    public BigDecimal getUseFreezeBalance() {
        return this.useFreezeBalance;
    }

    public BigDecimal getAddUseFreezeBalance() {
        return this.addUseFreezeBalance;
    }

    /**
     * JavaBeans naming reads this is/set pair as a property called priorityAdvance, not
     * isPriorityAdvance. Tools that bind through accessors therefore see that name rather than the
     * field name.
     */
    public boolean isPriorityAdvance() {
        return this.isPriorityAdvance;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setActivityId(final Long activityId) {
        this.activityId = activityId;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    /**
     * Stores the given reference as is, including null or a negative value. No scale is applied,
     * so 5 and 5.00 are kept as different values and later make equals return false.
     */
    public void setAvailableBalance(final BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setUsedBalance(final BigDecimal usedBalance) {
        this.usedBalance = usedBalance;
    }

    /**
     * Does not touch availableBalance or usedBalance, and setting either of those does not refresh
     * this total.
     */
    public void setTotalBalance(final BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setAdvanceTotalBalance(final BigDecimal advanceTotalBalance) {
        this.advanceTotalBalance = advanceTotalBalance;
    }

    public void setFreeze(final BigDecimal freeze) {
        this.freeze = freeze;
    }

    public void setAdvanceSurplusBalance(final BigDecimal advanceSurplusBalance) {
        this.advanceSurplusBalance = advanceSurplusBalance;
    }

    /**
     * Takes the value as given; it is not checked against advanceTotalBalance or
     * advanceSurplusBalance.
     */
    public void setAdvanceUsedBalance(final BigDecimal advanceUsedBalance) {
        this.advanceUsedBalance = advanceUsedBalance;
    }

    public void setTotalAvailableBalance(final BigDecimal totalAvailableBalance) {
        this.totalAvailableBalance = totalAvailableBalance;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * Accepts any Integer, null included, without checking it against the codes named on the field
     * or syncing discountUnitName.
     */
    public void setDiscountUnit(final Integer discountUnit) {
        this.discountUnit = discountUnit;
    }

    public void setDiscountUnitName(final String discountUnitName) {
        this.discountUnitName = discountUnitName;
    }

    /**
     * Only flips the flag. advanceReturnedBalance keeps its previous value.
     */
    public void setAdvanceReturn(final boolean advanceReturn) {
        this.advanceReturn = advanceReturn;
    }

    public void setAdvanceReturnedBalance(final BigDecimal advanceReturnedBalance) {
        this.advanceReturnedBalance = advanceReturnedBalance;
    }

    public void setAdvanceFreezeBalance(final BigDecimal advanceFreezeBalance) {
        this.advanceFreezeBalance = advanceFreezeBalance;
    }

    public void setUseFreezeBalance(final BigDecimal useFreezeBalance) {
        this.useFreezeBalance = useFreezeBalance;
    }

    public void setAddUseFreezeBalance(final BigDecimal addUseFreezeBalance) {
        this.addUseFreezeBalance = addUseFreezeBalance;
    }

    /**
     * The setter drops the "is" prefix to pair with isPriorityAdvance(). A primitive false is the
     * default when this is never called.
     */
    public void setPriorityAdvance(final boolean isPriorityAdvance) {
        this.isPriorityAdvance = isPriorityAdvance;
    }

    /**
     * Compares field by field and stops at the first mismatch. Only fields declared in this class
     * are checked, and the same set must stay listed in hashCode, or equal objects could hash
     * differently.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExchangeBalanceAccountRespDto)) return false;
        final ExchangeBalanceAccountRespDto other = (ExchangeBalanceAccountRespDto) o;
        // Asks the other object whether it accepts this class. A subclass that overrides canEqual
        // to accept only its own type then makes both a.equals(b) and b.equals(a) false, keeping
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // The two primitive booleans are checked first because they need no null handling.
        if (this.isAdvanceReturn() != other.isAdvanceReturn()) return false;
        if (this.isPriorityAdvance() != other.isPriorityAdvance()) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // The null-safe pattern treats two nulls as equal and a single null as unequal, and never
        // calls equals on a null reference.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$customerId = this.getCustomerId();
        final Object other$customerId = other.getCustomerId();
        if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId))
            return false;
        final Object this$organizationId = this.getOrganizationId();
        final Object other$organizationId = other.getOrganizationId();
        if (this$organizationId == null ? other$organizationId != null :
                !this$organizationId.equals(other$organizationId))
            return false;
        final Object this$discountUnit = this.getDiscountUnit();
        final Object other$discountUnit = other.getDiscountUnit();
        if (this$discountUnit == null ? other$discountUnit != null : !this$discountUnit.equals(other$discountUnit))
            return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        // BigDecimal.equals counts scale, so new BigDecimal("1.0") and new BigDecimal("1.00")
        // differ here even though compareTo would call them equal. Balances built with different
        // scales make whole objects unequal.
        final Object this$availableBalance = this.getAvailableBalance();
        final Object other$availableBalance = other.getAvailableBalance();
        if (this$availableBalance == null ? other$availableBalance != null :
                !this$availableBalance.equals(other$availableBalance))
            return false;
        final Object this$usedBalance = this.getUsedBalance();
        final Object other$usedBalance = other.getUsedBalance();
        if (this$usedBalance == null ? other$usedBalance != null : !this$usedBalance.equals(other$usedBalance))
            return false;
        final Object this$totalBalance = this.getTotalBalance();
        final Object other$totalBalance = other.getTotalBalance();
        if (this$totalBalance == null ? other$totalBalance != null : !this$totalBalance.equals(other$totalBalance))
            return false;
        final Object this$advanceTotalBalance = this.getAdvanceTotalBalance();
        final Object other$advanceTotalBalance = other.getAdvanceTotalBalance();
        if (this$advanceTotalBalance == null ? other$advanceTotalBalance != null :
                !this$advanceTotalBalance.equals(other$advanceTotalBalance))
            return false;
        final Object this$freeze = this.getFreeze();
        final Object other$freeze = other.getFreeze();
        // freeze follows the same scale-sensitive BigDecimal comparison as the other balances.
        if (this$freeze == null ? other$freeze != null : !this$freeze.equals(other$freeze)) return false;
        final Object this$advanceSurplusBalance = this.getAdvanceSurplusBalance();
        final Object other$advanceSurplusBalance = other.getAdvanceSurplusBalance();
        if (this$advanceSurplusBalance == null ? other$advanceSurplusBalance != null :
                !this$advanceSurplusBalance.equals(other$advanceSurplusBalance))
            return false;
        final Object this$advanceUsedBalance = this.getAdvanceUsedBalance();
        final Object other$advanceUsedBalance = other.getAdvanceUsedBalance();
        if (this$advanceUsedBalance == null ? other$advanceUsedBalance != null :
                !this$advanceUsedBalance.equals(other$advanceUsedBalance))
            return false;
        final Object this$totalAvailableBalance = this.getTotalAvailableBalance();
        final Object other$totalAvailableBalance = other.getTotalAvailableBalance();
        if (this$totalAvailableBalance == null ? other$totalAvailableBalance != null :
                !this$totalAvailableBalance.equals(other$totalAvailableBalance))
            return false;
        final Object this$discountUnitName = this.getDiscountUnitName();
        final Object other$discountUnitName = other.getDiscountUnitName();
        if (this$discountUnitName == null ? other$discountUnitName != null :
                !this$discountUnitName.equals(other$discountUnitName))
            return false;
        final Object this$advanceReturnedBalance = this.getAdvanceReturnedBalance();
        final Object other$advanceReturnedBalance = other.getAdvanceReturnedBalance();
        if (this$advanceReturnedBalance == null ? other$advanceReturnedBalance != null :
                !this$advanceReturnedBalance.equals(other$advanceReturnedBalance))
            return false;
        final Object this$advanceFreezeBalance = this.getAdvanceFreezeBalance();
        final Object other$advanceFreezeBalance = other.getAdvanceFreezeBalance();
        if (this$advanceFreezeBalance == null ? other$advanceFreezeBalance != null :
                !this$advanceFreezeBalance.equals(other$advanceFreezeBalance))
            return false;
        final Object this$useFreezeBalance = this.getUseFreezeBalance();
        final Object other$useFreezeBalance = other.getUseFreezeBalance();
        if (this$useFreezeBalance == null ? other$useFreezeBalance != null :
                !this$useFreezeBalance.equals(other$useFreezeBalance))
            return false;
        final Object this$addUseFreezeBalance = this.getAddUseFreezeBalance();
        final Object other$addUseFreezeBalance = other.getAddUseFreezeBalance();
        if (this$addUseFreezeBalance == null ? other$addUseFreezeBalance != null :
                !this$addUseFreezeBalance.equals(other$addUseFreezeBalance))
            return false;
        // Reached only when all twenty-two fields matched.
        return true;
    }

    /**
     * Overridden by subclasses that add state, so that equals in either direction rejects
     * mixed-type comparisons.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExchangeBalanceAccountRespDto;
    }

    /**
     * Folds the same twenty-two fields into the result, in the same order as equals, using the
     * multiply-by-59-then-add pattern. Objects that equals accepts therefore always produce the
     * same hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Booleans contribute 79 for true and 97 for false. Starting from 1, advanceReturn false
        // gives 1*59+97 = 156. isPriorityAdvance true then gives 156*59+79 = 9283.
        result = result * PRIME + (this.isAdvanceReturn() ? 79 : 97);
        result = result * PRIME + (this.isPriorityAdvance() ? 79 : 97);
        final Object $id = this.getId();
        // A null field contributes 43. Continuing the example, a null id gives 9283*59+43 =
        // 547740. Later steps overflow int and wrap silently, which is harmless for hashing.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        final Object $organizationId = this.getOrganizationId();
        result = result * PRIME + ($organizationId == null ? 43 : $organizationId.hashCode());
        final Object $discountUnit = this.getDiscountUnit();
        result = result * PRIME + ($discountUnit == null ? 43 : $discountUnit.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $availableBalance = this.getAvailableBalance();
        // BigDecimal.hashCode also depends on scale, matching equals: 1.0 and 1.00 generally hash
        // differently.
        result = result * PRIME + ($availableBalance == null ? 43 : $availableBalance.hashCode());
        final Object $usedBalance = this.getUsedBalance();
        result = result * PRIME + ($usedBalance == null ? 43 : $usedBalance.hashCode());
        final Object $totalBalance = this.getTotalBalance();
        result = result * PRIME + ($totalBalance == null ? 43 : $totalBalance.hashCode());
        final Object $advanceTotalBalance = this.getAdvanceTotalBalance();
        result = result * PRIME + ($advanceTotalBalance == null ? 43 : $advanceTotalBalance.hashCode());
        final Object $freeze = this.getFreeze();
        result = result * PRIME + ($freeze == null ? 43 : $freeze.hashCode());
        final Object $advanceSurplusBalance = this.getAdvanceSurplusBalance();
        result = result * PRIME + ($advanceSurplusBalance == null ? 43 : $advanceSurplusBalance.hashCode());
        final Object $advanceUsedBalance = this.getAdvanceUsedBalance();
        result = result * PRIME + ($advanceUsedBalance == null ? 43 : $advanceUsedBalance.hashCode());
        final Object $totalAvailableBalance = this.getTotalAvailableBalance();
        result = result * PRIME + ($totalAvailableBalance == null ? 43 : $totalAvailableBalance.hashCode());
        final Object $discountUnitName = this.getDiscountUnitName();
        result = result * PRIME + ($discountUnitName == null ? 43 : $discountUnitName.hashCode());
        final Object $advanceReturnedBalance = this.getAdvanceReturnedBalance();
        result = result * PRIME + ($advanceReturnedBalance == null ? 43 : $advanceReturnedBalance.hashCode());
        final Object $advanceFreezeBalance = this.getAdvanceFreezeBalance();
        result = result * PRIME + ($advanceFreezeBalance == null ? 43 : $advanceFreezeBalance.hashCode());
        final Object $useFreezeBalance = this.getUseFreezeBalance();
        result = result * PRIME + ($useFreezeBalance == null ? 43 : $useFreezeBalance.hashCode());
        final Object $addUseFreezeBalance = this.getAddUseFreezeBalance();
        result = result * PRIME + ($addUseFreezeBalance == null ? 43 : $addUseFreezeBalance.hashCode());
        return result;
    }

    /**
     * Lists all twenty-two fields in declaration order, unlike the order used by equals and
     * hashCode.
     */
    @Override
    public String toString() {
        // Null fields print as "null", and BigDecimal values print through their toString, so a
        // value such as 1E+3 can appear in exponent form. BaseRespDto state is not included.
        return "ExchangeBalanceAccountRespDto(id=" + this.getId() + ", activityId=" + this.getActivityId() + ", customerId=" + this.getCustomerId() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", availableBalance=" + this.getAvailableBalance() + ", usedBalance=" + this.getUsedBalance() + ", totalBalance=" + this.getTotalBalance() + ", advanceTotalBalance=" + this.getAdvanceTotalBalance() + ", freeze=" + this.getFreeze() + ", advanceSurplusBalance=" + this.getAdvanceSurplusBalance() + ", advanceUsedBalance=" + this.getAdvanceUsedBalance() + ", totalAvailableBalance=" + this.getTotalAvailableBalance() + ", organizationId=" + this.getOrganizationId() + ", discountUnit=" + this.getDiscountUnit() + ", discountUnitName=" + this.getDiscountUnitName() + ", advanceReturn=" + this.isAdvanceReturn() + ", advanceReturnedBalance=" + this.getAdvanceReturnedBalance() + ", advanceFreezeBalance=" + this.getAdvanceFreezeBalance() + ", useFreezeBalance=" + this.getUseFreezeBalance() + ", addUseFreezeBalance=" + this.getAddUseFreezeBalance() + ", isPriorityAdvance=" + this.isPriorityAdvance() + ")";
    }
}
