package com.brasanor.yundt.cube.center.item.api.omnichannel.constants;

public enum OperateFlagEnum {
    ENABLE("1"),
    DISABLE("2"),
    DELETE("3");

    private final String type;

    OperateFlagEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
