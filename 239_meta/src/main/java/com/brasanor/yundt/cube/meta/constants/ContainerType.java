/*
 * Binds each container kind to an integer type and a short string. Two static maps are filled once
 * at class load, so fromType and fromTypeStr resolve either key with a single hash lookup. Any
 * unknown key, null included, yields null.
 */
package com.brasanor.yundt.cube.meta.constants;

import java.util.HashMap;
import java.util.Map;

public enum ContainerType {
    ABILITY_CENTER(1, "center"),
    FRONTEND_APP(2, "frontend"),
    BACKEND_APP(3, "backend");

    private String typeStr;
    private Integer type;
    /**
     * These maps are declared before the static block, so textual initialization order guarantees
     * they exist when the block fills them.
     */
    private static Map<Integer, ContainerType> typeMap = new HashMap<>();
    private static Map<String, ContainerType> typeStrMap = new HashMap<>();

    static {
        //建立值到枚举的映射
        for (ContainerType value : ContainerType.values()) {
            // Keys come from the constructor arguments, so fromType(2) gives FRONTEND and
            // fromTypeStr("backend") gives BACKEND.
            typeMap.put(value.type, value);
            typeStrMap.put(value.typeStr, value);
        }
    }

    public static ContainerType fromType(Integer type) {
        //根据值,获取枚举类型
        ContainerType value = typeMap.get(type);
        if (value != null) {
            return value;
        }
        return null;
    }

    public static ContainerType fromTypeStr(String typeStr) {
        //根据值,获取枚举类型
        ContainerType value = typeStrMap.get(typeStr);
        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * 定义枚举,需要参数
     */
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
