/*
 * Refund channel codes with display text, plus static lookups from an integer code. formCode scans
 * values() for an equal code, and formDisplay builds on it to return the matching text or null.
 */
package com.yx.tcbj.center.trade.api.constant;

/**
 * 退款渠道类型，1=默认值(退到折扣账户)；2=线下自己退
 */
public enum RefundChannelTypeEnum {

    DEFAULT(1, "退到折扣账户"),
    OFFLINE(2, "线下自己退");

    private final Integer code;

    private final String desc;

    RefundChannelTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear scan over the constants; a null or unknown code matches nothing, because
     * Integer.equals is false for it, so the result is null (e.g. 3 gives null).
     */
    public static RefundChannelTypeEnum formCode(Integer code) {
        for (RefundChannelTypeEnum value : values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Example: 2 finds OFFLINE and returns its text; an unknown code gives null instead of
     * throwing.
     */
    public static String formDisplay(Integer code) {
        RefundChannelTypeEnum value = formCode(code);
        return value == null ? null : value.desc;
    }
}
