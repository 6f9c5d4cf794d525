/*
 * Lists the keys of the store settings, such as the reject-order, timeout, credit-restore,
 * distance and delivery threshold and efficiency settings, each with a code equal to its name and
 * a Chinese description.
 */
package com.brasanor.yundt.cube.center.inventory.api.enums;

/**
 * 门店
 */
public enum StoreDictEnum {

    REJECT_ORDER_SETTING("REJECT_ORDER_SETTING", "拒单设置"),
    UNABLE_DELIVER_SETTING("UNABLE_DELIVER_SETTING", "无法发货"),
    NOT_DELIVER_TIMEOUT_SETTING("NOT_DELIVER_TIMEOUT_SETTING", "超时未发货"),
    RESTORE_CREDIT_SETTING("RESTORE_CREDIT_SETTING", "恢复信用"),
    DISTANCE_SETTING("DISTANCE_SETTING", "门店距离设置"),
    STORE_DELIVERY_THRESHOLD_SETTING("STORE_DELIVERY_THRESHOLD_SETTING", "门店发货阈值设置"),
    STORE_DELIVERY_EFFICIENCY_SETTING("STORE_DELIVERY_EFFICIENCY_SETTING", "门店发货效率设置");

    private String code;
    private String desc;

    StoreDictEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Every code equals its constant's name, so valueOf(code) resolves a stored code as long as no
     * setter has changed it.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


}
