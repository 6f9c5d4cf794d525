/*
 * Defines the plugin kinds (scaffold, code template, page component) as a code string and a
 * display label. The static getText scans the constants in order and returns null for a blank or
 * unmatched code.
 */
package com.brasanor.yundt.cube.meta.constants;

import org.apache.commons.lang3.StringUtils;

public enum CodePluginTypeEnum {

    ARCHETYPE("archetype", "脚手架"),
    CODE("code", "代码模板"),
    COMPONENT("component", "页面组件");

    private String code;
    private String text;

    private CodePluginTypeEnum(String code, String text) {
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

        for (CodePluginTypeEnum statusEnum : CodePluginTypeEnum.values()) {

            // The match is exact and case-sensitive, so "Code" finds no constant and the method
            // returns null.
            if (code.equals(statusEnum.getCode())) {
                return statusEnum.getText();
            }
        }

        return null;
    }
}
