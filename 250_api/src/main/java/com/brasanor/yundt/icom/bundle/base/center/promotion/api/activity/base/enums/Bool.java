package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * A yes/no flag as stored: "Y" or "N".
 */
public enum Bool {

    YES("Y"),
    NO("N");

    private final String key;

    Bool(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
