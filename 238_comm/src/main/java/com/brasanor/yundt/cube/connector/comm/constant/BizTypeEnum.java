/*
 * Each constant pairs a lowercase type string with a Chinese description. The value to send comes
 * from getType, which differs from the constant's name().
 */
package com.brasanor.yundt.cube.connector.comm.constant;

/**
 * 单据类别, sent as bizType to the connector.
 */
public enum BizTypeEnum {
    DELIVERY("delivery", "发货单"),
    INVENTORY("inventory", "库存调整单");

    private String type;

    private String desc;

    BizTypeEnum(String type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
