package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Six states a storage change can take: storage_out, init, rollback, storage_in, appended and
 * confirm. getStatus returns the lower-case string and getDesc the upper-case label, so the two
 * must not be mixed when comparing.
 */
public enum StorageChangeStatusEnum {
    STORAGE_OUT("storage_out", "STORAGE_OUT"),
    INIT("init", "INIT"),
    ROLLBACK("rollback", "ROLLBACK"),
    STORAGE_IN("storage_in", "STORAGE_IN"),
    APPENDED("appended", "APPENDED"),
    CONFIRM("confirm", "CONFIRM");

    private final String status;
    private final String desc;

    StorageChangeStatusEnum(String status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
