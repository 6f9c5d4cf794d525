/*
 * Single physical warehouse property, OUTLET, whose code is the same string as the logic warehouse
 * OUTLET; the getters only return the constructor values.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

public enum BdPhysicsWarehousePropertyEnum {
    OUTLET("outlet", "OUTLET");

    private final String code;
    private final String desc;

    BdPhysicsWarehousePropertyEnum(String code, String desc) {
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
