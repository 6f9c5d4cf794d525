/*
 * Each of the three order settings pairs the shared dictionary group ORDER_SETTING with a code
 * equal to its constant name, so reading one setting needs both getGroupCode and getCode.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 订单设置在字典中的分组编码和编码
 */
public enum OrderSettingEnum {

    DELIVERY_SETTING("ORDER_SETTING", "DELIVERY_SETTING"),
    DELIVERY_AUTO_SPLIT_SETTING("ORDER_SETTING", "DELIVERY_AUTO_SPLIT_SETTING"),
    DELIVERY_AUTO_MERGE_SETTING("ORDER_SETTING", "DELIVERY_AUTO_MERGE_SETTING");

    private final String groupCode;
    private final String code;

    OrderSettingEnum(String groupCode, String code) {
        this.groupCode = groupCode;
        this.code = code;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getCode() {
        return code;
    }
}
