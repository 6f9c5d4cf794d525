/*
 * Lists the delivery states of an item: waiting, partial, in progress and full delivery, plus hung
 * up and cancelled. Each code equals its constant name, so valueOf(code) resolves a code even
 * though no lookup method is declared.
 */
package com.ralrorix.dg.base.center.trade.enums;

public enum GoodItemDeliveryStatusEnum {


    WAIT_DELIVERY("WAIT_DELIVERY", "待发货"),
    PORTION_DELIVERY("PORTION_DELIVERY", "部分发货"),
    DELIVERING("DELIVERING", "发货中"),
    TOTAL_DELIVERY("TOTAL_DELIVERY", "全部发货"),

    HANG_UP("HANG_UP","已挂起"),
    CANCEL("CANCEL","已取消")
    ;

    private String code;
    private String desc;

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }


    GoodItemDeliveryStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

}
