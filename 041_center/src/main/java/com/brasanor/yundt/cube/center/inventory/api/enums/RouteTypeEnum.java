/*
 * Two route types, ASSIGN and COMBINE, whose type string equals the constant name and whose
 * description is a Chinese label.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

public enum RouteTypeEnum {
    ASSIGN("ASSIGN", "指定路径"),
    COMBINE("COMBINE", "组合路径");

    private final String type;
    private final String desc;

    RouteTypeEnum(String type, String desc) {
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
