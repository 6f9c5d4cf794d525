package com.brasanor.yundt.cube.center.inventory.api.constants;

public enum SchedulerEnum {
    DELIVERY_TIME_LIMIT("delivery_time_limit", "DELIVERY_TIME_LIMIT"),
    DELIVER_THRESHOLD("deliver_threshold", "DELIVER_THRESHOLD"),
    CARGO_STORAGE_SHARE("cargo_storage_share", "CARGO_STORAGE_SHARE");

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
