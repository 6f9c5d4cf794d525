package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * Authorization status of a shop (channel shops are authorized before their items are pulled).
 */
public enum AuthStatusEnum {

    AUTH_NO(0, "未授权"),
    AUTH_YES(1, "已授权");

    private final Integer code;
    private final String desc;

    AuthStatusEnum(Integer code, String desc) {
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
