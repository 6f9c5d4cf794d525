/*
 * Lists the naming rules a code template can apply: camel, pascal, underline and midline. Each
 * pairs a lowercase code with display text, and the static getText(String) turns a code back into
 * that text.
 */
package com.brasanor.yundt.cube.center.meta.api.constants;

import org.apache.commons.lang3.StringUtils;

/**
 * 代码模板命名规则枚举
 *
 */
public enum TemplateNameRuleEnum {

    CAMEL("camel", "驼峰"),
    PASCAL("pascal", "帕斯卡"),
    UNDERLINE("underline", "下划线"),
    MIDLINE("midline", "中线");

    private String code;
    private String text;

    TemplateNameRuleEnum(String code, String text) {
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
     * Returns null when the code is blank or matches no constant exactly. For example, "underline"
     * finds the underscore rule, but "UNDERLINE" does not.
     */
    public static String getText(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (TemplateNameRuleEnum statusEnum : TemplateNameRuleEnum.values()) {
            if (code.equals(statusEnum.getCode())) {
                return statusEnum.getText();
            }
        }
        return null;
    }
}
