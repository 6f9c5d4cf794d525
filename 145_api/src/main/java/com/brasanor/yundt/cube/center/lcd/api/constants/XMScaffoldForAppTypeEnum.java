/*
 * The same four scaffold-to-app-type mappings as the string-coded plugin enum, here keyed by
 * integers 62 to 65. A static map filled at class load turns a number into the stored app type.
 */
package com.brasanor.yundt.cube.center.lcd.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 插件脚手架枚举
 */
public enum XMScaffoldForAppTypeEnum {
    /**
     * 前端应用脚手架
     */
    FRONT_SCAFFOLD(62, "frontend_app", "前端应用脚手架"),

    /**
     * 后端应用脚手架
     */
    BACK_SCAFFOLD(63, "backend_app", "后端应用脚手架"),

    /**
     * 前端功能包脚手架
     */
    FRONT_FUNC_SCAFFOLD(64, "frontend_flag", "前端功能包脚手架"),

    /**
     * 后端功能包脚手架
     */
    BACK_FUNC_SCAFFOLD(65, "backend_flag", "后端功能包脚手架");

    private final Integer code;
    private final String dbLcdAppType;
    private final String text;
    /**
     * Holds all four entries from the static block; nothing else writes to it.
     */
    private static final Map<Integer, String> code2DbLcdAppType = new HashMap<>(8);

    static {
        for (XMScaffoldForAppTypeEnum p : XMScaffoldForAppTypeEnum.values()
        ) {
            code2DbLcdAppType.put(p.getCode(), p.getDbLcdAppType());
        }
    }

    XMScaffoldForAppTypeEnum(Integer code, String dbLcdAppType, String text) {
        this.code = code;
        this.dbLcdAppType = dbLcdAppType;
        this.text = text;
    }

    /**
     * Boxed keys compare by value, so 64 returns "frontend_flag"; null or any number outside 62–65
     * returns null.
     */
    public static String getDbLcdAppTypeByCode(Integer code) {
        return code2DbLcdAppType.get(code);
    }


    public Integer getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getDbLcdAppType() {
        return dbLcdAppType;
    }
}
