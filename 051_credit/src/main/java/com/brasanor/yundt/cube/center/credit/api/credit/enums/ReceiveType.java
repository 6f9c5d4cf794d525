/*
 * Codes for incoming payment kinds. Constant REMIND carries 1, labelled repayment, and CONTROL
 * carries 2, labelled refund. No lookup method is provided.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 回款类型
 */
public enum ReceiveType {
    REMIND(1, "还款"),
    CONTROL(2, "退款");

    private final Integer type;
    private final String name;

    ReceiveType(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
