/*
 * Gives the Integer stored for combined-package lines; getType is boxed, so compare with equals.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 是否组合商品：订单商品行 isCombinedPackage 的取值（0否，1是）
 */
public enum CombinationEnum {

    NO(0),
    YES(1);

    private final Integer type;

    CombinationEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
