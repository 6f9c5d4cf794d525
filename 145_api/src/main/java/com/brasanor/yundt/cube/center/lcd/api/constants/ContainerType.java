/*
 * Three container kinds, each with a numeric type and a short string form. Two static maps, built
 * once when the class loads, let callers look up a constant by either key. Both lookups return
 * null when no constant has that key.
 */
package com.brasanor.yundt.cube.center.lcd.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 容器类型
 */
public enum ContainerType {

    ABILITY_CENTER(1, "center"), // 能力中心
    FRONTEND_APP(2, "frontend"), // 前端应用
    BACKEND_APP(3, "backend"); // 后端应用

    private String typeStr;
    private Integer type;

    /**
     * Keyed by the Integer type; entries exist only for 1, 2 and 3.
     */
    private static Map<Integer, ContainerType> typeMap = new HashMap<Integer, ContainerType>();
    private static Map<String, ContainerType> typeStrMap = new HashMap<String, ContainerType>();

    static {
        // This runs once, after all constants are built, so both maps hold every constant;
        // fromType(2) and fromTypeStr("frontend") both return FRONTEND_APP.
        for (ContainerType value : values()) {
            typeMap.put(value.type, value);
            typeStrMap.put(value.typeStr, value);
        }
    }

    /**
     * Integer keys compare with equals, so a boxed 3 from any source finds BACKEND_APP; null or an
     * unknown number gives null.
     */
    public static ContainerType fromType(Integer type) {
        ContainerType value = typeMap.get(type);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static ContainerType fromTypeStr(String typeStr) {
        ContainerType value = typeStrMap.get(typeStr);
        if (value != null) {
            return value;
        }
        return null;
    }

    private ContainerType(Integer type, String typeStr) {
        this.typeStr = typeStr;
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
