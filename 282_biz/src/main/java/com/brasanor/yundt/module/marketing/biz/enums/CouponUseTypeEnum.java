/*
 * Pairs each coupon usability state with an Integer key from 1 to 3 and a label. It also resolves
 * a state from its key.
 */
package com.brasanor.yundt.module.marketing.biz.enums;

import java.util.Objects;

/**
 * 优惠券可使用状态: 1-可使用 2-已使用 3-已过期
 *
 */
public enum CouponUseTypeEnum {
	/**
	 * 优惠券可使用状态: 1-可使用
	 */
    USABLE(1, "可使用"),

	/**
	 * 2-已使用
	 */
	USED(2, "已使用"),
	
	/**
	 * 3-已过期
	 */
	EXPIRED(3, "已过期");

    private Integer key;
    private String value;

    private CouponUseTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
    
    /**
     * 根据key获取枚举实例，找不到时返回null
     */
    public static CouponUseTypeEnum toCouponUseTypeEnum(final int key) {
    	// Scans the three constants in order, comparing each with the boxed int key. For example,
    	// toCouponUseTypeEnum(2) returns USED, while 0 or 4 match nothing and fall through to
    	// null.
    	for (CouponUseTypeEnum useTypeEnum : values()) {
			if (Objects.equals(useTypeEnum.getKey(), key)) {
				return useTypeEnum;
			}
		}
    	
    	return null;
    }
}
