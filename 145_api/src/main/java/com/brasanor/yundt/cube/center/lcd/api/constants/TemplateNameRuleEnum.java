/*
 * Four naming styles for templates (camel, pascal, underline, midline), each with a lowercase code
 * and a label. The static getText resolves a code to its label.
 */
package com.brasanor.yundt.cube.center.lcd.api.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * 模版命名规则
 */
public enum TemplateNameRuleEnum {

    CAMEL("camel", "驼峰"),

    PASCAL("pascal", "帕斯卡"),

    UNDERLINE("underline", "下划线"),

    MIDLINE("midline", "中线");

    private String code;

    private String text;

    TemplateNameRuleEnum(String code, String text){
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
     * Exact match only: "pascal" gives 帕斯卡, while "Pascal", an empty string or null gives null.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (TemplateNameRuleEnum statusEnum : values()) {
            if (code.equals(statusEnum.getCode())) {
                return statusEnum.getText();
            }
        }
        return null;
    }
}
