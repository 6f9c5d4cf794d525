/*
 * Maps audit levels 0, 1 and 2 to codes and display names; getByValue turns a stored number into
 * the level.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.enums;

public enum OrderAuditTypeEnum {

    //0-不需要审核，1-客服审核(初级审核),2-财务审核(高级审核)

    NO_AUDIT(0, OrderAuditTypeConstants.NO_AUDIT, "不需要审核"),
    CS_AUDIT(1, OrderAuditTypeConstants.CS_AUDIT, "客服审核(初级审核)"),
    FINANCE_AUDIT(2, OrderAuditTypeConstants.FINANCE_AUDIT, "财务审核(高级审核) ");

    private int value;

    private String code;

    private String name;

    OrderAuditTypeEnum(int value, String code, String name) {
        this.value = value;
        this.code = code;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static OrderAuditTypeEnum getByValue(Integer value) {
        // Unlike ActivityTypeEnum.getByValue, this never returns null. A null input is treated as
        // 0, and an unknown value such as 5 falls through to NO_AUDIT, so a missing or bad value
        // means no audit.
        if (value == null) {
            value = 0;
        }
        for (OrderAuditTypeEnum typeEnum : OrderAuditTypeEnum.values()) {
            if (typeEnum.value == value) {
                return typeEnum;
            }
        }
        return NO_AUDIT;
    }


}
