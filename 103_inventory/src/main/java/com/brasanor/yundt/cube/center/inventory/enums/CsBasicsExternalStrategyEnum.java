/*
 * External strategy choices wms and e3, each with a lowercase code and an uppercase description,
 * and no lookup by code.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsBasicsExternalStrategyEnum {
    WMS("wms", "WMS"),
    E3("e3", "E3");

    private final String code;
    private final String desc;

    CsBasicsExternalStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
