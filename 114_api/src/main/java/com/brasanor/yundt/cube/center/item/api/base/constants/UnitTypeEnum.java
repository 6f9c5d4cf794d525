/*
 * Lists the weight units mg, g, kg and t and the volume units cm3, dm3 and m3, each with a
 * lowercase code and a Chinese name. No conversion factors or lookup are defined, so callers
 * compare typeCode themselves.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum UnitTypeEnum {
    WEIGHT_MG("mg", "毫克"),
    WEIGHT_G("g", "克"),
    WEIGHT_KG("kg", "千克"),
    WEIGHT_T("t", "吨"),
    VOLUME_CM3("cm3", "立方厘米"),
    VOLUME_DM3("dm3", "立方分米"),
    VOLUME_M3("m3", "立方米");

    private final String typeCode;
    private final String desc;

    UnitTypeEnum(String typeCode, String desc) {
        this.typeCode = typeCode;
        this.desc = desc;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getDesc() {
        return desc;
    }
}
