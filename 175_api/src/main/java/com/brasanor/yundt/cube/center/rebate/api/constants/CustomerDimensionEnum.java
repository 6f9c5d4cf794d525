/*
 * Defines the six customer dimensions. Each pairs an Integer type code from 0 to 5 with a display
 * label, and getByCode resolves a code back to its constant.
 */
package com.brasanor.yundt.cube.center.rebate.api.constants;

import java.util.Arrays;

/**
 * @Description 客户维度
 */
public enum CustomerDimensionEnum {

    SPECIFIED(0,"指定客户"),
    TYPE(1,"客户类型"),
    REGION(2,"客户区域"),
    GROUP(3, "客户分组"),
    ALL(4,"全部客户"),
    CLASS(5,"客户等级（客户级别）")
    ;

    private Integer type;
    private String desc;

    CustomerDimensionEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first match. When nothing matches it
     * returns null, and a null argument also yields null.
     */
    public static CustomerDimensionEnum getByCode(Integer type) {
        return Arrays.stream(CustomerDimensionEnum.values()).filter(bean -> bean.getType() == type)
                .findFirst().orElse(null);
    }

}
