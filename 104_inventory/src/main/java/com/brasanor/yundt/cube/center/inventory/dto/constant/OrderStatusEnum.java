/*
 * Maps numeric status codes of outbound, inbound and stock-adjustment orders to Chinese
 * descriptions. The leading digit of each code marks its group: 1011 to 1015 are outbound, 2011 to
 * 2017 inbound, and 3011 to 3013 adjustment.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant;

public enum  OrderStatusEnum {
    /** 出库单状态 */
    DELIVERY_WAIT_AUDIT(1011, "待审核"),
    DELIVERY_OUT(1012, "出库"),
    DELIVERY_OUT_ING(1013, "出库中"),
    DELIVERY_OUT_FINISH(1014, "已完成"),
    DELIVERY_CANCEL(1015, "已取消"),

    /** 入库单状态 */
    RECIPT_WAIT_AUDIT(2011, "待审核"),
    RECIPT_WAIT_DELIVER(2012, "待配发"),
    RECIPT_DELIVERED(2013, "已配发"),
    RECIPT_WAIT_RECEIVE(2014, "待收货"),
    RECIPT_FINISH(2015, "已完成"),
    RECIPT_CANCEL(2016, "已取消"),
    RECIPT_ING(2017, "入库中"),

    /** 库存调整单状态 */
    ADJUST_WAIT_AUDIT(3011, "待审核"),
    ADJUST_FINISH(3012, "已调整"),
    ADJUST_REFUSE(3013, "审批拒绝"),
    ;

    private final Integer code;
    private final String desc;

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
     * 根据code获取状态说明
     *
     * @param code
     * @return
     */
    public static String getDescByCode(Integer code) {
        // Scans every constant, calling equals on the constant's own non-null code. A null
        // argument therefore matches nothing, and an unknown code such as 9999 returns the empty
        // string. For example, 2013 returns the description of RECIPT_DELIVERED.
        for (OrderStatusEnum value : OrderStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return "";
    }
}
