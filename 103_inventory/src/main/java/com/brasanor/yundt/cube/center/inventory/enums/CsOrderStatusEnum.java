/*
 * Defines status codes for delivery orders (1010 to 1015), receipt orders (2011 to 2017) and
 * adjustment orders (3011 to 3013), each with a Chinese label. It maps a code back to its label or
 * its constant by scanning values() in declaration order.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CsOrderStatusEnum {

    /**
     * 发货单状态
     */
    INIT("1010", "草稿"),
    DELIVERY_WAIT_AUDIT("1011", "待审核"),
    DELIVERY_OUT("1012", "出库"),
    DELIVERY_OUT_ING("1013", "出库中"),
    DELIVERY_OUT_FINISH("1014", "已完成"),
    DELIVERY_CANCEL("1015", "已取消"),

    /**
     * 收货单状态
     */
    RECEIVE_WAIT_AUDIT("2011", "待审核"),
    RECEIVE_WAIT_DELIVER("2012", "待配发"),
    RECEIVE_DELIVERED("2013", "已配发"),
    RECEIVE_WAIT_RECEIVE("2014", "待收货"),
    RECEIVE_FINISH("2015", "已完成"),
    RECEIVE_CANCEL("2016", "已取消"),
    RECEIVE_ING("2017", "入库中"),

    /**
     * 调整单状态
     */
    ADJUST_WAIT_AUDIT("3011", "待审核"),
    ADJUST_FINISH("3012", "已调整"),
    ADJUST_REFUSE("3013", "审批拒绝"),

    ;

    private String code;

    private String desc;

    CsOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Calls equals on the constant's own code, so a null argument matches nothing and returns
     * null, as does an unknown code. For example, getDescByCode("2012") returns 待配发.
     */
    public static String getDescByCode(String code) {
        for (CsOrderStatusEnum value : CsOrderStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }

    /**
     * Uses the same scan but returns the constant itself. Labels repeat across groups, such as 待审核
     * for 1011, 2011 and 3011, so only the code identifies a status.
     */
    public static CsOrderStatusEnum getStatusByCode(String code) {
        for (CsOrderStatusEnum value : CsOrderStatusEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }
}
