/*
 * Resolves a product classification code to a type string by a linear scan over the constants,
 * returning null when none matches.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

/**
 * 产品分类编码对应的虚拟商品类型；未登记的编码没有类型
 */
public enum ProductModelTypeEnum {
    ;

    private final String code;
    private final String type;

    ProductModelTypeEnum(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public static String getType(String code) {
        for (ProductModelTypeEnum e : values()) {
            // A null code just fails to match, since equals is called on the constant's code, not
            // on the argument.
            if (e.code.equals(code)) {
                return e.type;
            }
        }
        return null;
    }
}
