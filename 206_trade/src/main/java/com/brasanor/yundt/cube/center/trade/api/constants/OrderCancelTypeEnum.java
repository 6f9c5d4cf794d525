/*
 * Lists the ways an order can end up cancelled, including the not-cancelled default, each with a
 * lower-case name code and a description.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public enum OrderCancelTypeEnum {

    /**
     * 未取消
     */
    NOT_CANCELLED("not_cancelled", "未取消"),
    /**
     * 买家取消
     */
    BUYER_CANCLE("buyer_cancle", "买家取消"),
    /**
     * 卖家取消
     */
    SELLER_CANCLE("seller_cancle", "卖家取消"),
    /**
     * 系统取消
     */
    SYSTEM_CANCLE("system_cancle", "系统取消"),
    /**
     * 拼团失败，拼团订单取消
     */
    GROUP_FAIL_CANCLE("group_fail_cancle", "拼团失败，取消订单");



    /**
     * getName() returns this field, not the built-in Enum.name(). For BUYER_CANCLE, getName()
     * gives "buyer_cancle" while name() gives "BUYER_CANCLE", so stored codes must be compared
     * with getName().
     */
    private final String name;
    private final String desc;

    private OrderCancelTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }


    /**
     * @return 获取 状态名称.
     */
    public String getName() {
        return name;
    }

    /**
     * @return 获取 状态描述.
     */
    public String getDesc() {
        return desc;
    }

}
