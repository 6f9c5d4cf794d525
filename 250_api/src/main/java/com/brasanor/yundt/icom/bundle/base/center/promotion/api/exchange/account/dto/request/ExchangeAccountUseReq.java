/*
 * Carries one request to use an exchange-purchase quota account. It holds an order number,
 * activity and customer ids, a set of BigDecimal change amounts, a change-type enum and two
 * Boolean flags, read and written through plain getters and setters. The NotNull annotations mark
 * orderNo, activityId, customerId, changeAvaBalance and changeUsedBalance as required, but they
 * are checked only when a Bean Validation validator is run on the object; the setters accept null.
 * equals, hashCode and toString are written out field by field over the fields declared here.
 * canEqual keeps equality symmetric when a subclass overrides it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

/**
 * @title: 使用换购额度账户请求dto
 **/
@ApiModel(value = "ExchangeAccountUseReq",description = "使用换购额度账户请求dto")
public class ExchangeAccountUseReq extends BaseVo {
    @NotNull(message = "订单编号不能为空")
    @ApiModelProperty(name = "orderNo",value = "订单编号")
    private String orderNo;
    /**
     * An instance made with the no-argument constructor starts with true here, and only
     * setCheckAvailable changes it. Unlike the neighbouring fields it has no NotNull constraint
     * and no ApiModelProperty annotation.
     */
    private Boolean checkAvailable = true;
    @NotNull(message = "换购活动id不能为空")
    @ApiModelProperty(name = "activityId",value = "换购活动id")
    private Long activityId;
    @NotNull(message = "客户id不能为空")
    @ApiModelProperty(name = "customerId",value = "客户id")
    private Long customerId;
    /**
     * Required, like changeUsedBalance; the other BigDecimal amounts below carry no constraint and
     * may stay null.
     */
    @NotNull(message = "换购累计金额不能为空")
    @ApiModelProperty(name = "changeAvaBalance",value = "换购累计金额")
    private BigDecimal changeAvaBalance;
    /**
     * Optional amount; a null value is kept as is and counts as a null field in equals and
     * hashCode.
     */
    @ApiModelProperty(name = "changeAvaFreeze",value = "增加换购冻结金额")
    private BigDecimal changeAvaFreeze;
    @ApiModelProperty(name = "changeUseFreeze",value = "使用换购冻结ed")
    private BigDecimal changeUseFreeze;
    @ApiModelProperty(name = "changeAdvanceFreeze",value = "使用预支冻结")
    private BigDecimal changeAdvanceFreeze;
    @ApiModelProperty(name = "changeAddFreezeAvailable",value = "使用累计使用冻结")
    private BigDecimal changeAddFreezeAvailable;
    @ApiModelProperty(name = "changeFreezeAvailable",value = "累计增量使用冻结")
    private BigDecimal changeFreezeAvailable;
    /**
     * Required amount; a failed validation reports the message given on this annotation.
     */
    @NotNull(message = "使用金额")
    @ApiModelProperty(name = "changeUsedBalance",value = "使用金额")
    private BigDecimal changeUsedBalance;
    @ApiModelProperty(name = "changeAdvanceReturn",value = "归还预支额度")
    private BigDecimal changeAdvanceReturn;
    /**
     * No NotNull here, so a use request may leave the change type null, whereas
     * ExchangeBalanceRollBackReqDto requires it.
     */
    @ApiModelProperty(name = "turnoverChangeTypeEnum",value = "使用金额或者累计金额")
    private TurnoverChangeTypeEnum turnoverChangeTypeEnum;
    /**
     * Boxed flag with no default, so it starts as null and can be true, false or unset.
     */
    @ApiModelProperty(name = "bigBRequestFlag",value = "是否为大b请求")
    private Boolean bigBRequestFlag;

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the boxed value, which is null after setCheckAvailable(null); unboxing that into a
     * boolean throws NullPointerException.
     */
    public Boolean getCheckAvailable() {
        return checkAvailable;
    }

