/*
 * Holds the text put before generated codes: COMMON adds nothing and ITEM_BUNDLE adds ZH, and each
 * carries a Chinese description in name.
 */
package com.brasanor.yundt.cube.center.item.biz.enus;

/**
 * 生成编码的前缀，各策略前缀不同，计数器按前缀分开
 */
public enum GenerateCodePrefixEnum {
    COMMON("", "通用编码无前缀"),
    ITEM_BUNDLE("ZH", "组合商品编码前缀");

    private final String code;
    private final String name;

    GenerateCodePrefixEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
