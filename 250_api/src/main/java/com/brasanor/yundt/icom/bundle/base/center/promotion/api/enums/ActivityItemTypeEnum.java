package com.brasanor.yundt.icom.bundle.base.center.promotion.api.enums;

/**
 * 活动商品类型. The key is the constant's name, as stored.
 */
public enum ActivityItemTypeEnum {

    ITEM("活动商品"),
    GIFT("赠品");

    private final String desc;

    ActivityItemTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return name();
    }

    public String getDesc() {
        return desc;
    }
}
