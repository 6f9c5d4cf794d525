/*
 * Item interception scope, by brand (1) or by item (2), with a desc text and no lookup by code.
 */
package com.yx.tcbj.center.api.constants;

/**
 * 商品拦截配置类型
 */
public enum ItemInterceptConfigEnum {

    BRAND(1, "按品牌拦截"),
    ITEM(2, "按商品拦截");

    private final Integer code;

    private final String desc;

    ItemInterceptConfigEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
