/*
 * Fixed list of store types, each pairing a Chinese display name with a code string; each code
 * equals its constant's own name, so valueOf(code) resolves it.
 */
package com.brasanor.yundt.cube.center.customer.api.constants;

/**
 * <p>
 * 描述:门店类型枚举类
 * </p>
 *
 */
public enum StoreTypeEnum {

    /**
     * The constructor takes the display name first and the code second.
     */
    STORE_ALONE("单体药店", "STORE_ALONE"),
    STORE_CHAIN("连锁门店", "STORE_CHAIN"),
    STORE_CHAIN_MAIN("连锁总部", "STORE_CHAIN_MAIN"),
    DEALER("经销商", "DEALER"),
    IT("其他","IT");

    // 成员变量
    private final String name;
    private final String code;

    // 构造方法
    private StoreTypeEnum(String name, String code) {
        this.code = code;
        this.name = name;
    }

    // 普通方法
    public String getName() {
        return this.name;
    }

    public String getCode() {
        return code;
    }
}
