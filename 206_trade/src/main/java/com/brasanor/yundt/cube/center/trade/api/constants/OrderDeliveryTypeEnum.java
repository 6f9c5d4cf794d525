/*
 * Two shipping parties coded 1 and 2 with labels, plus a lookup from code to label.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 订单发货方式：1-商家发货，2-厂家发货
 */
public enum OrderDeliveryTypeEnum {

    SELLER(1, "商家发货"),
    FACTORY(2, "厂家发货");

    private final Integer type;
    private final String desc;

    OrderDeliveryTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 按类型取描述, 不支持的类型返回null
     */
    public static String getDescByType(Integer type) {
        // Scans values() in order calling equals on each constant's type, so a null or unknown
        // type such as 3 matches nothing and yields null.
        for (OrderDeliveryTypeEnum e : values()) {
            if (e.type.equals(type)) {
                return e.desc;
            }
        }
        return null;
    }
}
