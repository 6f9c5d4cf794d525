/*
 * Maps each promotion activity type to a fixed Long code, a name, a display description, a trade
 * label and a sort order. Static lookups scan values() in declaration order and return null, -1 or
 * an empty string when nothing matches. fromCode feeds toCode and toName(Long), so those two only
 * return a value for a known code.
 */
package com.brasanor.yundt.cube.center.promotion.api.constants;

/**
 * In every constant the name field is the same string as the constant's own enum name, so fromName
 * and getSortByName match on that text.
 */
public enum EngineActivityTypeTobEnum {

    FULL_PRESENT_TOB_ACTIVITY(5197154895685446737L, "FULL_PRESENT_TOB_ACTIVITY", "满赠活动", "满赠", 4),
    OVERALL_REDUCTION_TOB_ACTIVITY(5197154895685446735L, "OVERALL_REDUCTION_TOB_ACTIVITY", "满减活动", "满减", 2),
    FULL_DISCOUNT_TOB_ACTIVITY(5197154895685446734L, "FULL_DISCOUNT_TOB_ACTIVITY", "满折活动", "满折", 3),
    TIME_DISCOUNT_TOB_ACTIVITY(5221775335858830397L, "TIME_DISCOUNT_TOB_ACTIVITY", "限时特价", "限时特价", 6),
    SECKILL_TOB_ACTIVITY(5221775335858830399L, "SECKILL_TOB_ACTIVITY", "限时抢购", "限时抢购", -1),
    COUPON_TOB_ACTIVITY(5221775335858830395L, "COUPON_TOB_ACTIVITY", "优惠券", "优惠券", 1),
    EXCHANGE_ACTIVITY(1221775335858830402L, "EXCHANGE_ACTIVITY", "换购活动", "换购", 5),
    COMBINATION_ACTIVITY(1221775335858830411L, "COMBINATION_ACTIVITY", "优惠套装", "套装", 7);

    /**
     * 类型code
     */
    private Long code;

    /**
     * 类型名称
     */
    private String name;

    /**
     * 描述
     */
    private String desc;

    /**
     * 交易描述
     */
    private String tradeDesc;

    /**
     * 排序
     */
    private Integer sort;

    EngineActivityTypeTobEnum(Long code, String name, String desc, String tradeDesc, Integer sort) {
        this.code = code;
        this.name = name;
        this.desc = desc;
        this.tradeDesc = tradeDesc;
        this.sort = sort;
    }

    /**
     * Comparing from the constant side means a null code matches nothing and returns null instead
     * of throwing.
     */
    public static EngineActivityTypeTobEnum fromCode(Long code) {
        for (EngineActivityTypeTobEnum typeEnum : EngineActivityTypeTobEnum.values()) {
            if (typeEnum.getCode().equals(code)) {
                return typeEnum;
            }
        }
        return null;
    }

    public static EngineActivityTypeTobEnum fromName(String name) {
        for (EngineActivityTypeTobEnum typeEnum : EngineActivityTypeTobEnum.values()) {
            if (typeEnum.getName().equals(name)) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * This returns the argument back only when it is a known code, and null otherwise. For
     * example, 1221775335858830402L returns itself and 0L returns null.
     */
    public static Long toCode(Long status) {
        EngineActivityTypeTobEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getCode();
    }

    public static String toName(Long status) {
        EngineActivityTypeTobEnum newEnum = fromCode(status);
        return newEnum == null ? null : newEnum.getName();
    }

    /**
     * Unknown names give -1, but SECKILL_TOB_ACTIVITY is also stored with sort -1, so callers
     * cannot tell the two apart from the result alone. EXCHANGE_ACTIVITY returns 5.
     */
    public static Integer getSortByName(String name) {
        for (EngineActivityTypeTobEnum value : EngineActivityTypeTobEnum.values()) {
            if (value.getName().equals(name)) {
                return value.getSort();
            }
        }
        return -1;
    }

    /**
     * An unmatched or null name yields an empty string rather than null.
     */
    public static String getDescByName(String name) {
        for (EngineActivityTypeTobEnum value : EngineActivityTypeTobEnum.values()) {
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

    /**
     * Enum constants are single shared instances, so a change made here is seen by every caller in
     * the JVM until restart.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Unlike the static toName(Long), this returns the name of this constant directly, without a
     * lookup.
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
