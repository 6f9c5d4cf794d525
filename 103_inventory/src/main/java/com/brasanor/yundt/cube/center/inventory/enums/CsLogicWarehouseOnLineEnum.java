package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsLogicWarehouseOnLineEnum {
    ;

    private final String code;
    private final String desc;

    CsLogicWarehouseOnLineEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsLogicWarehouseOnLineEnum getByCode(String code) {
        for (CsLogicWarehouseOnLineEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
