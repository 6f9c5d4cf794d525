/*
 * Response object for an exchange-purchase activity: the current discount and threshold, a target
 * value, and the next tier's threshold, discount, unit and scale. It also holds an available
 * account balance with a balance-account flag, an initialised flag and a clear-exchange-item flag.
 * Finally, it holds codes for the threshold unit, discount unit, promotion condition and threshold
 * type. Every field is a boxed type with a hand-written accessor, so any may be null, and no value
 * is derived from another.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;

@ApiModel(value = "ExchangeActivityRespDto", description = "换购活动响应对象")
public class ExchangeActivityRespDto implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading instances serialized with the old
     * value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Amounts use BigDecimal to stay exact. Compare them with compareTo, because equals also
     * compares scale: 10.0 and 10.00 are unequal under equals.
     */
    @ApiModelProperty(name = "discount", value = "discount")
    private BigDecimal discount;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "targetValue", value = "targetValue")
    private BigDecimal targetValue;

    /**
     * The current and next tier values are set independently. This class neither orders them nor
     * computes the distance between them.
     */
    @ApiModelProperty(name = "threshold", value = "threshold")
    private BigDecimal threshold;

    /**
     * The unit, discount unit and next discount unit are Integer codes whose meanings are defined
     * outside this class.
     */
    @ApiModelProperty(name = "nextDiscountUnit", value = "nextDiscountUnit")
    private Integer nextDiscountUnit;

    @ApiModelProperty(name = "nextDiscount", value = "nextDiscount")
    private BigDecimal nextDiscount;

    @ApiModelProperty(name = "nextThreshold", value = "nextThreshold")
    private BigDecimal nextThreshold;

    /**
     * The property name is nexDiscountScale, with accessors getNexDiscountScale and
     * setNexDiscountScale. Bean-style copying or JSON binding by name uses exactly that spelling,
     * so a source property with a different name is not copied into it.
     */
    @ApiModelProperty(name = "nexDiscountScale", value = "nexDiscountScale")
    private Integer nexDiscountScale;

    @ApiModelProperty(name = "accountAvailableBalance", value = "accountAvailableBalance")
    private BigDecimal accountAvailableBalance;

    /**
     * As a boxed Boolean, it has three states: true, false, and null when never set. Unboxing it
     * directly throws NullPointerException on null.
     */
    @ApiModelProperty(name = "inited", value = "inited")
    private Boolean inited;

    /**
     * These flags are Integer codes, not booleans, and which values mean on or off is decided
     * outside this class.
     */
    @ApiModelProperty(name = "ifBalanceAccount", value = "ifBalanceAccount")
    private Integer ifBalanceAccount;

    @ApiModelProperty(name = "clearExchangeItem", value = "clearExchangeItem")
    private Integer clearExchangeItem;

    @ApiModelProperty(name = "unit", value = "门槛单位")
    private Integer unit;

    @ApiModelProperty(name = "discountUnit", value = "优惠单位")
    private Integer discountUnit;

    @ApiModelProperty(name = "promotionCondition", value = "促销条件")
    private Integer promotionCondition;

    @ApiModelProperty(name = "thresholdType", value = "换购门槛类型")
    private Integer thresholdType;

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public BigDecimal getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(BigDecimal targetValue) {
        this.targetValue = targetValue;
    }

    public BigDecimal getThreshold() {
        return threshold;
    }

    public void setThreshold(BigDecimal threshold) {
        this.threshold = threshold;
    }

    public Integer getNextDiscountUnit() {
        return nextDiscountUnit;
    }

    public void setNextDiscountUnit(Integer nextDiscountUnit) {
        this.nextDiscountUnit = nextDiscountUnit;
    }

    public BigDecimal getNextDiscount() {
        return nextDiscount;
    }

    public void setNextDiscount(BigDecimal nextDiscount) {
        this.nextDiscount = nextDiscount;
    }

    public BigDecimal getNextThreshold() {
        return nextThreshold;
    }

    public void setNextThreshold(BigDecimal nextThreshold) {
        this.nextThreshold = nextThreshold;
    }

    public Integer getNexDiscountScale() {
        return nexDiscountScale;
    }

    public void setNexDiscountScale(Integer nexDiscountScale) {
        this.nexDiscountScale = nexDiscountScale;
    }

    public BigDecimal getAccountAvailableBalance() {
        return accountAvailableBalance;
    }

    public void setAccountAvailableBalance(BigDecimal accountAvailableBalance) {
        this.accountAvailableBalance = accountAvailableBalance;
    }

    public Boolean getInited() {
        return inited;
    }

    public void setInited(Boolean inited) {
        this.inited = inited;
    }

    public Integer getIfBalanceAccount() {
        return ifBalanceAccount;
    }

    public void setIfBalanceAccount(Integer ifBalanceAccount) {
        this.ifBalanceAccount = ifBalanceAccount;
    }

    public Integer getClearExchangeItem() {
        return clearExchangeItem;
    }

    public void setClearExchangeItem(Integer clearExchangeItem) {
        this.clearExchangeItem = clearExchangeItem;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public Integer getDiscountUnit() {
        return discountUnit;
    }

    public void setDiscountUnit(Integer discountUnit) {
        this.discountUnit = discountUnit;
    }

    public Integer getPromotionCondition() {
        return promotionCondition;
    }

    public void setPromotionCondition(Integer promotionCondition) {
        this.promotionCondition = promotionCondition;
    }

    public Integer getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }
}
