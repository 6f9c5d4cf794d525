/*
 * Enumerates inventory business types, each pairing a type group, a numeric code string and a
 * Chinese description. Codes 1xx are outbound orders, 2xx are inbound orders, and 301 to 307 are
 * bundle-activity preemption, all in the group invokeCubeOrderType. Codes 308 to 310 each have a
 * group of their own. getDescByCode maps a code back to its description.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

/**
 * 业务类型编码
 */
public enum BusinessTypeEnum {

    /**
     * 101-*销售出库 出库订单
     */
    INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE("invokeCubeOrderType", "101", "销售出库"),

    /**
     * 102-*分销出库 出库订单
     */
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_OUT("invokeCubeOrderType", "102", "分销出库"),

    /**
     * 103-*退换货出库 出库订单
     */
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_OUT("invokeCubeOrderType", "103", "退换货出库"),

    /**
     * 104-*一级退货出库 出库订单
     */
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_OUT("invokeCubeOrderType", "104", "一级退货出库"),

    /**
     * 105-*调拨出库 出库订单
     */
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_OUT("invokeCubeOrderType", "105", "调拨出库"),

    /**
     * 106-*其他出库 出库订单
     */
    INVOKE_CUBE_ORDER_TYPE_OTHER_OUT("invokeCubeOrderType", "106", "其他出库"),

    /**
     * 107-*物料调整出库 出库订单
     */
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_OUT("invokeCubeOrderType", "107", "物料调整出库"),

    /**
     * 109-*报废出库 出库订单
     */
    INVOKE_CUBE_ORDER_SCRAP_OUT("invokeCubeOrderType", "109", "报废出库"),

    /**
     * 110-*二级退货出库 出库订单
     */
    INVOKE_CUBE_ORDER_TYPE_SECOND_SUB_SALE_RTN_OUT("invokeCubeOrderType", "110", "二级退货出库"),

    /**
     * 201-*采购入库 入库订单
     */
    INVOKE_CUBE_ORDER_TYPE_PURINWAREHS("invokeCubeOrderType", "201", "采购入库"),

    /**
     * 202-*分销入库 入库订单
     */
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_IN("invokeCubeOrderType", "202", "分销入库"),

    /**
     * 203-*退换货入库 入库订单
     */
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN("invokeCubeOrderType", "203", "退换货入库"),

    /**
     * 204-*下级退货入库 入库订单
     */
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_IN("invokeCubeOrderType", "204", "下级退货入库"),

    /**
     * 205-*调拨入库 入库订单
     */
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_IN("invokeCubeOrderType", "205", "调拨入库"),

    /**
     * 206-*其他入库 入库订单
     */
    INVOKE_CUBE_ORDER_TYPE_OTHER_IN("invokeCubeOrderType", "206", "其他入库"),

    /**
     * 207-*物料调整入库 入库订单
     */
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_IN("invokeCubeOrderType", "207", "物料调整入库"),

    /**
     * 210-*二级采购入库 入库订单
     */
    SECOND_IN_PURCHASE("invokeCubeOrderType", "210", "二级采购入库"),


    /**
     * 301-*套装活动预占 预占订单
     */
    INVOKE_COMBINATION_ACT_PREEMPT("invokeCubeOrderType", "301", "套装活动预占"),

    /**
     * 302-*套装下单预占 预占订单
     */
    INVOKE_COMBINATION_ACT_ORDER_PREEMPT("invokeCubeOrderType", "302", "套装下单预占"),

    /**
     * 303-*套装取消预占 预占订单
     */
    INVOKE_COMBINATION_ACT_ORDER_CANCEL("invokeCubeOrderType", "303", "套装取消预占"),

    /**
     * 304-*套装结束归还 预占订单
     */
    INVOKE_COMBINATION_ACT_FINISH("invokeCubeOrderType", "304", "套装结束归还"),

    /**
     * 305-*套装发货扣减 预占订单
     */
    INVOKE_COMBINATION_ACT_REDUCE("invokeCubeOrderType", "305", "套装发货扣减"),

    /**
     * 306-*套装审批释放 预占订单
     */
    INVOKE_COMBINATION_ACT_AUDIT_REDUCE("invokeCubeOrderType", "306", "套装审批释放"),

    /**
     * 307-*套装审批预占 预占订单
     */
    INVOKE_COMBINATION_ACT_AUDIT_PREEMPT("invokeCubeOrderType", "307", "套装审批预占"),

    /**
     *  货品库存-订单销售出库
     */
    INVOKE_CUBE_ORDER_TYPE_SALES_OUT("invokeCubeOrderTypeSalesOut", "308", "订单销售出库"),

    /**
     *  货品库存-内部交易
     */
    INTERNAL_TRANSACTION ("internalTransaction", "309", "内部交易"),


    /**
     * 质检转合格
     */
    PASS_QUALITY_INSPECTION  ("passQualityInspection", "310", "质检转合格");

    /**
     * Every code is distinct across the constants (101 to 107, 109, 110, 201 to 207, 210, 301 to
     * 310), so a lookup by code is unambiguous. There is no 108, 208 or 209.
     */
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
     * Enum constants are single shared instances, so this setter changes the type for every user
     * in the JVM, not for one copy.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changing a code here also changes what getDescByCode matches, for all callers. Setting it to
     * null makes later lookups throw NullPointerException once the scan reaches this constant.
     */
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
     * Scans the constants in declaration order and returns the description of the first one whose
     * code equals the argument. A null or unknown code yields an empty string, never null. For
     * example, "205" gives 调拨入库, while "108" gives "".
     */
    public static String getDescByCode(String code) {
        for (BusinessTypeEnum eo : BusinessTypeEnum.values()) {
            // Calling equals on the constant's code rather than on the argument keeps a null
            // argument from throwing.
            if (eo.code.equals(code)) {
                return eo.desc;
            }
        }
        return "";
    }
}
