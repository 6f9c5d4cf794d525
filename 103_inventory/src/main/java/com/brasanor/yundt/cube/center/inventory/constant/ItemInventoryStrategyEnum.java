package com.brasanor.yundt.cube.center.inventory.constant;

public enum ItemInventoryStrategyEnum {
    SEPARATE(1, "separate", "SEPARATE"),
    DEFAULT(2, "default", "DEFAULT");

    private final Integer code;
    private final String typeCode;
    private final String desc;

    ItemInventoryStrategyEnum(Integer code, String typeCode, String desc) {
        this.code = code;
        this.typeCode = typeCode;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getDesc() {
        return desc;
    }

    public static ItemInventoryStrategyEnum getByCode(Integer code) {
        for (ItemInventoryStrategyEnum e : values()) {
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
