/*
 * Maps each scaffold plugin code to the app type stored for it in the database, plus a display
 * label. A static map built at class load serves the code lookup without a scan.
 */
package com.brasanor.yundt.cube.center.lcd.api.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * 插件枚举
 */
public enum PluginForAppTypeEnum {
    /**
     * 前端应用脚手架
     */
    FRONT_SCAFFOLD("Frontscaffold", "frontend_app", "前端应用脚手架"),

    /**
     * 后端应用脚手架
     */
    BACK_SCAFFOLD("Backscaffold", "backend_app", "后端应用脚手架"),

    /**
     * 前端功能包脚手架
     */
    FRONT_FUNC_SCAFFOLD("FrontFuncscaffold", "frontend_flag", "前端功能包脚手架"),

    /**
     * 后端功能包脚手架
     */
    BACK_FUNC_SCAFFOLD("BackFuncscaffold", "backend_flag", "后端功能包脚手架");

    private final String code;
    private final String dbLcdAppType;
    private final String text;
    /**
     * Capacity 8 fits all four entries without a resize; the map is written only by the static
     * block.
     */
    private static final Map<String, String> code2DbLcdAppType = new HashMap<>(8);

    static {
        // Runs once after all four constants exist, so every code is present before any lookup.
        for (PluginForAppTypeEnum p : PluginForAppTypeEnum.values()
        ) {
            code2DbLcdAppType.put(p.getCode(), p.getDbLcdAppType());
        }
    }

    PluginForAppTypeEnum(String code, String dbLcdAppType, String text) {
        this.code = code;
        this.dbLcdAppType = dbLcdAppType;
        this.text = text;
    }

    /**
     * Exact, case-sensitive lookup: "Backscaffold" returns "backend_app", while "backscaffold",
     * null or an unknown code returns null.
     */
    public static String getDbLcdAppTypeByCode(String code) {
        return code2DbLcdAppType.get(code);
    }


    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public String getDbLcdAppType() {
        return dbLcdAppType;
    }
}
