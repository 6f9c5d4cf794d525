package com.brasanor.yundt.cube.center.payment.constant.enums;

/**
 * Whether the channel order of an unfinished order is closed before a new one (st_app.is_auto_close_pt_order).
 */
public enum ClosePtOrderType {
    NOT_CLOSE(0, "不关闭"),
    AUTO_CLOSE(1, "自动关闭");

    private final Integer type;

    private final String desc;

    ClosePtOrderType(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static String getDescByType(Integer type) {
        for (ClosePtOrderType value : values()) {
            if (value.type.equals(type)) {
                return value.desc;
            }
        }
        return null;
    }
}
