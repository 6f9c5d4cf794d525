/*
 * Four freight computation modes, by piece, volume, weight or whole order, each with a lowercase
 * type code and an uppercase description.
 */
package com.brasanor.yundt.cube.center.shipping.api.exception;

public enum FreightComputeModeEnum {
    PIECE("piece", "PIECE"),
    VOLUME("volume", "VOLUME"),
    WEIGHT("weight", "WEIGHT"),
    ORDER("order", "ORDER");

    private final String type;
    private final String desc;

    FreightComputeModeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
