/*
 * Catalogues inventory business types, each constant pairing a grouping type, a distinct
 * three-digit code and a Chinese description. Following the section comments, codes in the 100s
 * are outbound, codes in the 200s are inbound, and 301 to 307 cover holding and returning stock
 * for set activities. getDescByCode turns a stored code back into its description for display.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum BusinessTypeEnum {

    // cube出库类型
    INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE("invokeCubeOrderType", "101", "销售出库"),
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_OUT("invokeCubeOrderType", "102", "分销出库"),
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_OUT("invokeCubeOrderType", "103", "退换货出库"),
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_OUT("invokeCubeOrderType", "104", "一级退货出库"),
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_OUT("invokeCubeOrderType", "105", "调拨出库"),
    INVOKE_CUBE_ORDER_TYPE_OTHER_OUT("invokeCubeOrderType", "106", "其他出库"),
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_OUT("invokeCubeOrderType", "107", "物料调整出库"),
    INVOKE_CUBE_ORDER_SCRAP_OUT("invokeCubeOrderType", "109", "报废出库"),
    INVOKE_CUBE_ORDER_TYPE_SECOND_SUB_SALE_RTN_OUT("invokeCubeOrderType", "110", "二级退货出库"),

    // cube入库类型
    INVOKE_CUBE_ORDER_TYPE_PURINWAREHS("invokeCubeOrderType", "201", "采购入库"),
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_IN("invokeCubeOrderType", "202", "分销入库"),
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN("invokeCubeOrderType", "203", "退换货入库"),
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_IN("invokeCubeOrderType", "204", "下级退货入库"),
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_IN("invokeCubeOrderType", "205", "调拨入库"),
    INVOKE_CUBE_ORDER_TYPE_OTHER_IN("invokeCubeOrderType", "206", "其他入库"),
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_IN("invokeCubeOrderType", "207", "物料调整入库"),
    SECOND_IN_PURCHASE("invokeCubeOrderType", "210", "二级采购入库"),


    // 套装活动占货
    INVOKE_COMBINATION_ACT_PREEMPT("invokeCubeOrderType", "301", "套装活动预占"),
    INVOKE_COMBINATION_ACT_ORDER_PREEMPT("invokeCubeOrderType", "302", "套装下单预占"),
    INVOKE_COMBINATION_ACT_ORDER_CANCEL("invokeCubeOrderType", "303", "套装取消预占"),
    INVOKE_COMBINATION_ACT_FINISH("invokeCubeOrderType", "304", "套装结束归还"),
    INVOKE_COMBINATION_ACT_REDUCE("invokeCubeOrderType", "305", "套装发货扣减"),
    INVOKE_COMBINATION_ACT_AUDIT_REDUCE("invokeCubeOrderType", "306", "套装审批释放"),
    INVOKE_COMBINATION_ACT_AUDIT_PREEMPT("invokeCubeOrderType", "307", "套装审批预占"),

    /**
     * Unlike the constants above, which all share the type invokeCubeOrderType, this one and the
     * three after it each carry a type of their own, so grouping by getType separates them.
     */
    INVOKE_CUBE_ORDER_TYPE_SALES_OUT("invokeCubeOrderTypeSalesOut", "308", "订单销售出库"),


    /*** 内部交易*/
    INTERNAL_TRANSACTION("internalTransaction", "309", "内部交易"),

    /*** 质检转合格*/
    PASS_QUALITY_INSPECTION("passQualityInspection", "310", "质检转合格"),

    /**初始化库存*/
    INITIALIZE_INVENTORY("initializeInventory", "311", "初始化库存")
    ;

    private String type;
    private String code;
    private String desc;

    BusinessTypeEnum(String type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    /**
     * Setters change the single shared constant, so a new value is seen by every caller in the JVM
     * and by later getDescByCode lookups.
     */
    public void setType(String type) {
        this.type = type;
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

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Scans constants in declaration order and returns the first whose code matches exactly; since
     * codes are distinct, at most one can match, e.g. "205" gives 调拨入库.
     */
    public static String getDescByCode(String code) {
        for (BusinessTypeEnum value : BusinessTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value.desc;
            }
        }
        // Unknown codes and null both end here, because value.code.equals(null) is false, so
        // callers get an empty string rather than null.
        return "";
    }

}
