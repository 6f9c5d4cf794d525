/*
 * Four kinds of initial price import, numbered 1 to 4: base price and special distribution price,
 * each for the domestic or the foreign price system.
 */
package com.brasanor.yundt.cube.center.price.api.enums;

public enum  PriceInitImportTypeEnum {

    BENCHMARK_DOMESTIC(1, "价格体系基准价(国内)"),
    BENCHMARK_FOREIGN(2, "价格体系基准价(国外)"),
    SPECIAL_DOMESTIC(3, "价格体系特殊分销价(国内)"),
    SPECIAL_FOREIGN(4, "价格体系特殊分销价(国外)"),
    ;

    private Integer type;
    private String desc;

    PriceInitImportTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The setters change the shared constant for all callers.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
