/*
 * Lists mass units, each with a lowercase symbol, an ordering index that rises with unit size and
 * a Chinese description, and resolves a constant from its symbol.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum QuantityEnum {

    // 质量相关
    MG("mg", 1, "毫克"),
    G("g", 2, "克"),
    KG("kg", 3, "千克"),
    T("t", 4, "吨");


    private String name;
    private Integer index;
    private String desc;

    QuantityEnum(String name, Integer index, String desc) {
        this.name = name;
        this.index = index;
        this.desc = desc;
    }

    /**
     * Matches the symbol exactly and case-sensitively, so "kg" gives KG while "KG" or null gives
     * null.
     */
    public static QuantityEnum getByName(String name) {
        for (QuantityEnum data : QuantityEnum.values()) {
            if (data.getName().equals(name)) {
                return data;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getIndex() {
        return index;
    }

}
