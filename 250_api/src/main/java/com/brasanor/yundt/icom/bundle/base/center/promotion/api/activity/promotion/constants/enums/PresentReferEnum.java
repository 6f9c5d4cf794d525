/*
 * Maps a present group's reference state to the integer code stored for it, where 0 means
 * unreferenced.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums;

/**
 * 赠品组引用状态：0 未引用，1 已被引用
 */
public enum PresentReferEnum {
    NOT_REFER(0),
    REFER(1);

    private Integer type;

    PresentReferEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
