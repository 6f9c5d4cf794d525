/*
 * Two collection methods keyed 1 and 2, each with a display value. No lookup from key to constant
 * is defined here.
 */
package com.brasanor.yundt.module.marketing.biz.enums;

/**
 * 领取方式：1公开领取，2人工发放
 */
public enum CollectionMethodEnum {
    PUBLIC(1, "公开领取"),
    PRIVATE(2, "人工发放");

    private final Integer key;
    private final String value;

    CollectionMethodEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
