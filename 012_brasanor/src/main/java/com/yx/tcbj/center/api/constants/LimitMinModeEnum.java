/*
 * Two ways to set a minimum order quantity. For example, MULTIPLE with a pack size of 6 and a
 * multiple of 3 gives 18, while CUSTOMER uses a fixed number.
 */
package com.yx.tcbj.center.api.constants;

/**
 * 起订量计算方式：1-自定义设置(固定值)，2-最小包装数倍数(起订量=最小包装数*最小包装数倍数)
 */
public enum LimitMinModeEnum {

    CUSTOMER(1, "自定义设置"),
    MULTIPLE(2, "最小包装数倍数");

    private final Integer code;

    private final String name;

    LimitMinModeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
