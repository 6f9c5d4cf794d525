/*
 * Rebate accounting rules keyed by an Integer code. getByType does the reverse lookup and returns
 * null for a null or unmatched code.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Objects;

/**
 * 返利核算规则: 1 阶梯 2 分段
 */
public enum AccountingRuleEnum {

    LADDER(1, "阶梯"),
    SEGMENT(2, "分段");

    private final Integer code;
    private final String desc;

    AccountingRuleEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getType() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static AccountingRuleEnum getByType(Integer type) {
        for (AccountingRuleEnum e : values()) {
            if (Objects.equals(e.code, type)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Unlike getType, returns the code as text: LADDER gives "1" and SEGMENT gives "2".
     */
    public String getCode() {
        return String.valueOf(code);
    }
}