    public Long getActivityId() {
        return activityId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public BigDecimal getChangeAvaBalance() {
        return changeAvaBalance;
    }

    public BigDecimal getChangeAvaFreeze() {
        return changeAvaFreeze;
    }

    public BigDecimal getChangeUseFreeze() {
        return changeUseFreeze;
    }

    public BigDecimal getChangeAdvanceFreeze() {
        return changeAdvanceFreeze;
    }

    public BigDecimal getChangeAddFreezeAvailable() {
        return changeAddFreezeAvailable;
    }

    public BigDecimal getChangeFreezeAvailable() {
        return changeFreezeAvailable;
    }

    public BigDecimal getChangeUsedBalance() {
        return changeUsedBalance;
    }

    public BigDecimal getChangeAdvanceReturn() {
        return changeAdvanceReturn;
    }

    public TurnoverChangeTypeEnum getTurnoverChangeTypeEnum() {
        return turnoverChangeTypeEnum;
    }

    /**
     * Null until set, so callers that unbox it must handle the unset case.
     */
    public Boolean getBigBRequestFlag() {
        return bigBRequestFlag;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Accepts null, which replaces the true default rather than restoring it.
     */
    public void setCheckAvailable(Boolean checkAvailable) {
        this.checkAvailable = checkAvailable;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setChangeAvaBalance(BigDecimal changeAvaBalance) {
        this.changeAvaBalance = changeAvaBalance;
    }

    public void setChangeAvaFreeze(BigDecimal changeAvaFreeze) {
        this.changeAvaFreeze = changeAvaFreeze;
    }

    public void setChangeUseFreeze(BigDecimal changeUseFreeze) {
        this.changeUseFreeze = changeUseFreeze;
    }

    public void setChangeAdvanceFreeze(BigDecimal changeAdvanceFreeze) {
        this.changeAdvanceFreeze = changeAdvanceFreeze;
    }

    public void setChangeAddFreezeAvailable(BigDecimal changeAddFreezeAvailable) {
        this.changeAddFreezeAvailable = changeAddFreezeAvailable;
    }

    public void setChangeFreezeAvailable(BigDecimal changeFreezeAvailable) {
        this.changeFreezeAvailable = changeFreezeAvailable;
    }

    public void setChangeUsedBalance(BigDecimal changeUsedBalance) {
        this.changeUsedBalance = changeUsedBalance;
    }

    public void setChangeAdvanceReturn(BigDecimal changeAdvanceReturn) {
        this.changeAdvanceReturn = changeAdvanceReturn;
    }

    public void setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum turnoverChangeTypeEnum) {
        this.turnoverChangeTypeEnum = turnoverChangeTypeEnum;
    }

    public void setBigBRequestFlag(Boolean bigBRequestFlag) {
        this.bigBRequestFlag = bigBRequestFlag;
    }

    /**
     * Two requests are equal only when every field declared in this class matches, with null
     * matching null. There is no super.equals call, so any state held by BaseVo is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExchangeAccountUseReq)) return false;
        final ExchangeAccountUseReq other = (ExchangeAccountUseReq) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        // Fields are compared in this order (checkAvailable, activityId, customerId,
        // bigBRequestFlag, then the rest), which differs from declaration order but not from the
        // result; the first mismatch returns false at once.
        final Object this$checkAvailable = this.getCheckAvailable();
        final Object other$checkAvailable = other.getCheckAvailable();
        if (this$checkAvailable == null ? other$checkAvailable != null : !this$checkAvailable.equals(other$checkAvailable))
            return false;
        final Object this$activityId = this.getActivityId();
        final Object other$activityId = other.getActivityId();
        if (this$activityId == null ? other$activityId != null : !this$activityId.equals(other$activityId))
            return false;
        final Object this$customerId = this.getCustomerId();
        final Object other$customerId = other.getCustomerId();
        if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId))
            return false;
        final Object this$bigBRequestFlag = this.getBigBRequestFlag();
        final Object other$bigBRequestFlag = other.getBigBRequestFlag();
        if (this$bigBRequestFlag == null ? other$bigBRequestFlag != null : !this$bigBRequestFlag.equals(other$bigBRequestFlag))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two otherwise
        // identical requests unequal.
        final Object this$changeAvaBalance = this.getChangeAvaBalance();
        final Object other$changeAvaBalance = other.getChangeAvaBalance();
        if (this$changeAvaBalance == null ? other$changeAvaBalance != null : !this$changeAvaBalance.equals(other$changeAvaBalance))
            return false;
        final Object this$changeAvaFreeze = this.getChangeAvaFreeze();
        final Object other$changeAvaFreeze = other.getChangeAvaFreeze();
        if (this$changeAvaFreeze == null ? other$changeAvaFreeze != null : !this$changeAvaFreeze.equals(other$changeAvaFreeze))
            return false;
        final Object this$changeUseFreeze = this.getChangeUseFreeze();
        final Object other$changeUseFreeze = other.getChangeUseFreeze();
        if (this$changeUseFreeze == null ? other$changeUseFreeze != null : !this$changeUseFreeze.equals(other$changeUseFreeze))
            return false;
        final Object this$changeAdvanceFreeze = this.getChangeAdvanceFreeze();
        final Object other$changeAdvanceFreeze = other.getChangeAdvanceFreeze();
        if (this$changeAdvanceFreeze == null ? other$changeAdvanceFreeze != null : !this$changeAdvanceFreeze.equals(other$changeAdvanceFreeze))
            return false;
        final Object this$changeAddFreezeAvailable = this.getChangeAddFreezeAvailable();
        final Object other$changeAddFreezeAvailable = other.getChangeAddFreezeAvailable();
        if (this$changeAddFreezeAvailable == null ? other$changeAddFreezeAvailable != null : !this$changeAddFreezeAvailable.equals(other$changeAddFreezeAvailable))
            return false;
        final Object this$changeFreezeAvailable = this.getChangeFreezeAvailable();
        final Object other$changeFreezeAvailable = other.getChangeFreezeAvailable();
        if (this$changeFreezeAvailable == null ? other$changeFreezeAvailable != null : !this$changeFreezeAvailable.equals(other$changeFreezeAvailable))
            return false;
        final Object this$changeUsedBalance = this.getChangeUsedBalance();
        final Object other$changeUsedBalance = other.getChangeUsedBalance();
        if (this$changeUsedBalance == null ? other$changeUsedBalance != null : !this$changeUsedBalance.equals(other$changeUsedBalance))
            return false;
        final Object this$changeAdvanceReturn = this.getChangeAdvanceReturn();
        final Object other$changeAdvanceReturn = other.getChangeAdvanceReturn();
        if (this$changeAdvanceReturn == null ? other$changeAdvanceReturn != null : !this$changeAdvanceReturn.equals(other$changeAdvanceReturn))
            return false;
        final Object this$turnoverChangeTypeEnum = this.getTurnoverChangeTypeEnum();
        final Object other$turnoverChangeTypeEnum = other.getTurnoverChangeTypeEnum();
        // Enum constants are singletons, so equals here amounts to an identity check.
        if (this$turnoverChangeTypeEnum == null ? other$turnoverChangeTypeEnum != null : !this$turnoverChangeTypeEnum.equals(other$turnoverChangeTypeEnum))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * refuse instances of this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ExchangeAccountUseReq;
    }

    /**
     * Hashes the same fields that equals compares, so equal requests always hash alike. Each step
     * multiplies the running value by 59 and adds the field's hash, or 43 for null. With fourteen
     * fields the int arithmetic wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $checkAvailable = this.getCheckAvailable();
        // For a fresh instance checkAvailable is true, whose Boolean hash is 1231, so after this
        // step result is 1 * 59 + 1231 = 1290.
        result = result * PRIME + ($checkAvailable == null ? 43 : $checkAvailable.hashCode());
        final Object $activityId = this.getActivityId();
        result = result * PRIME + ($activityId == null ? 43 : $activityId.hashCode());
        final Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        final Object $bigBRequestFlag = this.getBigBRequestFlag();
        result = result * PRIME + ($bigBRequestFlag == null ? 43 : $bigBRequestFlag.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $changeAvaBalance = this.getChangeAvaBalance();
        // BigDecimal.hashCode also depends on scale, which matches the scale-sensitive equals
        // above.
        result = result * PRIME + ($changeAvaBalance == null ? 43 : $changeAvaBalance.hashCode());
        final Object $changeAvaFreeze = this.getChangeAvaFreeze();
        result = result * PRIME + ($changeAvaFreeze == null ? 43 : $changeAvaFreeze.hashCode());
        final Object $changeUseFreeze = this.getChangeUseFreeze();
        result = result * PRIME + ($changeUseFreeze == null ? 43 : $changeUseFreeze.hashCode());
        final Object $changeAdvanceFreeze = this.getChangeAdvanceFreeze();
        result = result * PRIME + ($changeAdvanceFreeze == null ? 43 : $changeAdvanceFreeze.hashCode());
        final Object $changeAddFreezeAvailable = this.getChangeAddFreezeAvailable();
        result = result * PRIME + ($changeAddFreezeAvailable == null ? 43 : $changeAddFreezeAvailable.hashCode());
        final Object $changeFreezeAvailable = this.getChangeFreezeAvailable();
        result = result * PRIME + ($changeFreezeAvailable == null ? 43 : $changeFreezeAvailable.hashCode());
        final Object $changeUsedBalance = this.getChangeUsedBalance();
        result = result * PRIME + ($changeUsedBalance == null ? 43 : $changeUsedBalance.hashCode());
        final Object $changeAdvanceReturn = this.getChangeAdvanceReturn();
        result = result * PRIME + ($changeAdvanceReturn == null ? 43 : $changeAdvanceReturn.hashCode());
        final Object $turnoverChangeTypeEnum = this.getTurnoverChangeTypeEnum();
        result = result * PRIME + ($turnoverChangeTypeEnum == null ? 43 : $turnoverChangeTypeEnum.hashCode());
        return result;
    }

    /**
     * Lists the fields in declaration order through the getters and prints unset ones as null.
     * BigDecimal values appear via their own toString, which can use exponent notation for some
     * scales.
     */
    @Override
    public String toString() {
        return "ExchangeAccountUseReq(orderNo=" + this.getOrderNo() + ", checkAvailable=" + this.getCheckAvailable() + ", activityId=" + this.getActivityId() + ", customerId=" + this.getCustomerId() + ", changeAvaBalance=" + this.getChangeAvaBalance() + ", changeAvaFreeze=" + this.getChangeAvaFreeze() + ", changeUseFreeze=" + this.getChangeUseFreeze() + ", changeAdvanceFreeze=" + this.getChangeAdvanceFreeze() + ", changeAddFreezeAvailable=" + this.getChangeAddFreezeAvailable() + ", changeFreezeAvailable=" + this.getChangeFreezeAvailable() + ", changeUsedBalance=" + this.getChangeUsedBalance() + ", changeAdvanceReturn=" + this.getChangeAdvanceReturn() + ", turnoverChangeTypeEnum=" + this.getTurnoverChangeTypeEnum() + ", bigBRequestFlag=" + this.getBigBRequestFlag() + ")";
    }

}
