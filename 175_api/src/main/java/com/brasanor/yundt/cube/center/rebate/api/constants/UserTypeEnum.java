/*
 * Owner types of a rebate account, CUSTOMER and SELLER, exposed through toCode and toName. Each
 * code equals its constant name.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 返利账户用户类型
 */
public enum UserTypeEnum {

    CUSTOMER("CUSTOMER", "客户"),
    SELLER("SELLER", "商家");

    private final String code;
    private final String desc;

    UserTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String toCode() {
        return code;
    }

    public String toName() {
        return desc;
    }
}
