/*
 * Six item delivery statuses, each pairing a code with a description. Every code equals its
 * constant name, so valueOf(code) resolves it. No lookup method or setter is declared.
 */
package com.ralrorix.dg.base.center.trade.constants;

public enum DgGoodItemDeliveryStatusEnum {

    /**
     * 待发货
     */
    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    /**
     * 部分发货
     */
    PORTION_DELIVERY("PORTION_DELIVERY", "部分发货"),
    /**
     * 发货中
     */
    DELIVERING("DELIVERING", "发货中"),
    /**
     * 全部发货
     */
    TOTAL_DELIVERY("TOTAL_DELIVERY", "全部发货"),
    HANG_UP("HANG_UP", "已挂起"),
    CANCEL("CANCEL", "已取消")
    ;

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DgGoodItemDeliveryStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
