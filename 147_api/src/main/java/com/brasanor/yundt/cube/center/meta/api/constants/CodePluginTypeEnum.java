/*
 * Maps each code-plugin type code to its display text. The static getText(String) scans the
 * constants in declaration order and returns the text of the first exact, case-sensitive code
 * match.
 */
package com.brasanor.yundt.cube.center.meta.api.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * 代码插件类型枚举
 *
 */
public enum CodePluginTypeEnum {

    ARCHETYPE("archetype", "脚手架"),
    CODE("code", "代码模板"),
    COMPONENT("component", "页面组件");

    private String code;
    private String text;

    CodePluginTypeEnum(String code, String text) {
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
     * Returns null for a blank code as well as for an unknown one. For example, "code" yields the
     * code-template text, while "Code" or " code " yields null.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (CodePluginTypeEnum statusEnum : CodePluginTypeEnum.values()) {
            if (code.equals(statusEnum.getCode())) {
                return statusEnum.getText();
            }
        }
        return null;
    }
}
