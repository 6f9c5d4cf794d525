/*
 * Carries, for one exchange-purchase activity in a cart, the threshold progress, exchange quota
 * and balance-account state that the cart view shows. It extends BaseVo, so the members of that
 * class come with it. Each field is held by a plain getter and setter with no checks and no
 * derived values. Any agreement between fields, such as threshold against targetValue or
 * usedDiscount against discount, must be kept by the code that fills the object.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.order.activity;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>购物车参与换购活动展示dto</p>
 *
 */
@ApiModel(value="ExchangeDisplayRespDto", description="购物车参与换购活动展示dto")
public class ExchangeDisplayRespDto extends BaseVo {
    /**
     * Typed Long here but String in OrderActivityInfoRespDto, so passing an activity id between
     * the two needs an explicit conversion.
     */
    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;

    @ApiModelProperty(name = "activityTag", value = "活动标签")
    private Long activityTag;

    /**
     * The same 1/2 code set is used by discountUnit and nextDiscountUnit. Being a boxed Integer,
     * an unset value reads as null rather than as any code.
     */
    @ApiModelProperty(name = "unit", value = "门槛单位: 1 元，2 件")
    private Integer unit;

    /**
     * targetValue, threshold and nextThreshold are BigDecimal, so compare them with compareTo, not
     * equals. For example, 100.0 and 100 differ under equals because their scales differ, but
     * compareTo returns 0.
     */
    @ApiModelProperty(name = "targetValue", value = "当前活动商品门槛值")
    private BigDecimal targetValue;

    @ApiModelProperty(name = "threshold", value = "已满足门槛值")
    private BigDecimal threshold;

    @ApiModelProperty(name = "nextThreshold", value = "下一门槛金额")
    private BigDecimal nextThreshold;

    /**
     * Nothing here ties usedDiscount to discount. If usedDiscount exceeds discount, the object
     * still holds both values unchanged.
     */
    @ApiModelProperty(name = "usedDiscount", value = "已使用")
    private BigDecimal usedDiscount;

    @ApiModelProperty(name = "discount", value = "换购额度")
    private BigDecimal discount;

    @ApiModelProperty(name = "nextDiscount", value = "下一级换购额度")
    private BigDecimal nextDiscount;

    @ApiModelProperty(name = "thresholdType", value = "换购方式 0任意消费(免费换购)，1指定消费门槛(加价换购)")
    private Integer thresholdType;

    @ApiModelProperty(name = "promotionCondition", value = "促销条件： 1 阶梯，2 每满，3 满")
    private Integer promotionCondition;

    @ApiModelProperty(name = "discountUnit", value = "赠送额度类型: 1 元，2 件")
    private Integer discountUnit;

    @ApiModelProperty(name = "nextDiscountUnit", value = "下一阶梯赠送额度类型: 1 元，2 件")
    private Integer nextDiscountUnit;

    /**
     * The accessors and the Swagger name all use this exact spelling. Renaming the field or its
     * accessors changes the bean property that serializers and mappers bind to.
     */
    @ApiModelProperty(name = "nexDiscountScale", value = "额度比例: 1 固定值，2 商品金额比例")
    private Integer nexDiscountScale;

    /**
     * The initializer runs at construction, so a new instance reads 0 rather than null. The setter
     * can still store null or any other Integer.
     */
    @ApiModelProperty(name = "clearExchangeItem", value = "是否清除换购商品,0 不清除，1，清除，默认为0")
    private Integer clearExchangeItem = 0;

    @ApiModelProperty(name = "shoppingCartDisplayDto", value = "参与活动展示内容")
    private ShoppingCartDisplayDto shoppingCartDisplayDto;

    @ApiModelProperty(name = "accountAvailableBalance", value = "当前账户可用额度")
    private BigDecimal accountAvailableBalance;

    /**
     * A primitive boolean, so it is false until set and can never be null, unlike the boxed flags
     * around it.
     */
    @ApiModelProperty(name = "inited", value = "是否已创建账户，true-已创建，false-未创建")
    private boolean inited;
    
    /**
     * Boxed Integer, so it is null when never set. Readers should treat null separately from 0.
     */
    @ApiModelProperty(name = "ifBalanceAccount", value = "是否额度累积：0 否 1 是")
    private Integer ifBalanceAccount;

    /**
     * Named isInited rather than getInited, as bean rules allow for a primitive boolean, so the
     * exposed property is "inited".
     */
    public boolean isInited() {
		return inited;
	}

	public void setInited(boolean inited) {
		this.inited = inited;
	}

	public Integer getIfBalanceAccount() {
		return ifBalanceAccount;
	}

	public void setIfBalanceAccount(Integer ifBalanceAccount) {
		this.ifBalanceAccount = ifBalanceAccount;
	}

	public BigDecimal getAccountAvailableBalance() {
        return accountAvailableBalance;
    }

    public void setAccountAvailableBalance(BigDecimal accountAvailableBalance) {
        this.accountAvailableBalance = accountAvailableBalance;
    }

    public Integer getNexDiscountScale() {
        return nexDiscountScale;
    }

    public void setNexDiscountScale(Integer nexDiscountScale) {
        this.nexDiscountScale = nexDiscountScale;
    }

    public Integer getClearExchangeItem() {
        return clearExchangeItem;
    }

    public void setClearExchangeItem(Integer clearExchangeItem) {
        this.clearExchangeItem = clearExchangeItem;
    }

    public BigDecimal getUsedDiscount() {
        return usedDiscount;
    }

    public void setUsedDiscount(BigDecimal usedDiscount) {
        this.usedDiscount = usedDiscount;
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

    public Integer getNextDiscountUnit() {
        return nextDiscountUnit;
    }

    public void setNextDiscountUnit(Integer nextDiscountUnit) {
        this.nextDiscountUnit = nextDiscountUnit;
    }

    public Integer getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(Integer thresholdType) {
        this.thresholdType = thresholdType;
    }

    public Integer getPromotionCondition() {
        return promotionCondition;
    }

    public void setPromotionCondition(Integer promotionCondition) {
        this.promotionCondition = promotionCondition;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityTag() {
        return activityTag;
    }

    public void setActivityTag(Long activityTag) {
        this.activityTag = activityTag;
    }

    public ShoppingCartDisplayDto getShoppingCartDisplayDto() {
        return shoppingCartDisplayDto;
    }

    public void setShoppingCartDisplayDto(ShoppingCartDisplayDto shoppingCartDisplayDto) {
        this.shoppingCartDisplayDto = shoppingCartDisplayDto;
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

    public BigDecimal getNextThreshold() {
        return nextThreshold;
    }

    public void setNextThreshold(BigDecimal nextThreshold) {
        this.nextThreshold = nextThreshold;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public BigDecimal getNextDiscount() {
        return nextDiscount;
    }

    public void setNextDiscount(BigDecimal nextDiscount) {
        this.nextDiscount = nextDiscount;
    }
}
