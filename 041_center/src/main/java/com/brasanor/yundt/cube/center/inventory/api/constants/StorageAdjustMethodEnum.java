package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Holds the single adjustment method COVER, whose code is cover.
 */
public enum StorageAdjustMethodEnum {
    COVER("cover", "COVER");

    private final String code;
    private final String desc;

    StorageAdjustMethodEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * The code accessor is spelled getcode with a lower-case c, so callers must use that exact
     * name.
     */
    public String getcode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
