package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * One-constant enum giving the share-storage type a lower-case code and an upper-case description;
 * getCode returns the code as a plain string.
 */
public enum ShareStorageTypeEnum {
    SHARE_STORAGE("share_storage", "SHARE_STORAGE");

    private final String code;
    private final String desc;

    ShareStorageTypeEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
