/*
 * Lists the inventory message types, each with a code such as "Inventory_001" and a remark, and
 * builds a static map from code to constant at class load for lookup.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

public enum MessageEnum {

    STORAGE_WARNING("Inventory_001", "库存预警"),
    TRANSFER_ORDER_AUDIT("Inventory_002", "调拨单待审核"),
    DISTRIBUTE_ORDER("Inventory_003", "待分货入库单"),
    TRANSFER_DIFFERENCE("Inventory_004", "调拨差异提醒"),
    TRANSFER_DIFFERENCE_RESULT("Inventory_005", "调整差异结果需提醒到门店运营"),
    INVENTORY_RECONCILIATION_DIFFERENT("Inventory_006", "库存对账差异提醒");

    private String code;
    private String remark;

    MessageEnum(){}

    MessageEnum(String code, String remark){
        this.code = code;
        this.remark = remark;
    }

    /**
     * Filled once from getCode values; setCode later does not rekey it, so lookups keep using the
     * codes present at load.
     */
    private static final Map<String, MessageEnum> MESSAGE_ENUM_MAP = new HashMap<>();
    static {
        for (MessageEnum value : MessageEnum.values()) {
            MESSAGE_ENUM_MAP.put(value.getCode(), value);
        }
    }

    /**
     * Looks up by code, e.g. "Inventory_004" gives TRANSFER_DIFFERENCE; unknown or null input
     * returns null.
     */
    public static MessageEnum getEnumByChannelName(String channelName){
        return MESSAGE_ENUM_MAP.get(channelName);
    }
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
