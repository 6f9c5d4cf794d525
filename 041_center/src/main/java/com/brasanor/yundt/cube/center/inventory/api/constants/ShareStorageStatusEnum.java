package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Three execution states for a storage-share task: waiting, failed and succeeded. Each constant's
 * code is the lower-case form of its desc, as in execute_wait and EXECUTE_WAIT.
 */
public enum ShareStorageStatusEnum {
    EXECUTE_WAIT("execute_wait", "EXECUTE_WAIT"),
    EXECUTE_FALSE("execute_false", "EXECUTE_FALSE"),
    EXECUTE_SUCCESS("execute_success", "EXECUTE_SUCCESS");

    private final String code;
    private final String desc;

    ShareStorageStatusEnum(String code, String desc) {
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
