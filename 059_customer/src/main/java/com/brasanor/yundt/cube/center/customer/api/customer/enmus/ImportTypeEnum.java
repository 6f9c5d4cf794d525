/*
 * Defines the customer and supplier batch import kinds, each with an integer code and a display
 * name.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.enmus;

/**
 * 批量导入类型
 */
public enum ImportTypeEnum {

    CUSTOMER(1, "客户"),
    SUPPLIER(2, "供应商");

    private final Integer code;
    private final String name;

    ImportTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in order and compares each constant's code with equals, so a null or
     * unknown code returns null instead of throwing.
     */
    public static ImportTypeEnum fromCode(Integer code) {
        for (ImportTypeEnum type : ImportTypeEnum.values()) {
            if (type.getCode().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * For example, toName(2) yields "供应商", while toName(5) yields null.
     */
    public static String toName(Integer code) {
        ImportTypeEnum type = fromCode(code);
        return type == null ? null : type.getName();
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
