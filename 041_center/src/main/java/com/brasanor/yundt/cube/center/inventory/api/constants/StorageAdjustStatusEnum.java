package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Five states of a storage adjustment, each status string being the lower-case form of its desc.
 * SUCCESS is declared first, so ordinal() does not follow the commit and audit sequence.
 */
public enum StorageAdjustStatusEnum {
    SUCCESS("success", "SUCCESS"),
    WAIT_COMMIT("wait_commit", "WAIT_COMMIT"),
    AUDIT_PASS("audit_pass", "AUDIT_PASS"),
    WAIT_AUDIT("wait_audit", "WAIT_AUDIT"),
    AUDIT_NO_PASS("audit_no_pass", "AUDIT_NO_PASS");

    private final String status;
    private final String desc;

    StorageAdjustStatusEnum(String status, String desc) {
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
