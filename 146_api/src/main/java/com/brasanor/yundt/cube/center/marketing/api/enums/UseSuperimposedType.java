/*
 * Lists coupon stacking rules: none, across different coupon definitions only, or also among
 * distinct coupons of one definition; each key equals its constant name.
 */
package com.brasanor.yundt.cube.center.marketing.api.enums;

/**
 * <p>叠加使用标识</p>
 *
 */
public enum UseSuperimposedType {
    NO("NO", "不允许叠加使用"),
    YES_DIF("YES_DIF", "不同券定义允许叠加使用"),
    YES_DIF_SAME("YES_DIF_SAME", "不同券定义&相同券定义不同的券都允许叠加");

    private String key;
    private String value;

    private UseSuperimposedType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
