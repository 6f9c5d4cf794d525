/*
 * A single constant whose Integer value 1 marks an imported order as billed.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 导入订单是否开票：1-是
 */
public enum IsBillingEnum {

    YES(1);

    private final Integer value;

    IsBillingEnum(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
