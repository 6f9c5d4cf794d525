package com.brasanor.yundt.cube.center.inventory.api.constants;

/**
 * Names three scheduled events, each holding a camel-case bizCode and an upper-case bizName. No
 * finder method is defined, so lookup by either value is left to callers.
 */
public enum SchedulerEnum {
    DELIVERY_TIME_LIMIT("deliveryTimeLimitEvent", "DELIVERY_TIME_LIMIT"),
    DELIVER_THRESHOLD("deliverThresholdEvent", "DELIVER_THRESHOLD"),
    CARGO_STORAGE_SHARE("cargoStorageShareEvent", "CARGO_STORAGE_SHARE");

    private final String bizCode;
    private final String bizName;

    SchedulerEnum(String bizCode, String bizName) {
        this.bizCode = bizCode;
        this.bizName = bizName;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getBizName() {
        return bizName;
    }
}
