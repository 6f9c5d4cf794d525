/*
 * Delivery statuses keyed by code, each with a description. The two static lookups return null for
 * an unknown code instead of throwing. Descriptions repeat: PORTION_DELIVERY and PARTIAL_DELIVERED
 * share one, as do CANCEL and CANCELED. So a description cannot be mapped back to a single code.
 */
package com.ralrorix.dg.base.center.trade.constants;

public enum DgDeliveryStatusEnum {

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
    CANCEL("CANCEL", "已取消"),
    INIT("INIT","初始化"),
    TO_CONFIRM("TO_CONFIRM","待确认"),
    TO_ROUTE("TO_ROUTE","待路由"),
    TO_DO("TO_DO","待处理"),
    TO_ASSIGN("TO_ASSIGN","待指派"),
    TO_RECEIVING("TO_RECEIVING","待接单"),
    FAIL("FAIL","路由失败"),
    PARTIAL_DELIVERED("PARTIAL_DELIVERED","部分发货"),
    DELIVERED("DELIVERED","已发货"),
    SIGNED("SIGNED","已签收"),
    PROCESSING("PROCESSING","处理中"),
    CANCELED("CANCELED","已取消"),
    FINISHED("FINISHED","已完成")
    ;

    private final String code;
    private final String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    DgDeliveryStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Loops over the constants and returns the first whose code equals the argument. A null or
     * unknown code returns null.
     */
    public static String getDescByCode(String code){
        for (DgDeliveryStatusEnum value : DgDeliveryStatusEnum.values()) {
            if(value.code.equals(code)) {
                return value.desc;
            }
        }
        return null;
    }

    /**
     * Returns the argument itself when it is a known code, so it acts as a membership check:
     * "SIGNED" gives "SIGNED", while "signed" or null gives null.
     */
    public static String getStatusByCode(String code){
        for (DgDeliveryStatusEnum value : DgDeliveryStatusEnum.values()) {
            if(value.code.equals(code)) {
                return value.code;
            }
        }
        return null;
    }
}
