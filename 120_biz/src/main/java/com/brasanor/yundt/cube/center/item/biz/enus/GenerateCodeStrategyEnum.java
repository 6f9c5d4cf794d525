/*
 * Lists the code generation strategies by string key and description, and getByCode tells whether
 * a key is one of them.
 */
package com.brasanor.yundt.cube.center.item.biz.enus;

import java.util.Arrays;

/**
 * 编码生成策略，code 为 GenerateCodeUtils 中登记策略服务的键
 */
public enum GenerateCodeStrategyEnum {
    COMMMON("common", "通用编码"),
    ITEM_BUNDLE("item_bundle", "组合商品编码");

    private final String code;
    private final String name;

    GenerateCodeStrategyEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * 已登记的策略编码原样返回，未知编码返回 null
     */
    public static String getByCode(String code) {
        // A null or unmatched code finds nothing and returns null, because equals is called on
        // each known code rather than on the argument.
        return Arrays.stream(values()).map(GenerateCodeStrategyEnum::getCode).filter(c -> c.equals(code)).findAny().orElse(null);
    }
}
