/*
 * Four order strategies, notice and result orders each for receive/delivery and for in/out, keyed
 * by camelCase codes with Chinese descriptions; getByCode resolves a stored code back to its
 * constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsBasicsOrderStrategyEnum {
    RECEIVE_DELIVERY_NOTICE_ORDER("receiveDeliveryNoticeOrder", "收发通知单"),
    IN_OUT_NOTICE_ORDER("inOutNoticeOrder", "出入库通知单"),
    RECEIVE_DELIVERY_RESULT_ORDER("receiveDeliveryResultOrder", "收发结果单"),
    IN_OUT_RESULT_ORDER("inOutResultOrder", "出入库结果单");

    private final String code;
    private final String desc;

    CsBasicsOrderStrategyEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static CsBasicsOrderStrategyEnum getByCode(String code) {
        for (CsBasicsOrderStrategyEnum e : values()) {
            // Exact, case-sensitive match: "inOutNoticeOrder" finds IN_OUT_NOTICE_ORDER, while
            // "inoutnoticeorder" or any unknown code falls through to null.
            if (e.code.equals(code)) {
                return e;
            }
        }
        return null;
    }
}
