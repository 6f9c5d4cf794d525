package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsBasicsOrderStrategyEnum {
    ;

    private final String code;
    private final String desc;

    CsBasicsOrderStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsBasicsOrderStrategyEnum getByCode(String code) {
        for (CsBasicsOrderStrategyEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
