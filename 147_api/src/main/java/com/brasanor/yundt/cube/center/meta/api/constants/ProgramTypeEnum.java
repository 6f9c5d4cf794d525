/*
 * Maps each program category code (frontend, backend, sql) to its display text. The static
 * getText(String) returns the text for an exact, case-sensitive code match, and null for a blank
 * or unknown code.
 */
package com.brasanor.yundt.cube.center.meta.api.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * 程序类别枚举
 *
 */
public enum ProgramTypeEnum {

    FRONTEND("frontend", "前端"),
    BACKEND("backend", "后端"),
    SQL("sql", "SQL脚本");

    private String code;
    private String text;

    ProgramTypeEnum(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        // Walks every constant in declaration order. With unique codes, at most one can match, for
        // example "sql" gives the SQL-script text.
        for (ProgramTypeEnum statusEnum : ProgramTypeEnum.values()) {
            if (code.equals(statusEnum.getCode())) {
                return statusEnum.getText();
            }
        }
        return null;
    }
}
