/*
 * Maps each order status to a numeric code and a Chinese label. The thousands digit groups them:
 * 1xxx for delivery, 2xxx for receipt and 3xxx for adjustment. The codes equal those in
 * OrderStatus.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant;

public enum OrderStatusEnum {

    /**
     * 发货：待审核
     */
    DELIVERY_WAIT_AUDIT(1011, "待审核"),
    /**
     * 发货：出库
     */
    DELIVERY_OUT(1012, "出库"),
    /**
     * 发货：出库中
     */
    DELIVERY_OUT_ING(1013, "出库中"),

    /**
     * 发货：已完成
     */
    DELIVERY_OUT_FINISH(1014, "已完成"),

    /**
     * 发货：已取消
     */
    DELIVERY_CANCEL(1015, "已取消"),

    /**
     * 收货：待审核
     */
    RECIPT_WAIT_AUDIT(2011, "待审核"),
    /**
     * 收货：待配发
     */
    RECIPT_WAIT_DELIVER(2012, "待配发"),

    /**
     * 收货：已配发
     */
    RECIPT_DELIVERED(2013, "已配发"),

    /**
     * 收货：待收货
     */
    RECIPT_WAIT_RECEIVE(2014, "待收货"),

    /**
     * 收货：已完成
     */
    RECIPT_FINISH(2015, "已完成"),

    /**
     * 收货：已取消
     */
    RECIPT_CANCEL(2016, "已取消"),

    /**
     * 收货：入库中
     */
    RECIPT_ING(2017, "入库中"),

    /**
     * 调整：待审核
     */
    ADJUST_WAIT_AUDIT(3011, "待审核"),

    /**
     * 调整：已调整
     */
    ADJUST_FINISH(3012, "已调整"),

    /**
     * 调整：审批拒绝
     */
    ADJUST_REFUSE(3013, "审批拒绝");

    private Integer code;
    private String desc;

    OrderStatusEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans the constants in declaration order and returns the first match's label, so 2017 gives
     * 入库中. An unknown or null code yields the empty string, because equals on null is false.
     * Labels repeat across groups, so 1011 and 2011 both give 待审核.
     */
    public static String getDescByCode(Integer code) {
        for (OrderStatusEnum value : OrderStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return "";
    }
}
