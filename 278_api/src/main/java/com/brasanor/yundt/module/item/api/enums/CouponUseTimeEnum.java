/*
 * Lists the ways a coupon's valid period is set. Each way pairs an Integer key from 0 to 3 with a
 * Chinese label.
 */
package com.brasanor.yundt.module.item.api.enums;

public enum CouponUseTimeEnum {
    FIXDATE(0,"固定日期"),
    TODAY(1,"发券当日起N天内有效"),
    NETX_DAY(2,"发券次日起N天内有效"),
    //永久有效 以后发券设置的使用天数默认为3年
    FOREVER(3,"永久有效,当前默认的是3年");

    private Integer key;

    private String value;

    CouponUseTimeEnum(Integer key,String value){
        this.key = key;
        this.value = value;
    }

    /**
     * No lookup by key exists here. Since the key is a boxed Integer, callers should compare it
     * with equals.
     */
    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
