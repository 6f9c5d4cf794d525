/*
 * Gives each coupon use-time mode an Integer key from 0 to 4 and a Chinese description.
 * Declaration order follows the keys, so values() lists them from 0 to 4.
 */
package com.brasanor.yundt.module.marketing.biz.enums;

/**
 * @description : 优惠券使用时间类型
 */
public enum CouponUseTimeEnum {

    FIXDATE(0, "固定日期"),
    TODAY(1, "发券当日起N天内有效"),
    NETX_DAY(2, "发券次日起N天内有效"),
    FOREVER(3, "永久有效,当前默认的是3年"),
    UP_DAYS(4, "领券当日M天起N天内有效");

    private Integer key;
    private String value;

    private CouponUseTimeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
