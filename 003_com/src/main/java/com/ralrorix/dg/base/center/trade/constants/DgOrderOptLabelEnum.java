/*
 * Lists four order operation labels whose codes equal their constant names, each with a Chinese
 * description; with no lookup method, a code string resolves only through the built-in valueOf.
 */
package com.ralrorix.dg.base.center.trade.constants;

public enum DgOrderOptLabelEnum {

    MODIFY_LOGICAL_WAREHOUSE("MODIFY_LOGICAL_WAREHOUSE", "修改逻辑仓"),
    APPOINT_BATCH("APPOINT_BATCH","指定批次"),
    UN_LOCK("UN_LOCK", "手工解锁"),
    CANCEL_APPOINT("CANCEL_APPOINT", "取消指派");

    private String code;
    private String desc;

    private DgOrderOptLabelEnum(String code, String desc) {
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
