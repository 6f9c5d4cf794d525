package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 活动审核状态. The key is the constant's name, as stored.
 */
public enum AuditStatusEnum {

    NEW("新建"),
    WAIT_AUDIT("待审核"),
    AUDIT_PASS("审核通过"),
    AUDIT_REFUSE("审核不通过");

    private final String desc;

    AuditStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getKey() {
        return name();
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The constant of the key, or null for a key no constant has.
     */
    public static AuditStatusEnum getByKey(String key) {
        for (AuditStatusEnum e : values()) {
            if (e.name().equals(key)) {
                return e;
            }
        }
        return null;
    }
}
