/*
 * Maps the two sync states to Integer codes and labels: NOT_SYNC is 0 and SYNC is 1. Nothing here
 * maps a code back to a constant.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 基础价格申请同步状态：0-未同步，1-已同步。
 */
public enum SyncStatusEnum {

    NOT_SYNC(0, "未同步"),
    SYNC(1, "已同步");

    private final Integer code;
    private final String desc;

    SyncStatusEnum(Integer code, String desc) {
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
