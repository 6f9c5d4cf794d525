package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 是否支持单独购买: 0 supports buying the item alone, 1 does not (the key the item index keeps).
 */
public enum SupportSingleBuyEnum {

    SUPPORT(0, "支持单独购买"),
    NOT_SUPPORT(1, "不支持单独购买");

    private final Integer key;
    private final String desc;

    SupportSingleBuyEnum(Integer key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public Integer getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }
}
