/*
 * A single constant pairing code 1 with the label 是; getName gives that label, unlike name(),
 * which gives YES.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 客户是否整箱起订(采购)：1-是
 */
public enum IfWholeCasePurchaseEnum {

    YES(1, "是");

    private final Integer code;

    private final String name;

    IfWholeCasePurchaseEnum(Integer code, String name) {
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
