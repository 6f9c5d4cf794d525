/*
 * Lists the activity types that take part in mutual-exclusion checks, each with a fixed long id
 * and a display label. Many ids equal those in ActivityType even where the constant names differ.
 * FULL_DECREASE_TOB_ACTIVITY has the id of OVERALL_REDUCTION_TOB_ACTIVITY, and
 * FULL_FOLD_TOB_ACTIVITY has the id of FULL_DISCOUNT_TOB_ACTIVITY, so matching between the two
 * enums has to go by id, not by name. The three ids starting 1001775335858830 exist only here.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 互斥-活动类型
 */
@ApiModel(value = "BizActivityType", description = "活动业务类型，判断互斥使用")
public enum BizActivityType {

    @ApiModelProperty(value = "满返活动")
    FULL_RETURNING_ACTIVITY(1197154895685446736L, "满返"),
    @ApiModelProperty(value = "满赠满返活动")
    FULL_PRESENT_ACTIVITY(1197154895685446737L, "满赠满返"),
    @ApiModelProperty(value = "优惠券活动")
    COUPON_ACTIVITY(1221775335858830395L, "平台优惠券"),
    @ApiModelProperty(value = "拼团活动")
    GROUP_ACTIVITY(1221775335858830396L, "多人拼团"),
    @ApiModelProperty(value = "限时折扣活动")
    TIME_DISCOUNT_ACTIVITY(1221775335858830397L, "限时折扣"),
    @ApiModelProperty(value = "满减满折活动")
    FULL_REDUCTION_ACTIVITY(1221775335858830398L, "满减满折"),
    @ApiModelProperty(value = "秒杀活动")
    SECKILL_ACTIVITY(1221775335858830399L, "限时秒杀"),
    @ApiModelProperty(value = "店铺券")
    SHOP_COUPON_ACTIVITY(1001775335858830001L, "店铺优惠券"),
    @ApiModelProperty(value = "兑换券")
    EXCHANGE_COUPON_ACTIVITY(1001775335858830002L, "兑换券"),
    @ApiModelProperty(value = "积分抵扣")
    POINT_DEDUCT_ACTIVITY(1001775335858830003L, "积分抵扣"),
    @ApiModelProperty(value = "TOB满赠活动")
    FULL_PRESENT_TOB_ACTIVITY(5197154895685446737L, "满赠"),
    @ApiModelProperty(value = "TOB满减活动")
    FULL_DECREASE_TOB_ACTIVITY(5197154895685446735L, "满减"),
    @ApiModelProperty(value = "TOB满折活动")
    FULL_FOLD_TOB_ACTIVITY(5197154895685446734L, "满折"),
    @ApiModelProperty(value = "TOB限时特价活动")
    TIME_DISCOUNT_TOB_ACTIVITY(5221775335858830397L, "限时特价活动"),
    @ApiModelProperty(value = "TOB限时抢购活动")
    SECKILL_TOB_ACTIVITY(5221775335858830399L, "限时抢购活动"),
    @ApiModelProperty(value = "TOB平台优惠券活动")
    COUPON_TOB_ACTIVITY(5221775335858830395L, "平台优惠券活动"),
    @ApiModelProperty(value = "换购活动")
    EXCHANGE_ACTIVITY(1221775335858830402L, "换购"),
    @ApiModelProperty(value = "优惠套装活动")
    COMBINATION_ACTIVITY(1221775335858830411L, "优惠套装活动");

    BizActivityType(long id, String name) {
        this.id = id;
        this.name = name;
    }

    long id;
    /**
     * Display label such as "满返"; it is separate from the enum's built-in name(), which stays the
     * constant identifier.
     */
    private String name;

    /**
     * Same first-match linear scan as ActivityType; it returns null for a null id or an id not
     * listed here, such as the plain full-discount id 1197154895685446734L.
     */
    public static BizActivityType getByType(Long id) {
        for (BizActivityType typeValue : BizActivityType.values()) {
            if (Objects.equals(id, typeValue.getId())) {
                return typeValue;
            }
        }
        return null;
    }

    public long getId() {
        return id;
    }

    /**
     * Returns the display label, not the constant name; FULL_FOLD_TOB_ACTIVITY gives "满折".
     */
    public String getName() {
        return name;
    }
}
