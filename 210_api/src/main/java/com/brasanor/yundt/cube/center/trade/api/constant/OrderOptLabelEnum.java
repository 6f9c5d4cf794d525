/*
 * Codes for operations performed on an order: changing the logical warehouse, naming a batch,
 * manual unlock and cancelling an assignment. Each code equals its constant name.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

public enum OrderOptLabelEnum {
    //修改逻辑仓
    MODIFY_LOGICAL_WAREHOUSE("MODIFY_LOGICAL_WAREHOUSE","修改逻辑仓"),
    //指定批次
    APPOINT_BATCH("APPOINT_BATCH","指定批次"),
    //手工解锁
    UN_LOCK("UN_LOCK","手工解锁"),
    //取消指派
    CANCEL_APPOINT("CANCEL_APPOINT","取消指派");

    private String code;

    private String desc;

    private OrderOptLabelEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
