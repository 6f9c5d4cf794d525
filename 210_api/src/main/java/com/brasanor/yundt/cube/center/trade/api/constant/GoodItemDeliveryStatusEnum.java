/*
 * Enumerates delivery states of a goods item, each with a code and a description. There is no
 * lookup method, but every code equals its constant name, so valueOf(code) resolves a code to its
 * constant.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * 商品发货状态
 */
public enum GoodItemDeliveryStatusEnum {

    // 待发货
    WAIT_DELIVERY("WAIT_DELIVERY","待发货"),
    // 部分发货
    PORTION_DELIVERY("PORTION_DELIVERY","部分发货"),
    // 发货中
    DELIVERING("DELIVERING","发货中"),
    // 全部发货
    TOTAL_DELIVERY("TOTAL_DELIVERY","全部发货"),
    // 已挂起
    HANG_UP("HANG_UP","已挂起"),
    // 已取消
    CANCEL("CANCEL","已取消");
    ;

    private String code;
    private String desc;

    public String getCode() {
        return this.code;
    }

    public String getDesc() {
        return this.desc;
    }

    GoodItemDeliveryStatusEnum(String code, String desc){
        this.code = code;
        this.desc = desc;
    }

}
