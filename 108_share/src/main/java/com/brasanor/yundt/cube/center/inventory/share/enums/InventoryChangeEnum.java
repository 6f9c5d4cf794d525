/*
 * Names the three quantity fields of an inventory change: before, after and the amount changed.
 * CODE_MAP, filled once in the static block, maps each code to its message so getDescByCode
 * answers with a hash lookup and returns null for unknown codes.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

import java.util.HashMap;
import java.util.Map;

public enum InventoryChangeEnum {
    BEFORE("before", "变更前数量"),
    AFTER("after", "变更后数量"),
    CHANGE("change", "变更数量")
    ;

    private String code;
    private String msg;

    /**
     * Filled only at class initialisation, so setCode or setMsg afterwards leaves the map keyed by
     * the old values; getCodeMap returns this map itself, so a caller's put changes what
     * getDescByCode returns.
     */
    private static final Map<String, String> CODE_MAP = new HashMap<>();

    static {
        for (InventoryChangeEnum codeEnum : values()) {
            CODE_MAP.put(codeEnum.getCode(), codeEnum.getMsg());

        }
    }

    public static String getDescByCode(String code) {
        return CODE_MAP.get(code);
    }

    public static Map<String, String> getCodeMap() {
        return CODE_MAP;
    }

    private InventoryChangeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
