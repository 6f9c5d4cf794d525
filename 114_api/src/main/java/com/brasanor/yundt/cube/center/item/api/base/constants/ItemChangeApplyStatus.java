/*
 * Integer statuses of an item change application: draft 0, auditing 1, then audit success 2 or
 * audit failure 3.
 */
package com.brasanor.yundt.cube.center.item.api.base.constants;

public enum ItemChangeApplyStatus {
    DRAFT(0),
    AUDITING(1),
    AUDIT_SUCCESS(2),
    AUDIT_FAIL(3);

    private final Integer status;

    ItemChangeApplyStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
