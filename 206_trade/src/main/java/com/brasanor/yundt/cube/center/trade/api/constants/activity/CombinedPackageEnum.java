/*
 * Same 0 and 1 codes as CombinationEnum with a label added; getType is boxed, so compare with
 * equals.
 */
package com.brasanor.yundt.cube.center.trade.api.constants.activity;

/**
 * @Description 是否组合商品：订单商品行的 isCombinedPackage 取值
 **/
public enum CombinedPackageEnum {

    NO(0, "否"),
    YES(1, "是");

    private final Integer type;

    private final String desc;

    CombinedPackageEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
