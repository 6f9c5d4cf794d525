/*
 * Three code-plugin kinds, each pairing a lowercase code with a display label; the static getText
 * turns a stored code back into its label.
 */
package com.brasanor.yundt.cube.center.lcd.api.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * 代码插件类型
 */
public enum CodePluginTypeEnum {

    ARCHETYPE("archetype", "脚手架"),

    CODE("code", "代码模板"),

    COMPONENT("component", "页面组件");

    private String code;

    private String text;

    CodePluginTypeEnum(String code, String text){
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
     * Linear scan with exact, case-sensitive matching: "code" gives 代码模板, while "Code", a blank
     * string or null gives null.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (CodePluginTypeEnum statusEnum : values()) {
            if (code.equals(statusEnum.getCode())) {
                return statusEnum.getText();
            }
        }
        return null;
    }
}
