/*
 * Describes the three container kinds, each with a numeric type and a string key. Two static maps,
 * filled once at class initialization, let callers resolve a constant from either form. Each
 * lookup returns null when nothing matches.
 */
package com.brasanor.yundt.cube.center.meta.api.constants;

import java.util.HashMap;
import java.util.Map;

public enum ContainerType {

    ABILITY_CENTER(1, "center"),

    FRONTEND_APP(2, "frontend"),

    BACKEND_APP(3, "backend"),

    ;

    private String typeStr;

    private Integer type;

    /**
     * Keyed by the numeric type. The map initializers sit above the static block, so the maps
     * exist before the loop fills them; moving them below it would throw at class load.
     */
    private static Map<Integer, ContainerType> typeMap = new HashMap<>();

    private static Map<String, ContainerType> typeStrMap = new HashMap<>();

    static {
        for (ContainerType value : ContainerType.values()) {
            typeMap.put(value.type, value);
            typeStrMap.put(value.typeStr, value);
        }
    }

    /**
     * A null or unknown type, such as 4, finds no entry and returns null rather than throwing.
     */
    public static ContainerType fromType(Integer type) {
        ContainerType value = typeMap.get(type);

        if (value != null) {
            return value;
        }
        return null;
    }

    /**
     * The match is exact and case-sensitive, so "frontend" resolves to FRONTEND while "Frontend"
     * returns null.
     */
    public static ContainerType fromTypeStr(String typeStr) {
        ContainerType value = typeStrMap.get(typeStr);

        if (value != null) {
            return value;
        }
        return null;
    }

    ContainerType(Integer type, String typeStr) {
        this.typeStr = typeStr;
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Changing the key on a constant does not re-key typeStrMap or typeMap. Lookups keep using the
     * values captured at class load.
     */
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
