package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

/**
 * 活动状态. The key is the constant's name, as stored.
 */
public enum ActivityStatusEnum {

    NEW("新建"),
    READY("未开始"),
    ACTIVATE("进行中"),
    PAUSE("暂停"),
    FINISHING("结束中"),
    FINISH("活动结束"),
    ERROR_FINISH("异常结束"),
    DISABLE("失效"),
    LOG("作废");

    private final String desc;

    ActivityStatusEnum(String desc) {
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
    public static ActivityStatusEnum getByKey(String key) {
        for (ActivityStatusEnum e : values()) {
            if (e.name().equals(key)) {
                return e;
            }
        }
        return null;
    }
}
