package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * The scheduled tasks of an activity: the one that starts it and the one that ends it.
 */
public enum ActivityTaskTypeEnum {

    BEGIN_TASK(1, "活动开始任务"),
    END_TASK(2, "活动结束任务");

    private final Integer type;
    private final String desc;

    ActivityTaskTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
