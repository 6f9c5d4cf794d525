/*
 * Five program kinds (front end, back end, SQL script and two function-package kinds), each with a
 * code string and a display label. The static getText turns a stored code into its label.
 */
package com.brasanor.yundt.cube.center.lcd.api.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * 程序类型
 */
public enum ProgramTypeEnum {

    FRONTEND("frontend", "前端"),

    BACKEND("backend", "后端"),

    SQL("sql", "SQL脚本"),

    FRONTEND_FLAG("frontend_flag", "前端功能包"),

    BACKEND_FLAG("backend_flag", "后端功能包");

    private String code;

    private String text;

    ProgramTypeEnum(String code, String text){
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * A blank or null code returns null before the scan; otherwise "backend_flag" gives 后端功能包 and
     * an unmatched code gives null.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (ProgramTypeEnum statusEnum : values()) {
            if (code.equals(statusEnum.getCode())) {
                return statusEnum.getText();
            }
        }
        return null;
    }
}
