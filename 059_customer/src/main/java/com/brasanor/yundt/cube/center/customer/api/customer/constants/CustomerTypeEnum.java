/*
 * Lists three customer kinds with Integer codes 1 to 3 and labels; unlike the address enum, the
 * codes are boxed Integers, so compare them with equals.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.constants;

/**
 * 客户类型（1：品牌商，2：经销商，3：零售商）
 */
public enum CustomerTypeEnum {

    BRAND(1, "品牌商"),
    DEALER(2, "经销商"),
    RETAILER(3, "零售商");

    private final Integer code;

    private final String desc;

    CustomerTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
