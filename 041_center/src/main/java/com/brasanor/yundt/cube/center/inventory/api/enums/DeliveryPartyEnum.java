package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum DeliveryPartyEnum {
    EXPRESS("express", "快递配送"),
    CITY("city", "同城配送");

    private final String code;
    private final String name;

    DeliveryPartyEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
