/*
 * Maps each promotion activity type to a fixed long id and lets callers go from id back to the
 * constant, or from a constant to a short letter code. Both lookups rely only on the constant
 * list: getByType scans values() in declaration order, and acronym works on the constant's name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 活动类型
 */
public enum ActivityType {

    @ApiModelProperty(value = "满折活动")
    FULL_DISCOUNT_ACTIVITY(1197154895685446734L),
    @ApiModelProperty(value = "满减活动")
    OVERALL_REDUCTION_ACTIVITY(1197154895685446735L),
    @ApiModelProperty(value = "满返活动")
    FULL_RETURNING_ACTIVITY(1197154895685446736L),
    @ApiModelProperty(value = "满赠满返活动")
    FULL_PRESENT_ACTIVITY(1197154895685446737L),
    @ApiModelProperty(value = "加价购活动")
    ADDITIONAL_PURCHASE_ACTIVITY(1197154895685446738L),
    @ApiModelProperty(value = "储值赠礼")
    DEPOSIT_PRESENT_ACTIVITY(1197154895685446739L),
    @ApiModelProperty(value = "积分兑换")
    INTEGRAL_EXCHANGE_ACTIVITY(1197154895685446740L),
    @ApiModelProperty(value = "优惠券活动")
    COUPON_ACTIVITY(1221775335858830395L),
    @ApiModelProperty(value = "拼团活动")
    GROUP_ACTIVITY(1221775335858830396L),
    @ApiModelProperty(value = "限时折扣活动")
    TIME_DISCOUNT_ACTIVITY(1221775335858830397L),
    @ApiModelProperty(value = "满减满折活动")
    FULL_REDUCTION_ACTIVITY(1221775335858830398L),
    @ApiModelProperty(value = "秒杀活动")
    SECKILL_ACTIVITY(1221775335858830399L),
    @ApiModelProperty(value = "买送活动")
    BUY_GIVE_ACTIVITY(1221775335858830560L),
    @ApiModelProperty(value = "TOB满赠活动")
    FULL_PRESENT_TOB_ACTIVITY(5197154895685446737L),
    @ApiModelProperty(value = "TOB满减活动")
    OVERALL_REDUCTION_TOB_ACTIVITY(5197154895685446735L),
    @ApiModelProperty(value = "TOB满折活动")
    FULL_DISCOUNT_TOB_ACTIVITY(5197154895685446734L),
    @ApiModelProperty(value = "TOB限时特价活动")
    TIME_DISCOUNT_TOB_ACTIVITY(5221775335858830397L),
    @ApiModelProperty(value = "TOB限时抢购活动")
    SECKILL_TOB_ACTIVITY(5221775335858830399L),
    @ApiModelProperty(value = "TOB平台优惠券活动")
    COUPON_TOB_ACTIVITY(5221775335858830395L),
    @ApiModelProperty(value = "换购活动")
    EXCHANGE_ACTIVITY(1221775335858830402L),
    @ApiModelProperty(value = "优惠套餐活动")
    COMBINATION_ACTIVITY(1221775335858830411L);

    ActivityType(long id) {
        this.id = id;
    }

    /**
     * Set once per constant by the constructor; package-private, so code in this package can read
     * it directly instead of through getId.
     */
    long id;

    public long getId() {
        return id;
    }

    /**
     * Linear scan over every constant, returning the first whose id matches, or null for an
     * unknown or null id; for example, 1221775335858830396L gives GROUP_ACTIVITY.
     */
    public static ActivityType getByType(Long id) {
        for (ActivityType typeValue : ActivityType.values()) {
            // Objects.equals boxes the primitive id, so a null argument compares unequal instead
            // of throwing on unboxing.
            if (Objects.equals(id, typeValue.getId())) {
                return typeValue;
            }
        }
        return null;
    }


    /**
     * Builds the code from the first letter of each underscore-separated word of the constant
     * name. FULL_DISCOUNT_ACTIVITY gives "FDA" and COUPON_TOB_ACTIVITY gives "CTA". Codes are not
     * unique: FULL_RETURNING_ACTIVITY and FULL_REDUCTION_ACTIVITY both give "FRA".
     */
    public StringBuilder acronym(){
        String[] words = this.toString().split("_");
        StringBuilder sb =  new StringBuilder();
        for (String s : words){
            // Every word is non-empty, because no constant name starts, ends or doubles an
            // underscore, so charAt(0) always finds a character.
            sb.append(s.charAt(0));
        }
        return sb;
    }
}
