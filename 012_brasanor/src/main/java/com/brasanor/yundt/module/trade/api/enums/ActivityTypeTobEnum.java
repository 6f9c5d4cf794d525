/*
 * Lists the activity types, each with a numeric code, a name equal to the constant's own
 * identifier, a description, a shorter trade label and a sort key. Static lookups scan values() in
 * declaration order, matching by code (fromCode, toCode, toName) or by name (getSortByName,
 * getDescByName). Unknown input gives null from the code lookups, but -1 or an empty string from
 * the name lookups.
 */
package com.brasanor.yundt.module.trade.api.enums;

/**
 * TOB活动类型
 */
public enum ActivityTypeTobEnum {
    /**
     * Sort keys run 1 to 7 with SECKILL_TOB_ACTIVITY at -1, the same value getSortByName returns
     * for an unknown name, so a sort of -1 alone cannot tell the two apart.
     */
    FULL_PRESENT_TOB_ACTIVITY(5197154895685446737L, "FULL_PRESENT_TOB_ACTIVITY", "满赠活动", "满赠", 4),
    OVERALL_REDUCTION_TOB_ACTIVITY(5197154895685446735L, "OVERALL_REDUCTION_TOB_ACTIVITY", "满减活动", "满减", 2),
    FULL_DISCOUNT_TOB_ACTIVITY(5197154895685446734L, "FULL_DISCOUNT_TOB_ACTIVITY", "满折活动", "满折", 3),
    TIME_DISCOUNT_TOB_ACTIVITY(5221775335858830397L, "TIME_DISCOUNT_TOB_ACTIVITY", "限时特价", "限时特价", 6),
    SECKILL_TOB_ACTIVITY(5221775335858830399L, "SECKILL_TOB_ACTIVITY", "限时抢购", "限时抢购", -1),
    COUPON_TOB_ACTIVITY(5221775335858830395L, "COUPON_TOB_ACTIVITY", "优惠券", "优惠券", 1),
    EXCHANGE_ACTIVITY(1221775335858830402L, "EXCHANGE_ACTIVITY", "换购活动", "换购", 5),
    COMBINATION_ACTIVITY(1221775335858830411L, "COMBINATION_ACTIVITY", "优惠套装", "套装", 7);
    /**
     * Fields are not final, and since each constant is a single shared instance, setDesc changes
     * the description seen by every caller in the JVM.
     */
    private Long code;
    private String name;
    private String desc;
    private String tradeDesc;
    private Integer sort;

    ActivityTypeTobEnum(Long code, String name, String desc, String tradeDesc, Integer sort) {
        this.code = code;
        this.name = name;
        this.desc = desc;
        this.tradeDesc = tradeDesc;
        this.sort = sort;
    }

    /**
     * Compares with Long.equals, so boxed codes match by value; a null or unknown code finds no
     * constant and returns null.
     */
    public static ActivityTypeTobEnum fromCode(Long code) {
        for (ActivityTypeTobEnum typeEnum : ActivityTypeTobEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * Returns its argument unchanged when it is a known code and null otherwise, so it works as a
     * validity check.
     */
    public static Long toCode(Long status) {
        ActivityTypeTobEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(Long status) {
        ActivityTypeTobEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getName();
    }

    /**
     * 根据活动类型：获取排序
     *
     * @param name 活动类型
     * @return Integer
     */
    public static Integer getSortByName(String name) {
        // Matches the stored name field; for example "COUPON_TOB_ACTIVITY" gives 1, while a null
        // or unknown name gives -1.
        for (ActivityTypeTobEnum value : ActivityTypeTobEnum.values()) {
            if (value.getName().equals(name)) {
                return value.getSort();
            }
        }
        return -1;
    }

    /**
     * 根据活动类型：获取描述
     *
     * @param name 活动类型
     * @return String
     */
    public static String getDescByName(String name) {
        // Unlike toName, a failed lookup gives an empty string here, not null.
        for (ActivityTypeTobEnum value : ActivityTypeTobEnum.values()) {
            if (value.getName().equals(name)) {
                return value.getDesc();
            }
        }
        return "";
    }

    public Integer getSort() {
        return sort;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the same value as getName; the static toName(Long) instead starts from a code.
     */
    public String toName() {
        return this.name;
    }

    public Long getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
    public String getTradeDesc() {
        return tradeDesc;
    }
}
