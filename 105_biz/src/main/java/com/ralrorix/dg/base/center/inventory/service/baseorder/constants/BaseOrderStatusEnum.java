/*
 * Lists the statuses of every kind of base order, and each constant's prefix tells which kind it
 * belongs to. Each constant pairs a lowercase code with a display description, both read through
 * the getters.
 */
package com.ralrorix.dg.base.center.inventory.service.baseorder.constants;

/**
 * Statuses of the base orders. The prefix names the order: ONO/INO out/in notice, ORO/IRO out/in
 * result, DNO/RNO delivery/receive notice, DRO/RRO delivery/receive result.
 */
public enum BaseOrderStatusEnum {

    DNO_WAIT_DELIVERY("wait_delivery", "待发货"),
    DNO_PORTION_DELIVERY("portion_delivery", "部分发货"),
    DNO_TOTAL_DELIVERY("total_delivery", "全部发货"),
    /**
     * Four constants share the code cancel and two share hang_up. A code alone therefore does not
     * pick out one constant, so any lookup by code must also know the order kind.
     */
    DNO_CANCEL("cancel", "已取消"),
    RNO_WAIT_RECEIVE("wait_receive", "待收货"),
    RNO_PORTION_RECEIVE("portion_receive", "部分收货"),
    RNO_TOTAL_RECEIVE("total_receive", "全部收货"),
    RNO_CANCEL("cancel", "已取消"),
    ONO_WAIT_OUT("wait_out", "待出库"),
    ONO_PORTION_OUT("portion_out", "部分出库"),
    ONO_TOTAL_OUT("total_out", "全部出库"),
    ONO_CANCEL("cancel", "已取消"),
    INO_WAIT_IN("wait_in", "待入库"),
    INO_PORTION_IN("portion_in", "部分入库"),
    INO_TOTAL_IN("total_in", "全部入库"),
    INO_CANCEL("cancel", "已取消"),
    /**
     * The result order statuses have no wait or portion stage, unlike the notice order statuses
     * above.
     */
    ORO_DONE_OUT("done_out", "已出库"),
    ORO_HANG_UP("hang_up", "挂起"),
    IRO_DONE_IN("done_in", "已入库"),
    IRO_HANG_UP("hang_up", "挂起"),
    DRO_DELIVERED("delivered", "已发货"),
    RRO_RECEIVED("received", "已收货");

    private final String code;

    private final String desc;

    BaseOrderStatusEnum(String code, String desc) {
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
